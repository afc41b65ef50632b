/*
 * Exercises the driver's public calls end to end under Robolectric against a StandInGlasses that
 * is advertised before each test and closed after it: scanning, connecting, realtime streaming,
 * gyro and store commands, nacks, a failed connect and reconnecting after a drop. Apart from the
 * scan test, each test goes through connect(), which scans, looks the device up by address,
 * registers the one Events recorder for connection, latest data, status and stored data, and waits
 * for "connected" and a first frame. Events appends every callback to a thread-safe log, and tests
 * poll that log with await because callbacks arrive on other threads.
 */
package com.evlevel.device

import android.bluetooth.BluetoothProfile
import com.evlevel.device.data.JinsMemeCurrentData
import com.evlevel.device.data.JinsMemeDeviceInfo
import com.evlevel.device.data.JinsMemeFirmwareVersion
import com.evlevel.device.data.JinsMemeStoreInfo
import com.evlevel.device.data.JinsMemeSummaryData
import com.evlevel.host.StandInGlasses
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

/** The driver's public calls, end to end against the stand-in glasses. */
@RunWith(RobolectricTestRunner::class)
class GlassesTest {
    /**
     * JUnit makes a new GlassesTest for each test method, so every test gets its own glasses and
     * its own recorder.
     */
    private val glasses = StandInGlasses()
    /**
     * A single recorder for every listener kind keeps connection, data, status and stored-data
     * callbacks in one log, so tests can check their relative order.
     */
    private val events = Events()

    @Before
    fun setUp() {
        // The driver is initialised with the Robolectric application before the glasses start
        // advertising.
        JinsMemeCentral.init(RuntimeEnvironment.getApplication())
        glasses.advertise()
    }

    @After
    fun tearDown() {
        // Stopping the scan here as well covers a test that fails before reaching its own
        // stopScan, so scanning does not run on into the next test.
        JinsMemeCentral.stopScan()
        glasses.close()
    }

    @Test
    fun scanFindsTheGlassesAndOnlyThem() {
        // A second advertiser under a different name, which the scan must not report.
        val other = StandInGlasses(name = "HEADSET_2").advertise()
        val found = mutableListOf<Pair<JinsMemeDevice, Int?>>()
        // The results are read right after stopScan without awaiting, so the test expects every
        // report to have been delivered by the time stopScan returns.
        JinsMemeCentral.startScan(object : JinsMemeCentral.ScanListener {
            override fun found(jinsMemeDevice: JinsMemeDevice, rssi: Int?) { found += jinsMemeDevice to rssi }
        })
        JinsMemeCentral.stopScan()
        other.close()
        // Exactly one report, carrying the default glasses' address and advertised rssi: no second
        // device and no duplicate report.
        assertEquals(listOf(glasses.address to glasses.rssi), found.map { it.first.bluetoothDevice.address to it.second })
        // The lookup must return the very instance the scan reported, not an equal copy.
        assertSame(found[0].first, JinsMemeCentral.getJinsMemeDevice(glasses.address))
        // Lookup gives null both for a device the scan filtered out and for an address it never
        // saw.
        assertNull(JinsMemeCentral.getJinsMemeDevice(other.address))
        assertNull(JinsMemeCentral.getJinsMemeDevice("00:11:22:33:44:55"))
    }

    @Test
    fun connectStreamsRealtimeUntilDisconnect() {
        val device = connect()
        // After connect the device info has been read and parsed into these fields, the first
        // being the glasses' own address.
        assertEquals(JinsMemeDeviceInfo(glasses.address, 5, 2, JinsMemeFirmwareVersion(3, 2, 1), 4), device.jinsMemeDeviceInfo)
        // Waiting for 20 frames gives a run long enough for the sequence check below.
        events.await { events.of<JinsMemeCurrentData>().size >= 20 }
        val frames = events.of<JinsMemeCurrentData>()
        // Sequence numbers must run on by one from the first recorded frame. For example, a first
        // seqNo of 40 and 20 frames give an expected 40, 41, …, 59, so any lost or repeated frame
        // fails.
        assertEquals(List(frames.size) { frames[0].seqNo + it }, frames.map { it.seqNo })
        frames.forEach {
            // Bounds on acceleration and angles, with the frame's toString as the message so a
            // failure shows the offending frame.
            assertTrue(it.toString(), it.accZ in -24f..-8f && abs(it.pitch) < 30 && abs(it.yaw) < 60 && abs(it.roll) < 60)
        }
        assertTrue(device.isConnected)

        // a listener that leaves on its first frame doesn't cost the next listener that frame
        val leaving = Frames(device, leave = true)
        val staying = Frames(device, leave = false)
        device.addLatestDataListener(leaving)
        // It is added after leaving, so leaving's removal happens during a dispatch in which
        // staying is still due to be called.
        device.addLatestDataListener(staying)
        events.await { staying.seqNos.size >= 3 }
        // Staying must also have received the one frame that leaving took, so the removal did not
        // make the driver skip the next listener.
        assertTrue(staying.seqNos.containsAll(leaving.seqNos))
        assertEquals(1, leaving.seqNos.size)

        device.disconnect()
        events.await { "disconnected" in events.log }
        assertFalse(device.isConnected)
        // The first pause lets frames already in flight land. The count taken after it must not
        // grow over the next 300 ms, which shows that streaming stopped.
        Thread.sleep(100)
        val count = events.of<JinsMemeCurrentData>().size
        Thread.sleep(300)
        assertEquals(count, events.of<JinsMemeCurrentData>().size)
    }

