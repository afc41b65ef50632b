// Stand-in for the Android system around the app under Robolectric (its host here): it grants and
// answers permission requests with "allow", starts and binds MemeService as Android would, launches
// the launcher activity, runs the main looper in real time and takes screenshots.
package com.evlevel.host

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evlevel.logger4internal.MainActivity
import com.evlevel.logger4internal.MemeService
import com.evlevel.logger4internal.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.time.Duration

object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The permissions the manifest asks for, granted as a user who taps "allow". */
    fun grantManifestPermissions() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
    }

    /** Starts MemeService (startForegroundService) and lets bindService reach it. */
    fun startMemeService(): ServiceController<MemeService> {
        val controller = Robolectric.buildService(MemeService::class.java).create().startCommand(0, 1)
        val binder = controller.get().onBind(Intent(app, MemeService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MemeService::class.java), binder)
        return controller
    }

    fun launch(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        pump(200)
        return controller
    }

    private var answered: Any? = null

    /** Answers the latest permission request, if any, with "allow". */
    fun answerPermissionRequest(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** Runs the main looper for about this many milliseconds of real time. */
    fun pump(millis: Long, step: Long = 20) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(step)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the main looper until the condition holds (a throw counts as not yet), failing after this many seconds. */
    fun pumpUntil(seconds: Long = 8, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!runCatching(condition).getOrDefault(false)) {
            if (System.currentTimeMillis() > end) throw AssertionError("not within $seconds s")
            pump(50)
        }
    }

    /** Scans from the pairing tab and taps the first row, as a user would, until the app holds the connection. */
    fun connectFromPairingTab(activity: MainActivity) {
        activity.findViewById<View>(R.id.scanButton).performClick()
        answerPermissionRequest(activity)
        val list = activity.findViewById<RecyclerView>(R.id.deviceRecyclerView)
        pumpUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pumpUntil { activity.deviceControlViewModel.connectedDevice.value != null }
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
