package com.evlevel.logger4internal

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.evlevel.device.data.JinsMemeCurrentData
import com.evlevel.device.data.JinsMemeSummaryData
import com.evlevel.host.AppHost
import com.evlevel.host.AppHost.pumpUntil
import com.evlevel.host.ShadowMemeLogic
import com.evlevel.host.StandInGlasses
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding
import com.github.mikephil.charting.charts.LineChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import java.util.Date

/**
 * The logger tab (DeviceControlFragment) and the index data behind its 15 s graphs: what the glasses or the
 * service hand on, through the client, to its graphs and value labels; the setting tab's gyro button and HTML
 * data page, which follow the same data.
 */
@RunWith(RobolectricTestRunner::class)
class LoggerTabTest {
    private val glasses = StandInGlasses()
    private lateinit var service: MemeService
    private lateinit var activity: MainActivity

    // What the client hands its listeners, seen after the tab (its first listener)
    private val current = mutableListOf<RpcJinsMemeCurrentData>()
    private val summaries = mutableListOf<RpcJinsMemeSummaryData>()
    private val moves = mutableListOf<RpcHeadMovementData>()
    private val listener = object : MemeClientListener {
        override fun onReceived(rpcCurrent: RpcJinsMemeCurrentData) { current += rpcCurrent }
        override fun onReceived(rpcSummary: RpcJinsMemeSummaryData) { summaries += rpcSummary }
        override fun onReceivedFastLRHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) { moves += rpcHeadMovementData }
        override fun onReceivedFastUDHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) { moves += rpcHeadMovementData }
    }

    private val tab: FragmentDeviceControlBinding
        get() = DataBindingUtil.getBinding((pager.adapter as MainPagerAdapter).deviceControlFragment.requireView())!!
    private val pager get() = activity.findViewById<ViewPager>(R.id.main_ViewPager)

    @Before
    fun setUp() {
        ShadowMemeLogic.reset()
        AppHost.grantManifestPermissions()
        service = AppHost.startMemeService().get()
        activity = AppHost.launch().get()
        activity.mMemeClient.addMemeClientListener(listener)
    }

    @After
    fun tearDown() = glasses.close()

    @Test
    fun graphsFollowTheGlassesAndButtonsPickThePanel() {
        connect()
        pager.currentItem = 1
        pumpUntil { current.size >= 10 }

        // Every sample is the newest point of the realtime graphs; labels show every fifth
        val rt = tab.realtimeGraph
        val last = current.takeLast(5)
        assertEquals(last.map { it.accZ }, rt.acc.chartType3.newest(5))
        assertEquals(last.map { it.blinkStrength!!.toFloat() }, rt.blink.chartType1.newest(5))
        assertEquals(last.map { (it.eyeMoveUp!! - it.eyeMoveDown!!).toFloat() }, rt.eye.chartType1.newest(5))
        assertEquals(last.map { it.yaw }, rt.gyro.chartType3.newest(5))
        assertEquals(last.map { it.tiltY }, rt.tilt.chartType2.newest(5))
        assertEquals(last.map { if (it.isWalking!!) 1.2f else 0.1f }, rt.utility.chartType1.newest(5))
        assertEquals(120, rt.acc.chartType3.data.getDataSetByIndex(0).entryCount)
        tab.executePendingBindings()
        assertTrue(rt.acc.textViewType3Value.text.toString() in last.map { "%.2f".format(it.accZ) })

        // A summary adds one point to the 60 s graphs
        glasses.sendSummary()
        pumpUntil { summaries.isNotEmpty() }
        val summary = summaries.single()
        assertEquals(summary.slopeXAvg, tab.s60WalkGraph.tiltMean.chartType1.newestY)
        assertEquals(summary.slopeXAvg, tab.s60StillGraph.tiltMean.chartType1.newestY)
        assertEquals(summary.weakBlinkCount!!.toFloat(), tab.s60StillGraph.blink.chartType1.newestY)
        tab.executePendingBindings()
        assertEquals("%d".format(summary.validDuration), tab.s60StillGraph.utility.textViewType1Value.text.toString())

        // Each graph-type button shows its panel alone and is the one disabled
        val buttons = tab.run { listOf(button, button2, button3, button4, button5, button6) }
        val panels = tab.run { listOf(realtimeGraph, s15WalkGraph, s15StillGraph, s60WalkGraph, s60StillGraph, statusGraph) }
        for (i in buttons.indices) {
            buttons[i].performClick()
            assertEquals(buttons.indices.map { it == i }, panels.map { it.root.visibility == View.VISIBLE })
            assertEquals(buttons.indices.map { it != i }, buttons.map { it.isEnabled })
        }
    }

    @Test
    fun indexDataOfEach15sUnitReachesThe15sGraphs() {
        // 40 samples in one 15 s unit: tilt X +-30 deg (mean 0, SD 30), tilt Y 16.1 deg, 3 blinks of strength
        // 100, eye moves 2 up and 5 right, 4 noisy samples, no walking
        val unit = 15_000L
        if (Date().time % unit > unit - 1_000) Thread.sleep(unit - Date().time % unit)
        feed(*Array(40) {
            val blink = it in 10..12
            JinsMemeCurrentData(accX = if (it % 2 == 0) -8f else 8f, accY = 4f, accZ = -13.856f,
                blinkSpeed = if (blink) 40 else 0, blinkStrength = if (blink) 100 else 0,
                eyeMoveUp = if (it < 2) 3 else 0, eyeMoveRight = if (it in 2..6) 2 else 0, isNoiseStatus = it >= 36)
        })
        assertEquals(0f, tab.s15StillGraph.blink.chartType1.newestY) // nothing before the unit is over
        // The first sample of the next unit completes it
        Thread.sleep(unit - Date().time % unit + 20)
        feed(JinsMemeCurrentData(accZ = -16f))

        val walk = tab.s15WalkGraph
        val still = tab.s15StillGraph
        assertNear(listOf(0f, 16.1f), listOf(walk.tiltMean.chartType1, walk.tiltMean.chartType2).map { it.newestY }, 0.05f)
        assertNear(listOf(30f, 0f), listOf(walk.tiltSD.chartType1, walk.tiltSD.chartType2).map { it.newestY }, 0.05f)
        assertNear(listOf(3f, 5f, 2f, 1f, 0.2f, 100f), listOf(still.blink.chartType1, still.eye.chartType1, still.eye.chartType2,
            still.utility.chartType1, still.utility.chartType2, still.blinkStrength.chartType1).map { it.newestY }, 0.001f)
        // Not walking: no steps, and the step figures (NaN) show as 0
        assertNear(listOf(0f, 0f, 0f), listOf(walk.step.chartType1, walk.step.chartType2, walk.stepVibration.chartType3)
            .map { it.newestY }, 0f)
        tab.executePendingBindings()
        assertEquals(listOf("16.1", "30.0", "3", "0.2", "0.00"), listOf(walk.tiltMean.textViewType2Value,
            still.tiltSD.textViewType1Value, still.blink.textViewType1Value, still.utility.textViewType2Value,
            walk.stepVibration.textViewType1Value).map { it.text.toString() })
    }

    @Test
    fun walkingPaceIsStepsPerMinuteOfWalking() {
        service.received(JinsMemeSummaryData(walkingDuration = 45, highSpeedStepsNum = 50, lowSpeedStepsNum = 25,
            walkingVibrationRightZ = 0.3f, walkingVibrationLeftZ = 0.5f))
        shadowOf(Looper.getMainLooper()).idle()
        val walk = tab.s60WalkGraph
        assertNear(listOf(75f, 100f, 0.4f), listOf(walk.step.chartType1, walk.step.chartType2, walk.stepVibration.chartType3)
            .map { it.newestY }, 0.001f)
        tab.executePendingBindings()
        assertEquals(listOf("75", "100", "0.40"), listOf(walk.step.textViewType1Value, walk.step.textViewType2Value,
            walk.stepVibration.textViewType3Value).map { it.text.toString() })

        // Steps without walking time: pace 0
        service.received(JinsMemeSummaryData(highSpeedStepsNum = 3))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0f, walk.step.chartType2.newestY)
    }

    @Test
    fun headMovementsShowOnTheStatusGraphs() {
        Thread.sleep(600) // the service's detector has seen no swing for over 500 ms: there is nothing to report
        // A quick turn right (yaw 0 to 40 deg in four samples), reported once 500 ms pass without another swing
        feed(*Array(12) { JinsMemeCurrentData(yaw = (10f * (it - 4)).coerceIn(0f, 40f)) })
        Thread.sleep(600)
        feed(*Array(5) { JinsMemeCurrentData(yaw = 40f) })
        val fast = tab.statusGraph.headMotion
        assertEquals(List(5) { if (it == 0) 1f else 0f }, fast.chartType1.newest(5))
        assertEquals(List(5) { 0f }, fast.chartType2.newest(5))
        // Labels: the latest non-zero value of each direction among the last five samples
        tab.executePendingBindings()
        assertEquals(listOf("1", "0"), listOf(fast.textViewType1Value, fast.textViewType2Value).map { it.text.toString() })
        assertEquals(listOf("right" to 1), moves.filter { it.type == HeadMovementType.fastHeadMotion.string }.map { it.subType to it.value })

        // A slow tilt right: the smoothed accX passes 4.0 at the ninth sample
        feed(*Array(13) { JinsMemeCurrentData(accX = 8f, yaw = 40f) })
        val slow = tab.statusGraph.slowHeadTilting
        assertEquals(List(13) { if (it == 8) 1f else 0f }, slow.chartType1.newest(13))
        assertEquals(List(13) { 0f }, slow.chartType2.newest(13))
        tab.executePendingBindings()
        assertEquals(listOf("1", "0"), listOf(slow.textViewType1Value, slow.textViewType2Value).map { it.text.toString() })
    }

    @Test
    fun aGraphsSecondSeriesTakesItsOwnPoints() {
        val chart = LineChart(activity).also { GraphCommon.setGraphView(it, 0f, 10f) }
        GraphCommon.initData(chart, 0, GraphCommon.color1, 0)
        GraphCommon.initData(chart, 0, GraphCommon.color2, 1)
        GraphCommon.addData(chart, 5f, GraphCommon.color2, 1)
        val sets = (0..1).map { chart.data.getDataSetByIndex(it) }
        assertEquals(listOf(120, 120), sets.map { it.entryCount })
        assertEquals(listOf(0f, 5f), sets.map { it.getEntryForIndex(119).y })
    }

    @Test
    fun gyroButtonTurnsTheGyroOnAndTheStatusReachesTheViewModel() {
        connect()
        pumpUntil { current.isNotEmpty() }
        pager.currentItem = 2
        val gyro = viewWithText(R.string.setting_gyro_sensor_button)
        assertTrue(gyro.isEnabled)
        gyro.performClick()
        pumpUntil { activity.deviceControlViewModel.gyroSensor.value == true }
        assertEquals(13, glasses.mode)
        assertFalse(gyro.isEnabled)
    }

    @Test
    fun aClientThatBindsAgainGetsTheBufferedGraphData() {
        connect()
        pumpUntil { current.size >= 30 }
        glasses.close()
        AppHost.pump(200)
        activity = AppHost.launch().get()
        val buffered = service.currentList.takeLast(5).map { it.accZ }
        pumpUntil { runCatching { tab.realtimeGraph.acc.chartType3.newest(5) == buffered }.getOrDefault(false) }
    }

    @Test
    fun htmlPageGetsTheLatestSampleAndBackReturnsToTheSettings() {
        connect()
        pager.currentItem = 2
        viewWithText(R.string.setting_html_button).performClick()
        AppHost.pump(200)
        val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
        assertEquals("https://lab.example/app_webview_datainteg/", web.lastLoadedUrl)
        pumpUntil { current.isNotEmpty() && web.lastEvaluatedJavascript != null }
        val call = web.lastEvaluatedJavascript
        assertTrue(call, call.startsWith("window.currentDataCallBack({") && call.endsWith("})"))
        val json = JSONObject(call.removePrefix("window.currentDataCallBack(").removeSuffix(")"))
        assertTrue(json.getInt("sequenceNumber") in current.map { it.seqNo })
        activity.findViewById<View>(R.id.fragmentHtmlBackButton).performClick()
        AppHost.pump(200)
        assertNull(activity.findViewById<WebView>(R.id.webView))
        assertTrue(viewWithText(R.string.setting_html_button).isShown)
    }

    /** Scans from the pairing tab and taps the glasses' row, as a user would. */
    private fun connect() {
        glasses.advertise()
        AppHost.connectFromPairingTab(activity)
    }

    private fun viewWithText(text: Int): View = ArrayList<View>().also {
        activity.window.decorView.findViewsWithText(it, activity.getString(text), View.FIND_VIEWS_WITH_TEXT)
    }.single()

    /** Realtime samples into the service as the glasses' driver hands them on, then the client's messages. */
    private fun feed(vararg samples: JinsMemeCurrentData) {
        samples.forEach { service.received(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The newest n points of a graph's series. */
    private fun LineChart.newest(n: Int) = data.getDataSetByIndex(0).let { set ->
        (set.entryCount - n until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    private val LineChart.newestY get() = newest(1)[0]

    private fun assertNear(expected: List<Float>, actual: List<Float>, delta: Float) =
        assertTrue("expected $expected, was $actual", expected.zip(actual).all { (e, a) -> Math.abs(e - a) <= delta })
}
