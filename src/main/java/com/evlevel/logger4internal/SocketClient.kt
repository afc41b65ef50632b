package com.evlevel.logger4internal

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONException

/**
 * The constructor reads the adapter of the activity's main_ViewPager, so that pager must already
 * be inflated with a MainPagerAdapter, or the cast throws.
 */
class SocketClient (private val activity: AppCompatActivity, var name: String, var ip: String, var port:String, var dataType:Int) {

    var adapter: MainPagerAdapter
    var socket: Socket
    var isOn: Boolean

    init {
        isOn = false
        adapter = activity.findViewById<ViewPager>(R.id.main_ViewPager).adapter as MainPagerAdapter
        // Only the URI is built here; nothing connects until startSocket.
        socket = Socket(URI("ws://" + ip + ":" + port))
    }

    fun startSocket() {
        socket.delegate = this
        logStatus()
        // A fresh socket (neither open nor closed) connects, and a closed one uses reconnect. A
        // socket that is connecting (isOn true, not yet open) or already open matches neither
        // branch, so repeated calls start no second connection.
        if (!isOn && !socket.isOpen && !socket.isClosed) {
            Log.d("logd", "connect")
            isOn = true
            socket.connect()
        } else if (socket.isClosed) {
            Log.d("logd", "reconnect")
            isOn = true
            socket.reconnect()
        }
    }

    fun logStatus() {
        Log.d("logd", "socket.isOpen:" + socket.isOpen)
        Log.d("logd", "socket.isClosed:" + socket.isClosed)
        Log.d("logd", "socket.isClosing:" + socket.isClosing)
        Log.d("logd", "socket.isFlushAndClose:" + socket.isFlushAndClose)
        Log.d("logd", "socket.isReuseAddr:" + socket.isReuseAddr)
        Log.d("logd", "socket.isTcpNoDelay:" + socket.isTcpNoDelay)
    }

    /**
     * isOn drops at once, before onClose arrives, because close completes asynchronously.
     */
    fun stopSocket() {
        isOn = false
        socket.close()
    }

    /**
     * If the client was on, the old socket is closed and a new one is connected. Otherwise the new
     * socket is only built and left idle.
     */
    fun updateSocket() {
        if (isOn) {
            stopSocket()
            // The old socket's close must not turn the new connection's state off.
            socket.delegate = null
            socket = Socket(URI("ws://" + ip + ":" + port))
            startSocket()
        } else {
            socket = Socket(URI("ws://" + ip + ":" + port))
        }
    }

    /**
     * The post moves the list refresh onto the main thread, since socket callbacks arrive on
     * another thread and views may only be touched from the main thread.
     */
    fun reload() {
        val mainhandler = Handler(Looper.getMainLooper())
        try {
            mainhandler.post {
                adapter.settingFragment.adapter.reload()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // WebSocket client that forwards its events to the owning SocketClient
    class Socket: WebSocketClient {

        /**
         * While this is null, every event is dropped.
         */
        var delegate: SocketClient?

        constructor(uri: URI) : super(uri) {
            delegate = null
        }

        override fun onOpen(handshakedata: ServerHandshake?) {
            delegate?.onOpen(handshakedata)
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            delegate?.onClose(code, reason, remote)
        }

        override fun onMessage(message: String?) {
            delegate?.onMessage(message)
        }

        override fun onError(ex: Exception?) {
            delegate?.onError(ex)
        }
    }

    /**
     * isOn is set again here, so the saved state always matches a live connection.
     */
    fun onOpen(handshakedata: ServerHandshake?) {
        Log.d("logd", "WSサーバに接続しました。")
        Log.d("logd", "スレッド：「" + Thread.currentThread().name + "」で実行中")
        isOn = true
        logStatus()
        SocketClientManager.save()
        reload()
    }

    fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.d("logd", "WSサーバから切断しました。reason:" + reason)
        Log.d("logd", "スレッド：「" + Thread.currentThread().name + "」で実行中")
        isOn = false
        logStatus()
        SocketClientManager.save()
        reload()
    }

    fun onMessage(message: String?) {
        Log.d("logd", "メッセージを受け取りました。")
        Log.d("logd", "スレッド：「" + Thread.currentThread().name + "」で実行中")
    }

    /**
     * Errors leave isOn as it is and only refresh the list.
     */
    fun onError(ex: Exception?) {
        Log.d("logd", "エラーが発生しました。", ex)
        Log.d("logd", "スレッド：「" + Thread.currentThread().name + "」で実行中")
        reload()
    }
}
