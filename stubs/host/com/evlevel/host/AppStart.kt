// The start: runs the app in its host here, Robolectric, the way Android does. Launches the launcher
// activity with MemeService started and bound (and Drive pointed at the stand-in Drive server), lets the
// stand-in glasses advertise, pairs with them from the pairing tab as a user would, runs the main looper
// in real time, and writes a screenshot of each tab and the app's log to run-output/ (CSV files saved
// meanwhile: run-output/media/Download/<type>/).
//   mvn -B test -Dtest=AppStart -Dstart.seconds=60
package com.evlevel.host

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evlevel.logger4internal.GoogleRequest
import com.evlevel.logger4internal.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class AppStart {
    @Test
    fun run() {
        val out = File(System.getProperty("start.output", "run-output")).apply { mkdirs() }
        val seconds = System.getProperty("start.seconds", "60").toLong()
        ShadowLog.stream = PrintStream(File(out, "app.log"))
        MediaStoreStandIn.install(File(out, "media"))
        AppHost.grantManifestPermissions()
        AppHost.startMemeService()
        val drive = StandInDrive().also { GoogleRequest.rootUrl = it.rootUrl }
        val activity = AppHost.launch().get()
        val glasses = StandInGlasses().advertise()
        try {
            activity.findViewById<View>(R.id.scanButton).performClick()
            AppHost.answerPermissionRequest(activity)
            AppHost.pump(2000)
            val list = activity.findViewById<RecyclerView>(R.id.deviceRecyclerView)
            list.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            AppHost.pump(4000)
            AppHost.screenshot(activity, File(out, "pairing.png"))
            val pager = activity.findViewById<ViewPager>(R.id.main_ViewPager)
            pager.currentItem = 1
            AppHost.pump(seconds * 1000)
            AppHost.screenshot(activity, File(out, "logger.png"))
            pager.currentItem = 2
            AppHost.pump(1000)
            AppHost.screenshot(activity, File(out, "setting.png"))
        } finally {
            glasses.close()
            drive.close()
            ShadowLog.stream.close()
        }
    }
}