    @Test
    fun enableGyroTurnsTheGyroOn() {
        connect().enableGyro()
        // The status callback reports processing false and gyro true once enableGyro has taken
        // effect.
        events.await { "status false true" in events.log }
        // The glasses record the last mode written to them, and enableGyro must have set
        // REALTIME_OLD.
        assertEquals(StandInGlasses.REALTIME_OLD, glasses.mode)
    }

    @Test
    fun summaryReachesLatestDataListeners() {
        connect()
        // The summary is expected on the latest-data listeners as received(summary), not only
        // through the store.
        glasses.sendSummary()
        events.await { events.of<JinsMemeSummaryData>().isNotEmpty() }
        val summary = events.of<JinsMemeSummaryData>().single()
        // The capture time must be within 3000 ms of the test's own clock.
        assertEquals(System.currentTimeMillis().toDouble(), summary.capturedAt.toDouble(), 3000.0)
        assertTrue(summary.toString(), summary.validDuration in 1..4 && summary.powerLeft == 15)
        assertEquals(90f, summary.slopeYAvg, 20f)
    }

    @Test
    fun storedDataInfoLoadAndClear() {
        val device = connect()
        glasses.sendSummary()
        events.await { events.of<JinsMemeSummaryData>().isNotEmpty() }
        val summary = events.of<JinsMemeSummaryData>().single()
        // Events is passed here as the StoreInfoListener.
        device.getStoredDataInfo(events)
        events.await { events.of<JinsMemeStoreInfo>().isNotEmpty() }
        // One stored record, whose first and last times both equal the live summary's capture
        // time.
        assertEquals(JinsMemeStoreInfo(1, summary.capturedAt, summary.capturedAt), events.of<JinsMemeStoreInfo>()[0])

        // The success callback logs "key 0000", and the stored summary arrives through
        // receivedStored.
        device.loadStoredData("0000")
        events.await { "key 0000" in events.log }
        // Filtering on Pair picks out only the "stored" entries. There must be exactly one, equal
        // to the summary streamed earlier.
        assertEquals(listOf("stored" to summary), events.of<Pair<*, *>>())

        // Clearing reports to the separate clear listener, so its result is logged as "cleared …"
        // and cannot be confused with the load's "key …".
        device.clearStoredData(events.clear)
        events.await { events.log.any { it is String && it.startsWith("cleared") } }
        // The key is formatted as four upper-case hex digits. For example, a storeKey of 0x1A2B
        // gives "cleared 1A2B", which must match what the glasses hold.
        assertTrue("cleared %04X".format(glasses.storeKey) in events.log)
        device.getStoredDataInfo(events)
        events.await { events.of<JinsMemeStoreInfo>().size == 2 }
        // The second info report, at index 1, must show an empty store after the clear.
        assertEquals(0, events.of<JinsMemeStoreInfo>()[1].count)
        // During load and clear the status went to processing and back, with the gyro off both
        // times.
        assertTrue(events.log.containsAll(listOf("status true false", "status false false")))
    }

    @Test
    fun nacksReachTheListenerThatWaits() {
        val device = connect()
        // The glasses refuse this key, so the nack's reason reaches the listener that logs bare
        // errors, and no success line appears.
        device.loadStoredData("BEEF")
        events.await { JinsMemeCommandError.INVALID_PARAMETER in events.log }
        assertFalse(events.log.any { it is String && (it.startsWith("key") || it.startsWith("clear")) })

        // The log is emptied so that the check below sees only the clear attempt.
        events.log.clear()
        // The glasses refuse requests for the UPDATE mode, which this test expects clearing to ask
        // for.
        glasses.refusedMode = StandInGlasses.UPDATE
        device.clearStoredData(events.clear)
        events.await { "clear ${JinsMemeCommandError.INVALID_PARAMETER}" in events.log }
        // The clear failure goes only to the clear listener and not to the listener that logs bare
        // errors.
        assertFalse(JinsMemeCommandError.INVALID_PARAMETER in events.log)
    }

