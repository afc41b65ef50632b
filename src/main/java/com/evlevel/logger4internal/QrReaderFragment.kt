package com.evlevel.logger4internal

import android.Manifest
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evlevel.logger4internal.databinding.FragmentQrReaderBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.json.JSONException
import org.json.JSONObject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * ソケットクライアントの設定をQRコードから読み取る画面。
 * 新規追加のときは入力途中の値を、編集のときは対象の SocketClient を受け取ります。
 * QRコードの中身は SocketClientManager が保存するクライアント1件の JSON (name, ip, port, dataType)。
 * 読み取れたらクライアントを追加または更新して、設定画面に戻ります。
 */
@RuntimePermissions
class QrReaderFragment : Fragment(), Camera.PreviewCallback {
    private var name: String = ""
    private var ip: String = ""
    private var port: String = ""
    private var dataType: Int = 0
    private var socketClient: SocketClient? = null
    private var settingFragment: SettingFragment? = null

    private lateinit var binding: FragmentQrReaderBinding
    private var camera: Camera? = null
    private var previewSize: Camera.Size? = null
    private val reader = QRCodeReader()

    fun setName(name: String) { this.name = name }

    fun setIp(ip: String) { this.ip = ip }

    fun setPort(port: String) { this.port = port }

    fun setDataType(dataType: Int) { this.dataType = dataType }

    fun setSocketClient(socketClient: SocketClient?) { this.socketClient = socketClient }

    fun setSettingFragment(settingFragment: SettingFragment) { this.settingFragment = settingFragment }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_reader, container, false)
        binding.apply {
            lifecycleOwner = this@QrReaderFragment
            qrReaderBackButton.setOnClickListener {
                popBackStack()
            }
        }
        return binding.root
    }

    fun popBackStack() {
        fragmentManager?.popBackStack()
    }

    override fun onStart() {
        super.onStart()
        startCameraWithPermissionCheck()// 自動生成されたファイル
    }

    override fun onStop() {
        super.onStop()
        stopCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 自動生成されたファイル
        onRequestPermissionsResult(requestCode, grantResults)
    }

    // 許可されたら呼び出される
    @NeedsPermission(Manifest.permission.CAMERA)
    fun startCamera() {
        Log.d("logd", "startCamera")
        // The preview frames come back on this thread's looper (the main one) through onPreviewFrame.
        camera = Camera.open()?.apply {
            previewSize = parameters.previewSize
            // The frames are only read, so a texture nobody draws takes the preview.
            setPreviewTexture(SurfaceTexture(0))
            setPreviewCallback(this@QrReaderFragment)
            startPreview()
        }
    }

    fun stopCamera() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    // 1フレームごとに呼ばれる: NV21 の輝度を画面に出して、QRコードを探す
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = previewSize ?: return
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        binding.previewView.setImageBitmap(
            Bitmap.createBitmap(source.renderThumbnail(), source.thumbnailWidth, source.thumbnailHeight, Bitmap.Config.ARGB_8888))
        val text = try {
            reader.decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            // No code in this frame: the next one is tried.
            return
        }
        read(text)
    }

    /**
     * Keys the code lacks keep the values handed in. isOn is not read: a new client starts on, as
     * one added in the dialog does. A text that is not a client's JSON is skipped and reading goes on.
     */
    fun read(text: String) {
        Log.d("logd", "QR:$text")
        val json = try { JSONObject(text) } catch (e: JSONException) { return }
        val client = socketClient
        val type = json.optInt("dataType", client?.dataType ?: dataType)
        if (type !in SocketClientManager.dataTypes.indices) return
        if (client == null) {
            SocketClientManager.createSocketClient(json.optString("name", name), json.optString("ip", ip),
                json.optString("port", port), SocketClientManager.dataTypes[type])
        } else {
            // Same order as the edit dialog: reconnect, persist, redisplay.
            client.name = json.optString("name", client.name)
            client.ip = json.optString("ip", client.ip)
            client.port = json.optString("port", client.port)
            client.dataType = type
            client.updateSocket()
            SocketClientManager.save()
            settingFragment?.adapter?.reload()
        }
        // The camera stops before going back, so no later frame adds the client a second time.
        stopCamera()
        popBackStack()
    }
}
