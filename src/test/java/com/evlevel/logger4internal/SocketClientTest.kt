package com.evlevel.logger4internal

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evlevel.host.AppHost
import com.evlevel.host.AppHost.pumpUntil
import com.evlevel.host.ShadowMemeLogic
import com.evlevel.host.StandInCamera
import com.evlevel.host.StandInGlasses
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The setting tab's WebSocket clients against a WebSocketServer on 127.0.0.1, and the QR reader. */
@RunWith(RobolectricTestRunner::class)
class SocketClientTest {
    /** The peer: a server on a free port of 127.0.0.1 that notes each open, close and text frame. */
    class Peer : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        /**
         * Blocking queues, because WebSocketServer calls these handlers on its own threads while
         * the test thread polls them.
         */
        val events = LinkedBlockingQueue<String>()
        val frames = LinkedBlockingQueue<JSONObject>()
        /**
         * Port 0 lets the system pick a free port; start returns before the bind, so the
         * constructor waits until port is no longer 0.
         */
        init { start(); pumpUntil { port != 0 } }
        override fun onStart() {}
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) { events.put("open") }
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) { events.put("close") }
        override fun onMessage(conn: WebSocket, message: String) { frames.put(JSONObject(message)) }
        override fun onError(conn: WebSocket?, ex: Exception) {}

        /**
         * Takes the next event and asserts it, so events must be awaited in the order they happen.
         */
        fun await(event: String) {
            pumpUntil { events.isNotEmpty() }
            assertEquals(event, events.poll())
        }

        /**
         * Waits up to the given seconds, 5 by default; the index test needs 17, since a 15-s unit
         * must end first.
         */
        fun frame(seconds: Long = 5): JSONObject {
            pumpUntil(seconds) { frames.isNotEmpty() }
            return frames.poll()
        }
    }

    /**
     * Every peer made, so tearDown can stop each one.
     */
    private val peers = mutableListOf<Peer>()
    /**
     * Clients of an activity that was destroyed, still closed in tearDown.
     */
    private val opened = mutableListOf<SocketClient>()
    private var glasses: StandInGlasses? = null

    private fun peer() = Peer().also { peers += it }

    @Before
    fun setUp() {
        ShadowMemeLogic.reset()
        // No QR code is shown until a test sets one.
        StandInCamera.shown = null
        AppHost.grantManifestPermissions()
        AppHost.startMemeService()
    }

    @After
    fun tearDown() {
        glasses?.close()
        (opened + SocketClientManager.socketClients).filter { it.socket.isOpen }.forEach { it.socket.closeBlocking() }
        // Each server gets 1000 ms to stop.
        peers.forEach { it.stop(1000) }
    }

    // ---- the app, as a user reaches it ----

    private fun launchSetting(): MainActivity {
        val activity = AppHost.launch().get()
        // Page 2 of the pager is the setting tab.
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 2
        AppHost.pump(200)
        return activity
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.socketClientRecyclerView)

    private fun MainActivity.row(i: Int): View {
        // Waits until layout has made the row's holder before it is used.
        pumpUntil { list().findViewHolderForAdapterPosition(i) != null }
        return list().findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The add button is found by its text in the setting layout's view tree.
     */
    private fun MainActivity.addButton() = views(findViewById(R.id.settingLayout))
        .first { it is Button && it.text == getString(R.string.setting_add_socket_client) }

    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Fills every field; the data type defaults to current data.
     */
    private fun AlertDialog.fill(name: String, ip: String, port: String, type: Int = R.id.radioButtonSocketClientDataTypeCurrent) = apply {
        findViewById<EditText>(R.id.editTextSocketClientName).setText(name)
        findViewById<EditText>(R.id.editTextSocketClientIpAddress).setText(ip)
        findViewById<EditText>(R.id.editTextSocketClientPort).setText(port)
        findViewById<RadioGroup>(R.id.radioGroupSocketClientDataType).check(type)
    }

    private fun AlertDialog.ok() {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper work queued by the click before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownTexts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** What MainActivity's getPreferences holds under SocketClientManager.key. */
    private fun stored() = JSONArray(AppHost.app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
        .getString(SocketClientManager.key, "[]"))

    /**
     * commit writes synchronously, so the list is in place before the activity reads it.
     */
    private fun store(vararg clients: JSONObject) = AppHost.app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
        .edit().putString(SocketClientManager.key, JSONArray(clients.toList()).toString()).commit()

    /**
     * The port goes in as a string; dataType is the index of the data type, 0 to 4.
     */
    private fun client(name: String, peer: Peer, dataType: Int, isOn: Boolean = true) = JSONObject()
        .put("name", name).put("ip", "127.0.0.1").put("port", peer.port.toString()).put("dataType", dataType).put("isOn", isOn)

    // ---- the jobs ----

    @Test
    fun addsAClientInTheDialogThatConnectsAndIsListed() {
        val peer = peer()
        // An older client that is off, so the new one should join as the second entry.
        store(client("old", peer, 0, isOn = false))
        val activity = launchSetting()

        activity.addButton().performClick()
        dialog().fill("desk", "127.0.0.1", peer.port.toString(), R.id.radioButtonSocketClientDataTypeSummary).ok()
        // stored with the list it joins, before its socket opens and saves again
        assertEquals(listOf("old", "desk"), List(stored().length()) { stored().getJSONObject(it).getString("name") })

        peer.await("open")
        // Row 1 shows the name, address, port, data type 1 as summaryData, and the switch label.
        assertEquals(listOf("desk", "127.0.0.1", peer.port.toString(), "summaryData", activity.getString(R.string.socket_client_switch)),
            shownTexts(activity.row(1)))
        // The switch turns on once the socket has opened.
        pumpUntil { activity.row(1).findViewById<Switch>(R.id.scoketClientSwitch).isChecked }
        assertEquals(1, SocketClientManager.socketClients[1].dataType)
    }

    @Test
    fun dialogChecksShowTheirErrorsAndAddNothing() {
        val activity = launchSetting()
        // An empty name, an address containing a slash and a port with the letter o each give
        // their own message.
        for ((fields, message) in listOf(
            listOf("", "127.0.0.1", "80") to R.string.socket_dialog_message_none,
            listOf("desk", "127.0.0.1/x", "80") to R.string.socket_dialog_message_ip,
            listOf("desk", "127.0.0.1", "8o") to R.string.socket_dialog_message_port,
        )) {
            activity.addButton().performClick()
            dialog().fill(fields[0], fields[1], fields[2]).ok()
            // The latest dialog is now the one that shows the error message.
            assertEquals(activity.getString(message), shadowOf(dialog()).message)
        }
        // No bad entry is added to the list or to storage.
        assertTrue(SocketClientManager.socketClients.isEmpty())
        assertEquals(0, stored().length())
    }

    @Test
    fun listSwitchesEditsDeletesAndKeepsItsClientsAcrossARestart() {
        val a = peer()
        val b = peer()
        store(client("A", a, 0), client("B", b, 1, isOn = false))
        val start = AppHost.launch()
        var activity = start.get()
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 2
        // Only A is on when stored, so only a sees an open at launch.
        a.await("open")

        // the switches: B on, A off
        activity.row(1).findViewById<Switch>(R.id.scoketClientSwitch).performClick()
        b.await("open")
        activity.row(0).findViewById<Switch>(R.id.scoketClientSwitch).performClick()
        a.await("close")
        // The switch states are saved, with A off and B on.
        pumpUntil { !stored().getJSONObject(0).getBoolean("isOn") && stored().getJSONObject(1).getBoolean("isOn") }

        // a tap edits B: its dialog shows it, and OK moves it to A's server
        activity.row(1).performClick()
        assertEquals("B", dialog().findViewById<EditText>(R.id.editTextSocketClientName).text.toString())
        // The port changes to a's port, so B closes on b and opens again on a.
        dialog().apply { findViewById<EditText>(R.id.editTextSocketClientPort).setText(a.port.toString()) }.ok()
        b.await("close")
        a.await("open")

        // a swipe right deletes A
        val helper = activity.list().getItemDecorationAt(0) as ItemTouchHelper
        // The test reads the helper's private mCallback and calls onSwiped directly, as a right
        // swipe on row 0 would.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper)
        (callback as ItemTouchHelper.Callback).onSwiped(activity.list().findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.RIGHT)
        AppHost.pump(100)
        assertEquals(listOf("B"), SocketClientManager.socketClients.map { it.name })
        assertEquals(1, activity.list().adapter!!.itemCount)

        // a restart lists B from the stored list, and B, on, connects again in place of its old connection
        opened += SocketClientManager.socketClients
        // The first activity ends fully before the second one starts.
        start.pause().stop().destroy()
        activity = launchSetting()
        // a sees B's old connection close and its new one open; the order is not fixed, so the
        // events are sorted.
        pumpUntil { a.events.size >= 2 }
        assertEquals(listOf("close", "open"), a.events.toList().sorted())
        assertEquals(listOf("B", "127.0.0.1", a.port.toString(), "summaryData"), shownTexts(activity.row(0)).take(4))
        // The restarted list holds only B.
        assertEquals(1, activity.list().adapter!!.itemCount)
    }

    @Test
    fun eachClientReceivesTheFramesOfItsDataTypeFromTheGlasses() {
        // Five peers, one for each data type 0 to 4.
        val byType = List(5) { peer() }
        store(*Array(5) { client("peer$it", byType[it], it) })
        val activity = launchSetting()
        byType.forEach { it.await("open") }

        glasses = StandInGlasses().advertise()
        AppHost.connectFromPairingTab(activity)

        val current = byType[0].frame()
        // Current data carries blinkStrength and sequenceNumber but no date field.
        assertTrue(current.has("blinkStrength") && current.has("sequenceNumber") && !current.has("date"))
        glasses!!.sendSummary()
        assertTrue(byType[1].frame().has("strongBlinkIntervalCount"))
        // A single head turn with yaw and roll gives both a fast head motion and a slow tilt.
        glasses!!.turnHead(yaw = 30.0, roll = 35.0, seconds = 1.0)
        assertEquals("fastHeadMotion", byType[2].frame().getString("type"))
        assertEquals("slowHeadTilting", byType[3].frame().getString("type"))
        // the index data of a 15-s unit, once a sample of the next unit has come
        val index = byType[4].frame(17)
        assertTrue(index.has("stepCount") && index.has("sleepScoreStandard"))
        // and no client hears another's type
        for (i in 1..4) assertTrue(byType[i].frames.all { !it.has("sequenceNumber") })
    }

    @Test
    fun qrReaderAddsAClientAndUpdatesTheEditedOne() {
        val a = peer()
        val b = peer()
        val activity = launchSetting()
        val fm = activity.supportFragmentManager

        // from the add dialog: the code read becomes a new client, then the settings come back
        activity.addButton().performClick()
        // The QR button replaces the settings with a QrReaderFragment in settingFragment.
        dialog().findViewById<Button>(R.id.buttonsScketClientQR).performClick()
        AppHost.pump(100)
        assertTrue(fm.findFragmentById(R.id.settingFragment) is QrReaderFragment)
        // Setting shown has the camera read this JSON as a code.
        StandInCamera.shown = client("qr", a, 2, isOn = true).toString()
        a.await("open")
        // The reader fragment is removed once the client is added.
        pumpUntil { fm.findFragmentById(R.id.settingFragment) == null }
        // dataType 2 is shown as fastHeadMotion.
        assertEquals(listOf("qr", "127.0.0.1", a.port.toString(), "fastHeadMotion"), shownTexts(activity.row(0)).take(4))
        assertEquals(1, stored().length())

        // from the edit dialog: the code read updates that client
        activity.row(0).performClick()
        dialog().findViewById<Button>(R.id.buttonsScketClientQR).performClick()
        StandInCamera.shown = client("qr2", b, 3).toString()
        b.await("open")
        pumpUntil { fm.findFragmentById(R.id.settingFragment) == null }
        // The edit replaces the existing client rather than adding one, so exactly one remains,
        // with a string port and dataType 3.
        assertEquals(listOf("qr2", b.port.toString(), 3), SocketClientManager.socketClients.map { listOf(it.name, it.port, it.dataType) }.single())
        assertEquals("qr2", stored().getJSONObject(0).getString("name"))
        assertFalse(fm.findFragmentById(R.id.settingFragment) is QrReaderFragment)
    }

    companion object {
        /**
         * Returns the view and then, depth first, every view below it, in child order.
         */
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    }
}