    @Test
    fun failedConnectIsAConnectError() {
        JinsMemeCentral.startScan(events)
        val device = JinsMemeCentral.getJinsMemeDevice(glasses.address)!!
        JinsMemeCentral.stopScan()
        // The interceptor does nothing, so no connection comes up, and the test drives the gatt
        // callback by hand.
        shadowOf(device.bluetoothDevice).setGattConnectionInterceptor { } // these glasses never come up
        device.addConnectionStatusListener(events)
        device.connect()
        val gatt = shadowOf(device.bluetoothDevice).bluetoothGatts.single()
        // A non-zero status together with the disconnected state is reported straight into the
        // driver's gatt callback.
        shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
        // The only event is an IllegalStateException delivered through connectError, with no
        // "connected" or "disconnected" entry.
        assertTrue(events.log.toString(), events.log.single() is IllegalStateException)
        assertFalse(device.isConnected)
    }

    @Test
    fun reconnectsTheKeptClientAfterAnUnrequestedDrop() {
        val device = connect()
        events.log.clear()
        // The glasses drop the link without the app asking for a disconnect.
        glasses.drop()
        events.await { "connected" in events.log }
        // "disconnected" must come before "connected". A missing "disconnected" gives indexOf -1,
        // which falls outside the range.
        assertTrue(events.log.indexOf("disconnected") in 0 until events.log.indexOf("connected"))
        assertTrue(device.isConnected)
        // The reconnect reuses the kept BluetoothGatt client instead of opening a second one.
        assertEquals(1, shadowOf(device.bluetoothDevice).bluetoothGatts.size)
        val streamed = events.of<JinsMemeCurrentData>().size
        // Frames must start arriving again after the reconnect.
        events.await { events.of<JinsMemeCurrentData>().size > streamed }
    }

    private fun connect(): JinsMemeDevice {
        JinsMemeCentral.startScan(events)
        val device = JinsMemeCentral.getJinsMemeDevice(glasses.address)!!
        JinsMemeCentral.stopScan()
        device.addConnectionStatusListener(events)
        device.addLatestDataListener(events)
        device.addDeviceStatusListener(events)
        device.addStoredDataListener(events)
        device.connect()
        // Waiting for a frame as well as "connected" makes sure streaming has begun before the
        // test goes on.
        events.await { "connected" in events.log && events.of<JinsMemeCurrentData>().isNotEmpty() }
        return device
    }

    /**
     * A latest-data listener that records seqNos and can remove itself from inside its own
     * callback.
     */
    private class Frames(val device: JinsMemeDevice, val leave: Boolean) : JinsMemeDevice.LatestDataListener {
        val seqNos = CopyOnWriteArrayList<Int>()
        override fun received(summary: JinsMemeSummaryData) {}
        override fun received(current: JinsMemeCurrentData) {
            seqNos += current.seqNo
            // The removal happens inside the callback itself, in the middle of the driver's
            // dispatch.
            if (leave) device.removeLatestDataListener(this)
        }
    }

    /** Every callback the driver makes, in order of arrival. */
    private class Events : JinsMemeCentral.ScanListener, JinsMemeDevice.ConnectionStatusListener,
        JinsMemeDevice.LatestDataListener, JinsMemeDevice.DeviceStatusListener, JinsMemeDevice.StoredDataListener,
        JinsMemeDevice.StoreInfoListener {
        /**
         * A copy-on-write list lets driver threads append while the test thread reads and iterates
         * the log.
         */
        val log = CopyOnWriteArrayList<Any>()
        /**
         * A separate object, so that clear results are logged differently from the store
         * listener's onSuccess and onFailure.
         */
        val clear = object : JinsMemeDevice.StoredDataClearListener {
            override fun onSuccess(key: String) { log += "cleared $key" }
            override fun onFailure(error: JinsMemeCommandError) { log += "clear $error" }
        }

        override fun found(jinsMemeDevice: JinsMemeDevice, rssi: Int?) {}
        override fun connected() { log += "connected" }
        override fun disconnected() { log += "disconnected" }
        override fun connectError(e: Exception) { log += e }
        override fun received(summary: JinsMemeSummaryData) { log += summary }
        override fun received(current: JinsMemeCurrentData) { log += current }
        override fun statusChanged(processing: Boolean, gyroEnabled: Boolean) { log += "status $processing $gyroEnabled" }
        override fun onSuccess(key: String) { log += "key $key" }
        override fun onFailure(error: JinsMemeCommandError) { log += error }
        override fun receivedStored(summary: JinsMemeSummaryData) { log += "stored" to summary }
        override fun loaded(storeInfo: JinsMemeStoreInfo) { log += storeInfo }

        /**
         * Returns a snapshot of the log entries of type T, in order of arrival.
         */
        inline fun <reified T> of() = log.filterIsInstance<T>()

        /**
         * Polls done every 20 ms. Once ms have passed it fails, showing the last five events.
         */
        fun await(ms: Long = 5000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + ms
            while (!done()) {
                // The deadline is checked before every sleep, so a condition that never holds
                // fails within about ms plus 20.
                assertTrue("timed out; last events: ${log.takeLast(5)}", System.currentTimeMillis() < end)
                Thread.sleep(20)
            }
        }
    }
}
