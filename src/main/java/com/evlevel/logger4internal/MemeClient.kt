/*
 * Connects an app to MemeService over a bound Messenger channel and relays events from the service
 * back to app listeners. setup stores the context and activity, creates rpc, builds a
 * ServiceConnection and binds. When the connection comes up, the service binder becomes
 * rpc.serviceMessenger and two requests follow at once. Every send method passes an RpcType and an
 * optional Bundle to sendMessageToService, and every notify method fans one callback out to the
 * registered listeners. setup must run before any send, notify or rebind, because those read
 * lateinit fields it assigns.
 */
package com.evlevel.logger4internal

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.DeadObjectException
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * MEMEを使用するアプリとMEMEライブラリを使用したサービス(MemeService)の通信を担うクラス(Client側)
 *
 * MEMEを使用するアプリ側でこの MemeClient を生成し、コールバックを受け取るための
 * MemeClientListener をアプリ毎の要求に応じて実装してください。
 */
class MemeClient() {
    /**
     * Assigned only in setup; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rpc: MemeClientRpc

    /**
     * Set true in onServiceConnected and back to false whenever a new connection object is built;
     * bindService does nothing while it is true.
     */
    private var isServiceConnected = false
    private var serviceConnection: ServiceConnection? = null
    private val listeners = mutableListOf<MemeClientListener>()

    lateinit var applicationContext:Context
    lateinit var mainActivity: MainActivity

    fun setup(applicationContext: Context, mainActivity: MainActivity) {
        Timber.i("setup:" + applicationContext)
        this.applicationContext = applicationContext
        this.mainActivity = mainActivity

        rpc = MemeClientRpc(this)
        setupServiceConnection()
        bindService()
    }

