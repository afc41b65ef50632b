/*
 * Robolectric tests of start-up and of the pairing tab. Before each test, MemeService is started,
 * MainActivity is launched and the StandInGlasses advertise, so a scan can find them. Each
 * tearDown stops the JinsMemeCentral scan and closes the glasses. Tests tap scanButton and list
 * rows as a user would, then read the result back through the RecyclerView's view holders,
 * deviceControlViewModel, saveButton and the latest notification text.
 */
package com.evlevel.logger4internal

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evlevel.device.JinsMemeCentral
import com.evlevel.host.AppHost
import com.evlevel.host.AppHost.pumpUntil
import com.evlevel.host.StandInGlasses
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app starts as Android starts it; the pairing tab scans, connects and disconnects the glasses. */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private val glasses = StandInGlasses()
    private lateinit var service: MemeService
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        AppHost.grantManifestPermissions()
        service = AppHost.startMemeService().get()
        activity = AppHost.launch().get()
        // Advertising starts before any test, so the first scan already sees the glasses.
        glasses.advertise()
    }

    @After
    fun tearDown() {
        // Stops any scan a test started, so it does not run on into the next test.
        JinsMemeCentral.stopScan()
        glasses.close()
    }

    @Test
    fun startsWithThreeTabsAndTheForegroundService() {
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // Each tab's custom view must be a TabItemView, or the cast fails.
        val views = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView as TabItemView }
        assertEquals(listOf(R.string.tab_pairing_title, R.string.tab_logger_titile, R.string.tab_setting_title).map { activity.getString(it) },
            views.map { it.title.text.toString() })
        assertTrue(views.all { it.icon.drawable != null })
        // The notification text expected while nothing is connected; it comes back after a
        // disconnect.
        assertEquals("JINS MEME 未接続", notificationText())
        // A non-null serviceMessenger shows the activity's client holds the service's messenger.
        assertNotNull(activity.mMemeClient.rpc.serviceMessenger)
    }

    @Test
    fun scanListsTheGlassesWithTheirRssi() {
        scan()
        val row = row(0)
        assertEquals(glasses.name, row.binding.deviceName)
        // The row binding holds RSSI as a string.
        assertEquals(glasses.rssi.toString(), row.binding.rssi)
        assertEquals(1, list().adapter!!.itemCount)
    }

    @Test
    fun tappingTheRowConnectsAndTappingAgainDisconnects() {
        scan()
        // The first tap on the row connects to that address.
        row(0).itemView.performClick()
        pumpUntil { activity.deviceControlViewModel.connectedDevice.value != null }
        assertEquals(glasses.address, activity.deviceControlViewModel.connectedDevice.value!!.address)
        assertTrue(row(0).binding.connected!!)
        // A connected row gets a light blue background, rgb(0.8, 0.9, 1.0).
        assertEquals(Color.rgb(0.8f, 0.9f, 1.0f), (row(0).binding.deviceLayout.background as ColorDrawable).color)
        assertTrue(activity.findViewById<View>(R.id.saveButton).isEnabled)
        // The notification text changes once connected and before measuring starts.
        pumpUntil { notificationText() == "接続済（計測開始待ち）" }

        // A second tap on the same row disconnects.
        row(0).itemView.performClick()
        pumpUntil { activity.deviceControlViewModel.connectedDevice.value == null }
        assertFalse(row(0).binding.connected!!)
        assertFalse(activity.findViewById<View>(R.id.saveButton).isEnabled)
        pumpUntil { notificationText() == "JINS MEME 未接続" }
    }

    @Test
    fun scanWithoutBluetoothPermissionsAsksForThemAndDoesNotScan() {
        // Both Bluetooth permissions are denied, so the scan button must ask for them instead of
        // scanning.
        shadowOf(AppHost.app).denyPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        activity.findViewById<View>(R.id.scanButton).performClick()
        AppHost.pump(500)
        val request = shadowOf(activity).lastRequestedPermission
        // Both permissions are requested in one request, CONNECT listed before SCAN.
        assertEquals(listOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"), request.requestedPermissions.toList())
        assertFalse(activity.deviceControlViewModel.nowScanning.value!!)
        assertEquals(0, list().adapter!!.itemCount)
    }

    private fun scan() {
        activity.findViewById<View>(R.id.scanButton).performClick()
        // The adapter can count a row before layout has made its holder, so the wait needs both.
        pumpUntil { list().adapter!!.itemCount > 0 && row(0) != null }
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.deviceRecyclerView)

    private fun row(position: Int) =
        list().findViewHolderForAdapterPosition(position) as DeviceRecyclerViewAdapter.DeviceViewHolder

    private fun notificationText(): String? {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Falls back to the service's foreground notification when the manager has posted none.
        return shadowOf(manager).allNotifications.lastOrNull()?.extras?.getString(Notification.EXTRA_TEXT)
            ?: shadowOf(service).lastForegroundNotification?.extras?.getString(Notification.EXTRA_TEXT)
    }
}
