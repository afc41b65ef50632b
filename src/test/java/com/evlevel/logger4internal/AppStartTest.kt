package com.evlevel.logger4internal

import com.evlevel.host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun starts() {
        AppHost.grantManifestPermissions()
        AppHost.startMemeService()
        val activity = AppHost.launch().get()
        AppHost.pump(1000)
        AppHost.screenshot(activity, File("target/shots/start.png"))
    }
}