    @Synchronized private fun setupServiceConnection() {
        Timber.i("setupServiceConnection.")
        // Resetting here lets the following bindService go ahead with the fresh connection object.
        isServiceConnected = false
        serviceConnection = object: ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                Timber.i("onServiceConnected.")
                Timber.d("*+- MemeClient:"+this)
                isServiceConnected = true
                // Send calls need this messenger. Until it is set, the !! in sendMessageToService
                // throws NullPointerException, which neither of its catch blocks handles.
                rpc.serviceMessenger = Messenger(service)
                Timber.i("service:"+service)
                Timber.i("rpc.serviceMessenger:" + rpc.serviceMessenger)
                Timber.i("rpc.clientMessenger:" + rpc.clientMessenger)
                this@MemeClient.sendConnectedDevice()
                // A client that binds again gets the graph data the service buffered meanwhile.
                this@MemeClient.sendReceiveGraphDatas()
            }
            // Only logs. isServiceConnected stays true and the old messenger is kept, so the next
            // send that hits DeadObjectException triggers reBindService.
            override fun onServiceDisconnected(className: ComponentName) {
                Timber.i("onServiceDisconnected.")
            }
            override fun onBindingDied(name: ComponentName?) {
                Timber.i("onBindingDied.")
            }
            override fun onNullBinding(name: ComponentName?) {
                Timber.i("onNullBinding.")
            }
        }
    }

    private fun bindService() {
        Timber.i("bindMemeService. isServiceConnected=" + isServiceConnected)
        // Prevents a second binding while one is already live.
        if (isServiceConnected) return
        Timber.i("will bind to MemeService.")

        // The local copy gives a non-null value; if no connection object has been built yet,
        // nothing is bound.
        val serviceConnection = serviceConnection ?: return
       val intent = Intent(applicationContext, MemeService::class.java)
       // BIND_AUTO_CREATE starts the service if it is not running; the Boolean result of
       // bindService is not checked.
       applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
       Timber.i("executed bindService method.")
    }

    fun reBindService() {
        Timber.i("reBindService. isServiceConnected=" + isServiceConnected)
        // The earlier binding is let go before its connection object is replaced.
        serviceConnection?.let { applicationContext.unbindService(it) }
        // A new connection object resets isServiceConnected to false, so bindService below is not
        // skipped.
        setupServiceConnection()
        bindService()
    }

    /** MemeClientListenerを追加する */
    @Synchronized fun addMemeClientListener(listener: MemeClientListener) {
        // A listener already in the list, by equals, is not added twice.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    /** MemeClientListenerを解除する */
    @Synchronized fun removeMemeClientListener(listener: MemeClientListener) {
        listeners.remove(listener)
    }

    @Synchronized private fun notifyToListeners(notify: (MemeClientListener) -> Unit) {
        // The loop walks a copy, so removing a dead listener inside it does not break the
        // iteration. An exception other than DeadObjectException propagates and skips the
        // remaining listeners.
        for (l in listeners.toList()) {
            try {
                notify(l)
            } catch (e: DeadObjectException) {
                Timber.d(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                listeners.remove(l)
            }
        }
    }

    /**
     * DeadObjectException is a subclass of RemoteException, so it must be caught first. In that
     * case the service is rebound, but the failed message is not resent. Any other RemoteException
     * is only logged.
     */
    fun sendMessageToService(what: RpcType, data: Bundle?) {
        Timber.i("sendMesasge what:{" + what + "} data:{" + data + "}")
        try {
            Timber.i("rpc.clientMessenger:" + rpc.clientMessenger)
            Timber.i("rpc.serviceMessenger:" + rpc.serviceMessenger)
            val msg = Message.obtain()
            // replyTo carries the client messenger, giving the service a channel to answer on.
            msg.replyTo = rpc.clientMessenger
            // Only the ordinal is sent, so both sides must agree on the order of RpcType.
            msg.what = what.ordinal
            msg.data = data
            rpc.serviceMessenger!!.send(msg)
        } catch (e: DeadObjectException) {
            Timber.i("DeadObjectException")
            Timber.e(e)
            reBindService()
        } catch (e: RemoteException) {
            Timber.i("RemoteException")
            Timber.e(e)
            e.printStackTrace()
        }
    }

    // これをしたらスキャン
    fun sendStartScan() {
        Timber.i("sendStartScan") // これを受け取ってスキャン
        sendMessageToService(RpcType.StartScanningDevice, null)
    }

    fun sendStopScan() {
        Timber.i("sendStopScan") // これを受け取ってスキャン停止
        sendMessageToService(RpcType.StopScanningDevice, null)
    }


    fun sendConnect(device: RpcJinsMemeDevice) {
        Timber.i("sendConnect")// これを受け取って指定のデバイスに接続
        val data = Bundle()
        // The device is stored under a key named after the action; sendDisconnect uses
        // "Disconnect" in the same way.
        data.putParcelable("Connect", device)
        sendMessageToService(RpcType.ConnectDevice, data)
    }

    fun sendDisconnect(device: RpcJinsMemeDevice) {
        Timber.i("sendDisconnect")// これを受け取って指定のデバイスから切断
        val data = Bundle()
        data.putParcelable("Disconnect", device)
        sendMessageToService(RpcType.DisconnectDevice, data)
    }

    fun sendEnableGyro() { // 外部から ジャイロをONにしたかったら
        Timber.i("sendEnableGyro")
        sendMessageToService(RpcType.EnableGyro, null)
    }

    fun sendConnectedDevice() {
        Timber.i("sendConnectedDevice")
        sendMessageToService(RpcType.ConnectedDevice, null)
    }


    fun sendUpdateNotification() {
        Timber.i("sendUpdateNotification") // 通知の表示を更新
        sendMessageToService(RpcType.UpdateNotification, null)
    }

    fun sendReceiveGraphDatas() { // service->Client graphデータを受け取る
        Timber.i("sendReceiveGraphDatas")
        sendMessageToService(RpcType.ReceiveGraphDatas,null)
    }


    fun notifyScanResult(result: RpcJinsMemeDevice) {
        Timber.i("notifyScanResult:{" + result + "}")
        notifyToListeners { it.onScanResult(result) }
    }
    fun notifyConnectError() {
        Timber.i("notifyConnectError")
        notifyToListeners { it.onConnectError() }
    }
    fun notifyConnected(result: RpcJinsMemeDevice) {
        Timber.i("notifyConnected:{" + result + "}")
        notifyToListeners { it.onConnected(result) }
    }
    fun notifyDisconnected(result: RpcJinsMemeDevice) {
        Timber.i("notifyDisonnected:{" + result + "}")
        notifyToListeners { it.onDisconnected(result) }
    }
    /**
     * The device may be null and is passed to listeners unchanged.
     */
    fun notifyConnectedDevice(result: RpcJinsMemeDevice?) {
        Timber.i("notifyDisonnected:{" + result + "}")
        notifyToListeners { it.onConnectedDevice(result) }
    }
    fun notifyStatusChanged(rpcDeviceStatus: RpcJinsMemeDeviceStatus) {
        Timber.i("notifyStatusChanged:{" + rpcDeviceStatus + "}")
        notifyToListeners { it.onStatusChanged(rpcDeviceStatus) }
    }
    fun notifyReceivedCurrent(rpcCurrent: RpcJinsMemeCurrentData) {
        // Both notifyReceivedCurrent and notifyReceivedSummary call onReceived; the overload is
        // picked from the argument's static type.
        notifyToListeners { l -> l.onReceived(rpcCurrent) }
    }
    fun notifyReceivedSummary(rpcSummary: RpcJinsMemeSummaryData) {
        notifyToListeners { l -> l.onReceived(rpcSummary) }
    }
    fun notifyReceivedIndexData(rpcIndexData: RpcIndexData) {
        notifyToListeners { it.onReceivedIndexData(rpcIndexData) }
    }
    /**
     * Left–right and up–down motion share RpcHeadMovementData but reach separate callbacks, so the
     * caller chooses the direction by the method it calls.
     */
    fun notifyReceivedFastLRHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) {
        notifyToListeners { it.onReceivedFastLRHeadMotionData(rpcHeadMovementData) }
    }
    fun notifyReceivedFastUDHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) {
        notifyToListeners { it.onReceivedFastUDHeadMotionData(rpcHeadMovementData) }
    }
    /**
     * Tilting and rotation share RpcSlowHeadData in the same way, and the method called decides
     * which callback receives it.
     */
    fun notifyReceivedSlowHeadTiltingData(rpcSlowHeadData: RpcSlowHeadData) {
        notifyToListeners { it.onReceivedSlowHeadTiltingData(rpcSlowHeadData) }
    }
    fun notifyReceivedSlowHeadRotationData(rpcSlowHeadData: RpcSlowHeadData) {
        notifyToListeners { it.onReceivedSlowHeadRotationData(rpcSlowHeadData) }
    }
}
