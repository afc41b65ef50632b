// Stand-in for the phone's camera (its host here): a Robolectric shadow of android.hardware.Camera on top of
// Robolectric's ShadowCamera, registered in robolectric.properties. While previewing it hands the preview
// callback, every 100 ms on the main looper (where the app opened it), an NV21 frame of what is held in front
// of it: `shown` drawn as a QR code by zxing's encoder, or a white wall.
package com.evlevel.host

import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

@Suppress("DEPRECATION")
@Implements(Camera::class)
class StandInCamera : ShadowCamera() {
    private val handler = Handler(Looper.getMainLooper())
    private val frame = object : Runnable {
        override fun run() {
            if (!isPreviewing || isReleased) return
            val size = getParameters().previewSize
            invokePreviewCallback(image(size.width, size.height))
            handler.postDelayed(this, 100)
        }
    }

    @Implementation
    override fun startPreview() {
        super.startPreview()
        handler.post(frame)
    }

    companion object {
        /** The text of the QR code held in front of the camera; null: none. */
        @Volatile @JvmStatic var shown: String? = null

        // Luma from the code (black modules 0, white 255), then the chroma plane neutral.
        private fun image(width: Int, height: Int): ByteArray {
            val code = shown?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, width, height) }
            val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
            for (y in 0 until height) for (x in 0 until width)
                frame[y * width + x] = if (code?.get(x, y) == true) 0 else 255.toByte()
            return frame
        }
    }
}
