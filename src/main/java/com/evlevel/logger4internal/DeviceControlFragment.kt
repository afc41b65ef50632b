/*
 * Shows live sensor readings and periodic summaries from a connected eyewear device as line charts
 * with value labels, and starts or stops CSV logging from a save button. onCreateView inflates the
 * data-bound layout and registers this fragment as a MemeClientListener on the activity's client.
 * It then sets every chart's axis, seeds each chart with a first value and shows the realtime
 * page; onDestroyView removes the listener again. Each receive callback appends one point per
 * chart through GraphCommon.addData and rewrites text labels, the fast streams only when the
 * shared currentCount sits on a multiple of five. Six tagged buttons switch which of six chart
 * pages is visible, and saving runs through CsvManager's shared flags, behind a storage permission
 * request below API 30.
 */
package com.evlevel.logger4internal

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding
import com.evlevel.logger4internal.databinding.ItemDataGraphBinding
import com.evlevel.logger4internal.util.createLoadingDialog
import com.github.mikephil.charting.charts.LineChart
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

/**
 * デバイス制御を行うためのフラグメント。デバイスの接続、切断、データ取得（定期・一度のみ）などの機能を提供します。
 * SDKを使用したデータの取得や操作をサポートするUIを提供します。
 */
@RuntimePermissions
class DeviceControlFragment : Fragment(), MemeClientListener {

    // View binding の宣言
    private lateinit var binding: FragmentDeviceControlBinding

    /**
     * Built on first access from the hosting activity; activity!! throws NullPointerException if
     * the fragment is detached at that moment. onDestroyView calls dismiss on it, and because
     * reading a lazy property creates its value, that call builds the dialog if nothing used it
     * earlier.
     */
    private val dialog: MaterialDialog by lazy { createLoadingDialog(activity!!) }

    // ViewModel for device control, shared through the hosting MainActivity
    private val viewModel: DeviceControlViewModel by lazy { (activity as MainActivity).deviceControlViewModel }
    // データリスト関連

    // 現在のデータを保持
    var currentList: MutableList<RpcJinsMemeCurrentData> = ArrayList()
    // 各データリスト
    var fastLRHeadMotionDataList: MutableList<RpcHeadMovementData> = ArrayList()
    /**
     * Holds at most the five newest fast up/down head motion samples;
     * onReceivedFastUDHeadMotionData trims it and scans it for the label values, and labels are
     * written only once it is full.
     */
    var fastUDHeadMotionDataList: MutableList<RpcHeadMovementData> = ArrayList()
    /**
     * Holds at most the five newest slow head tilting samples, trimmed by removing the first
     * element when a sixth arrives; the label step reads it only when it holds five.
     */
    var slowHeadTiltingDataList: MutableList<RpcSlowHeadData> = ArrayList()
    /**
     * Holds at most the five newest slow head rotation samples, kept the same way as the tilting
     * list and read by onReceivedSlowHeadRotationData for its two labels.
     */
    var slowHeadRotationDataList: MutableList<RpcSlowHeadData> = ArrayList()

    // カウント関連
    /**
     * 現在のカウント。
     */
    var currentCount = 0

    /**
     * The connection callbacks add nothing beyond the listener interface's own behaviour; this
     * screen follows connection changes only through the viewModel.connectedDevice observer set up
     * in onCreateView.
     */
    override fun onConnected(device: RpcJinsMemeDevice) {
        super.onConnected(device)
    }

    override fun onConnectedDevice(device: RpcJinsMemeDevice?) {
        super.onConnectedDevice(device)
    }

    override fun onDisconnected(device: RpcJinsMemeDevice) {
        super.onDisconnected(device)
    }

    override fun onScanResult(device: RpcJinsMemeDevice) {
        super.onScanResult(device)
    }

    override fun onConnectError() {
        super.onConnectError()
    }

    /**
     * The order here matters: binding must exist before the observer, listener and chart calls
     * touch it, every axis is set before initGraph seeds data, and selectGraphType(0) runs last so
     * the realtime page is the only visible page when the root is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself; attaching here as well would add it twice.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_device_control,
            container,
            false
        )
        // With the fragment as lifecycle owner, LiveData used in binding expressions updates the
        // views while the fragment is active; handler gives the layout access to this fragment's
        // public methods.
        binding.lifecycleOwner = this
        binding.handler = this

        //データ保存ボタン
        viewModel.connectedDevice.observe(this) { device ->
            if (device != null) {
                // The save button can be pressed only while connectedDevice holds a device; a null
                // value, such as after a disconnect, disables it again.
                binding.saveButton.isEnabled = true
            } else {
                binding.saveButton.isEnabled = false
            }
            // The button label is recomputed from CsvManager's flags on every device change as
            // well; buttonStatus does nothing while getView() is still null.
            buttonStatus()
        }
        /**データを画面に表示させたい  */
        binding.viewModel = viewModel

        // デバイスからの通知を受け取る
        val mainActivity = activity as MainActivity
        // Registered here and removed in onDestroyView, so the receive callbacks below, which all
        // write into binding, are tied to the lifetime of this view.
        mainActivity.mMemeClient.addMemeClientListener(this)

        /*全グラフのy軸初期設定*/
        GraphCommon.setGraphView(binding.realtimeGraph.blink.chartType1,0f,200f,5)
        // Both series of one card share a range; e.g. the two eye charts span -8 to 8 so the
        // signed up minus down and left minus right differences plotted in onReceived fit on
        // either side of zero.
        GraphCommon.setGraphView(binding.realtimeGraph.blink.chartType2,0f,200f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.eye.chartType1,-8f,8f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.eye.chartType2,-8f,8f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.acc.chartType1,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.acc.chartType2,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.acc.chartType3,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.gyro.chartType1,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.gyro.chartType2,-90f,90f,5)
        // Yaw is plotted unchanged by onReceived, so its range is 0 to 360 rather than the -90 to
        // 90 of roll and pitch; among the realtime charts only this one passes the trailing false
        // option.
        GraphCommon.setGraphView(binding.realtimeGraph.gyro.chartType3,0f,360f,5,false)
        GraphCommon.setGraphView(binding.realtimeGraph.tilt.chartType1,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.tilt.chartType2,-90f,90f,5)
        // The four utility charts share 0 to 5 because onReceived plots walking and noise as fixed
        // levels between 0.1 and 1.3 and fit error lifted by 0.2 on them, next to the remaining
        // power value.
        GraphCommon.setGraphView(binding.realtimeGraph.utility.chartType1,0f,5f,6)
        GraphCommon.setGraphView(binding.realtimeGraph.utility.chartType2,0f,5f,6)
        GraphCommon.setGraphView(binding.realtimeGraph.utility.chartType3,0f,5f,6)
        GraphCommon.setGraphView(binding.realtimeGraph.utility.chartType4,0f,5f,6)

        // The walk and still pages built from index packets use setGraphView15 and the summary
        // pages setGraphView60, each with the same minimum, maximum and count arguments as
        // setGraphView.
        GraphCommon.setGraphView15(binding.s15WalkGraph.tiltMean.chartType1,-90f,90f,5)
        GraphCommon.setGraphView15(binding.s15WalkGraph.tiltMean.chartType2,-90f,90f,5)
        GraphCommon.setGraphView15(binding.s15WalkGraph.tiltSD.chartType1,0f,50f,6)
        GraphCommon.setGraphView15(binding.s15WalkGraph.tiltSD.chartType2,0f,50f,6)
        GraphCommon.setGraphView15(binding.s15WalkGraph.step.chartType1, 0f, 50f, 6)
        GraphCommon.setGraphView15(binding.s15WalkGraph.step.chartType2, 0f, 50f, 6)
        GraphCommon.setGraphView15(binding.s15WalkGraph.stepVibration.chartType1, 0f, 10f, 6)
        GraphCommon.setGraphView15(binding.s15WalkGraph.stepVibration.chartType2, 0f, 10f, 6)
        GraphCommon.setGraphView15(binding.s15WalkGraph.stepVibration.chartType3, 0f, 10f, 6)
        GraphCommon.setGraphView15(binding.s15WalkGraph.stepStrength.chartType1, 0f, 4f, 5)
        GraphCommon.setGraphView15(binding.s15WalkGraph.stepStrength.chartType2, 0f, 4f, 5)
        GraphCommon.setGraphView15(binding.s15WalkGraph.headMotion.chartType1, 0f, 50f, 6)
        GraphCommon.setGraphView15(binding.s15WalkGraph.headMotion.chartType2, 0f, 50f, 6)

        // The still page shares the tilt mean and tilt SD ranges of the walk page, because
        // onReceivedIndexData sends the same tilt values to both pages.
        GraphCommon.setGraphView15(binding.s15StillGraph.tiltMean.chartType1,-90f,90f,5)
        GraphCommon.setGraphView15(binding.s15StillGraph.tiltMean.chartType2,-90f,90f,5)
        GraphCommon.setGraphView15(binding.s15StillGraph.tiltSD.chartType1, 0f, 50f, 6)
        GraphCommon.setGraphView15(binding.s15StillGraph.tiltSD.chartType2, 0f, 50f, 6)
        // The four mind scores share 0 to 100; onReceivedIndexData plots each score converted to
        // Float and prints the raw value with %d.
        GraphCommon.setGraphView15(binding.s15StillGraph.mindScore.chartType1, 0f, 100f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.mindScore.chartType2, 0f, 100f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.mindScore.chartType3, 0f, 100f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.mindScore.chartType4, 0f, 100f, 5)
        // Blink count and the two eye movement totals share 0 to 30 here, while the summary still
        // page gives the same kinds of chart 0 to 60.
        GraphCommon.setGraphView15(binding.s15StillGraph.blink.chartType1, 0f, 30f, 7)
        GraphCommon.setGraphView15(binding.s15StillGraph.eye.chartType1, 0f, 30f, 7)
        GraphCommon.setGraphView15(binding.s15StillGraph.eye.chartType2, 0f, 30f, 7)
        GraphCommon.setGraphView15(binding.s15StillGraph.headMotion.chartType1, 0f, 50f, 6)
        GraphCommon.setGraphView15(binding.s15StillGraph.headMotion.chartType2, 0f, 50f, 6)
        // The still flag plotted here is only 0 or 1, so this axis spans 0 to 1 with a count of 2;
        // the noise time chart next to it passes the same false option as realtime yaw.
        GraphCommon.setGraphView15(binding.s15StillGraph.utility.chartType1, 0f, 1f, 2)
        GraphCommon.setGraphView15(binding.s15StillGraph.utility.chartType2, 0f, 15f, 6,false)
        GraphCommon.setGraphView15(binding.s15StillGraph.blinkStrength.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.blinkStrength.chartType2, 0f, 200f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.blinkSpeed.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.blinkInterval.chartType1, 0f, 30f, 7)

        // The summary walk page uses the same tilt, vibration and step strength ranges as the
        // index walk page, but step count and head motion reach 200 here against 50 there.
        GraphCommon.setGraphView60(binding.s60WalkGraph.tiltMean.chartType1,-90f,90f,5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.tiltMean.chartType2,-90f,90f,5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.tiltSD.chartType1,0f,50f,6)
        GraphCommon.setGraphView60(binding.s60WalkGraph.tiltSD.chartType2,0f,50f,6)
        GraphCommon.setGraphView60(binding.s60WalkGraph.step.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.step.chartType2, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepVibration.chartType1, 0f, 10f, 6)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepVibration.chartType2, 0f, 10f, 6)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepVibration.chartType3, 0f, 10f, 6)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepStrength.chartType1, 0f, 4f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepStrength.chartType2, 0f, 4f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.headMotion.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.headMotion.chartType2, 0f, 200f, 5)

        // Four eye charts and four utility charts are configured here because
        // onReceived(RpcJinsMemeSummaryData) plots four eye movement values and four durations on
        // this page.
        GraphCommon.setGraphView60(binding.s60StillGraph.tiltMean.chartType1,-90f,90f,5)
        GraphCommon.setGraphView60(binding.s60StillGraph.tiltMean.chartType2,-90f,90f,5)
        GraphCommon.setGraphView60(binding.s60StillGraph.tiltSD.chartType1, 0f, 50f, 6)
        GraphCommon.setGraphView60(binding.s60StillGraph.tiltSD.chartType2, 0f, 50f, 6)
        GraphCommon.setGraphView60(binding.s60StillGraph.blink.chartType1, 0f, 60f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.eye.chartType1, 0f, 60f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.eye.chartType2, 0f, 60f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.eye.chartType3, 0f, 60f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.eye.chartType4, 0f, 60f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.headMotion.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.headMotion.chartType2, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.utility.chartType1, 0f, 60f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.utility.chartType2, 0f, 60f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.utility.chartType3, 0f, 60f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.utility.chartType4, 0f, 60f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.blinkStrength.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.blinkStrength.chartType2, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.blinkSpeed.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.blinkSpeed.chartType2, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60StillGraph.blinkInterval.chartType1, 0f, 30f, 7)

        // Status page: the four fast head motion directions share 0 to 5, slow tilting spans -2 to
        // 2 and slow rotation 0 to 2; each head data handler plots either the received value or 0
        // on these charts.
        GraphCommon.setGraphView(binding.statusGraph.headMotion.chartType1, 0f, 5f, 6)
        GraphCommon.setGraphView(binding.statusGraph.headMotion.chartType2, 0f, 5f, 6)
        GraphCommon.setGraphView(binding.statusGraph.headMotion.chartType3, 0f, 5f, 6)
        GraphCommon.setGraphView(binding.statusGraph.headMotion.chartType4, 0f, 5f, 6)
        GraphCommon.setGraphView(binding.statusGraph.slowHeadTilting.chartType1, -2f, 2f, 5)
        GraphCommon.setGraphView(binding.statusGraph.slowHeadTilting.chartType2, -2f, 2f, 5)
        GraphCommon.setGraphView(binding.statusGraph.slowHeadTilting.chartType3, -2f, 2f, 5)
        GraphCommon.setGraphView(binding.statusGraph.slowHeadTilting.chartType4, -2f, 2f, 5)
        GraphCommon.setGraphView(binding.statusGraph.slowHeadRotation.chartType1, 0f, 2f, 3)
        GraphCommon.setGraphView(binding.statusGraph.slowHeadRotation.chartType2, 0f, 2f, 3)

        //全グラフの初期化
        initGraph()

        // 初期表示のグラフ種別を選択
        selectGraphType(0)

        return binding.root
    }


    /**
     * Seeds every configured chart with one starting value and its series colour, using the same
     * numbering the receive handlers use: color1 for chartType1 through color4 for chartType4. All
     * charts start at 0 except three realtime utility charts, which start at the resting levels
     * onReceived plots for them.
     */
    fun initGraph() {
        GraphCommon.initData(binding.realtimeGraph.blink.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.realtimeGraph.blink.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.realtimeGraph.eye.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.realtimeGraph.eye.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.realtimeGraph.acc.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.realtimeGraph.acc.chartType2,0, GraphCommon.color2)
        GraphCommon.initData(binding.realtimeGraph.acc.chartType3,0, GraphCommon.color3)

        GraphCommon.initData(binding.realtimeGraph.gyro.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.realtimeGraph.gyro.chartType2,0, GraphCommon.color2)
        GraphCommon.initData(binding.realtimeGraph.gyro.chartType3,0, GraphCommon.color3)

        GraphCommon.initData(binding.realtimeGraph.tilt.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.realtimeGraph.tilt.chartType2,0, GraphCommon.color2)

        // These start at 0.1, 0.2 and 0.3, the values onReceived plots for not walking, zero fit
        // error and no noise, so the first real points continue from the idle level; the remaining
        // power chart starts at 0.
        GraphCommon.initData(binding.realtimeGraph.utility.chartType1,0.1, GraphCommon.color1)
        GraphCommon.initData(binding.realtimeGraph.utility.chartType2,0.2, GraphCommon.color2)
        GraphCommon.initData(binding.realtimeGraph.utility.chartType3,0, GraphCommon.color3)
        GraphCommon.initData(binding.realtimeGraph.utility.chartType4,0.3, GraphCommon.color4)

        /////////// s15walk ///////////
        GraphCommon.initData(binding.s15WalkGraph.tiltMean.chartType1,0, GraphCommon.color1)
        // The index walk page is seeded with exactly the charts given an axis above, so every
        // chart that onReceivedIndexData writes to already holds a first point.
        GraphCommon.initData(binding.s15WalkGraph.tiltMean.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15WalkGraph.tiltSD.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15WalkGraph.tiltSD.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15WalkGraph.step.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15WalkGraph.step.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15WalkGraph.stepVibration.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15WalkGraph.stepVibration.chartType2,0, GraphCommon.color2)
        GraphCommon.initData(binding.s15WalkGraph.stepVibration.chartType3,0, GraphCommon.color3)

        GraphCommon.initData(binding.s15WalkGraph.stepStrength.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15WalkGraph.stepStrength.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15WalkGraph.headMotion.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15WalkGraph.headMotion.chartType2,0, GraphCommon.color2)

        /////////// S15 still /////////

        GraphCommon.initData(binding.s15StillGraph.tiltMean.chartType1,0, GraphCommon.color1)
        // The index still page seeds the same set of charts its setGraphView15 calls configured,
        // e.g. four mind score series here match the four axis calls and the four score points
        // added per packet.
        GraphCommon.initData(binding.s15StillGraph.tiltMean.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15StillGraph.tiltSD.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15StillGraph.tiltSD.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15StillGraph.mindScore.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15StillGraph.mindScore.chartType2,0, GraphCommon.color2)
        GraphCommon.initData(binding.s15StillGraph.mindScore.chartType3,0, GraphCommon.color3)
        GraphCommon.initData(binding.s15StillGraph.mindScore.chartType4,0, GraphCommon.color4)

        GraphCommon.initData(binding.s15StillGraph.blink.chartType1,0, GraphCommon.color1)

        GraphCommon.initData(binding.s15StillGraph.eye.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15StillGraph.eye.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15StillGraph.headMotion.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15StillGraph.headMotion.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15StillGraph.utility.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15StillGraph.utility.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15StillGraph.blinkStrength.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s15StillGraph.blinkStrength.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s15StillGraph.blinkSpeed.chartType1,0, GraphCommon.color1)

        GraphCommon.initData(binding.s15StillGraph.blinkInterval.chartType1,0, GraphCommon.color1)

        ////////// S60 walk //////////
        GraphCommon.initData(binding.s60WalkGraph.tiltMean.chartType1,0, GraphCommon.color1)
        // The summary walk page mirrors the index walk page chart for chart, with two series per
        // card except the three stepVibration axes.
        GraphCommon.initData(binding.s60WalkGraph.tiltMean.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60WalkGraph.tiltSD.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60WalkGraph.tiltSD.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60WalkGraph.step.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60WalkGraph.step.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60WalkGraph.stepVibration.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60WalkGraph.stepVibration.chartType2,0, GraphCommon.color2)
        GraphCommon.initData(binding.s60WalkGraph.stepVibration.chartType3,0, GraphCommon.color3)

        GraphCommon.initData(binding.s60WalkGraph.stepStrength.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60WalkGraph.stepStrength.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60WalkGraph.headMotion.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60WalkGraph.headMotion.chartType2,0, GraphCommon.color2)

        /////////// S60 still /////////

        GraphCommon.initData(binding.s60StillGraph.tiltMean.chartType1,0, GraphCommon.color1)
        // The summary still page seeds four eye and four utility series, matching the four values
        // onReceived(RpcJinsMemeSummaryData) adds to each of those cards.
        GraphCommon.initData(binding.s60StillGraph.tiltMean.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60StillGraph.tiltSD.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60StillGraph.tiltSD.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60StillGraph.blink.chartType1,0, GraphCommon.color1)

        GraphCommon.initData(binding.s60StillGraph.eye.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60StillGraph.eye.chartType2,0, GraphCommon.color2)
        GraphCommon.initData(binding.s60StillGraph.eye.chartType3,0, GraphCommon.color3)
        GraphCommon.initData(binding.s60StillGraph.eye.chartType4,0, GraphCommon.color4)

        GraphCommon.initData(binding.s60StillGraph.headMotion.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60StillGraph.headMotion.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60StillGraph.utility.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60StillGraph.utility.chartType2,0, GraphCommon.color2)
        GraphCommon.initData(binding.s60StillGraph.utility.chartType3,0, GraphCommon.color3)
        GraphCommon.initData(binding.s60StillGraph.utility.chartType4,0, GraphCommon.color4)

        GraphCommon.initData(binding.s60StillGraph.blinkStrength.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60StillGraph.blinkStrength.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60StillGraph.blinkSpeed.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60StillGraph.blinkSpeed.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60StillGraph.blinkInterval.chartType1,0, GraphCommon.color1)

        //////// status graph //////////
        GraphCommon.initData(binding.statusGraph.headMotion.chartType1,0, GraphCommon.color1)
        // Status charts start at 0, the same value the head data handlers plot for any direction
        // that a sample does not carry.
        GraphCommon.initData(binding.statusGraph.headMotion.chartType2,0, GraphCommon.color2)
        GraphCommon.initData(binding.statusGraph.headMotion.chartType3,0, GraphCommon.color3)
        GraphCommon.initData(binding.statusGraph.headMotion.chartType4,0, GraphCommon.color4)

        GraphCommon.initData(binding.statusGraph.slowHeadTilting.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.statusGraph.slowHeadTilting.chartType2,0, GraphCommon.color2)
        GraphCommon.initData(binding.statusGraph.slowHeadTilting.chartType3,0, GraphCommon.color3)
        GraphCommon.initData(binding.statusGraph.slowHeadTilting.chartType4,0, GraphCommon.color4)

        GraphCommon.initData(binding.statusGraph.slowHeadRotation.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.statusGraph.slowHeadRotation.chartType2,0, GraphCommon.color2)
    }

    /**
     * Dismisses the loading dialog and removes the listener before super tears down the view, so
     * no further device callback is delivered to this fragment through the client once the view is
     * gone.
     */
    override fun onDestroyView() {
        Timber.d("onDestroyView")
        dialog.dismiss()
        (activity as MainActivity).mMemeClient.removeMemeClientListener(this)
        super.onDestroyView()
    }

    /**
     * Asks MainActivity to switch to the fragment at index 0; nothing is read from the view
     * argument.
     */
    fun searchMeme(view: View) {
        (activity as MainActivity).gotoFragment(0)
    }

    /**
     * postValue hands the flag to the view model's LiveData through the main thread, so this
     * callback works from any thread; gyroEnabled!! throws NullPointerException when the status
     * carries no value.
     */
    override fun onStatusChanged(rpcDeviceStatus: RpcJinsMemeDeviceStatus) {
        viewModel.gyroSensor.postValue(rpcDeviceStatus.gyroEnabled!!)
        Timber.d("statusChanged ${rpcDeviceStatus.gyroEnabled}")
    }

    // Receives each live measurement, adds it to the realtime graphs and refreshes the displayed
    // values, with these members of GraphCommon:
    // GraphCommon.Companion.addData(chart: LineChart, value: Number, color: Int)
    // GraphCommon.Companion.color1: Int
    // GraphCommon.Companion.color2: Int
    // GraphCommon.Companion.color3: Int
    // GraphCommon.Companion.color4: Int
    override fun onReceived(rpcCurrent: RpcJinsMemeCurrentData) {

        // currentCount is the only counter advanced in this fragment, and the head motion handlers
        // test it too, so this method paces every label refresh in the file, not only the ones
        // below.
        currentCount++
        currentList.add(rpcCurrent)
        // Keeps a window of the five newest samples; e.g. after the sixth sample arrives the first
        // is dropped and the list holds samples two to six.
        if (currentList.size > 5) {
            currentList.removeFirst()
        }

        // Every sample adds one point to each realtime chart; each field read with !! throws
        // NullPointerException if the device left it null, and the charts after it then miss that
        // point.
        GraphCommon.addData(binding.realtimeGraph.blink.chartType1, rpcCurrent.blinkStrength!!, GraphCommon.color1)
        GraphCommon.addData(binding.realtimeGraph.blink.chartType2, rpcCurrent.blinkSpeed!!, GraphCommon.color2)

        // Plots a signed difference so one line shows both directions, e.g. up 3 and down 0 gives
        // 3, up 0 and down 2 gives -2, within the -8 to 8 axis.
        GraphCommon.addData(binding.realtimeGraph.eye.chartType1, rpcCurrent.eyeMoveUp!!-rpcCurrent.eyeMoveDown!!, GraphCommon.color1)
        GraphCommon.addData(binding.realtimeGraph.eye.chartType2, rpcCurrent.eyeMoveLeft!!-rpcCurrent.eyeMoveRight!!, GraphCommon.color2)

        GraphCommon.addData(binding.realtimeGraph.acc.chartType1, rpcCurrent.accX!!, GraphCommon.color1)
        GraphCommon.addData(binding.realtimeGraph.acc.chartType2, rpcCurrent.accY!!, GraphCommon.color2)
        GraphCommon.addData(binding.realtimeGraph.acc.chartType3, rpcCurrent.accZ!!, GraphCommon.color3)

        GraphCommon.addData(binding.realtimeGraph.gyro.chartType1, rpcCurrent.roll!!, GraphCommon.color1)
        GraphCommon.addData(binding.realtimeGraph.gyro.chartType2, rpcCurrent.pitch!!, GraphCommon.color2)
        GraphCommon.addData(binding.realtimeGraph.gyro.chartType3, rpcCurrent.yaw!!, GraphCommon.color3)

        GraphCommon.addData(binding.realtimeGraph.tilt.chartType1, rpcCurrent.tiltX!!, GraphCommon.color1)
        GraphCommon.addData(binding.realtimeGraph.tilt.chartType2, rpcCurrent.tiltY!!, GraphCommon.color2)

        // Flags become fixed levels: walking 1.2 or 0.1 on chartType1 and noise 1.3 or 0.3 on
        // chartType4, while fit error is lifted by 0.2, so the four lines on the shared axis stay
        // at different heights when at rest.
        if (rpcCurrent.isWalking!!) {
            GraphCommon.addData(binding.realtimeGraph.utility.chartType1, 1.2, GraphCommon.color1)
        } else {
            GraphCommon.addData(binding.realtimeGraph.utility.chartType1, 0.1, GraphCommon.color1)
        }
        GraphCommon.addData(binding.realtimeGraph.utility.chartType2, rpcCurrent.fitError!! + 0.2, GraphCommon.color2)
        GraphCommon.addData(binding.realtimeGraph.utility.chartType3, rpcCurrent.powerLeft!!, GraphCommon.color3)
        if (rpcCurrent.isNoiseStatus!!) {
            GraphCommon.addData(binding.realtimeGraph.utility.chartType4, 1.3, GraphCommon.color4)
        } else {
            GraphCommon.addData(binding.realtimeGraph.utility.chartType4, 0.3, GraphCommon.color4)
        }

        // Labels change only on every fifth sample and only with a full window, e.g. counts 5, 10
        // and 15 refresh; count 5 already qualifies because five samples are stored by then.
        if ((currentCount % 5) == 0) {
            if (currentList.size >= 5) {
                // The acceleration, gyro and tilt labels show only the newest sample, with two or
                // one decimals, while the integer labels below summarise the whole five-sample
                // window.
                binding.realtimeGraph.acc.setItemType1Value(String.format("%.2f", rpcCurrent.accX))
                binding.realtimeGraph.acc.setItemType2Value(String.format("%.2f", rpcCurrent.accY))
                binding.realtimeGraph.acc.setItemType3Value(String.format("%.2f", rpcCurrent.accZ))

                binding.realtimeGraph.gyro.setItemType1Value(String.format("%.1f", rpcCurrent.roll))
                binding.realtimeGraph.gyro.setItemType2Value(String.format("%.1f", rpcCurrent.pitch))
                binding.realtimeGraph.gyro.setItemType3Value(String.format("%.1f", rpcCurrent.yaw))

                binding.realtimeGraph.tilt.setItemType1Value(String.format("%.1f", rpcCurrent.tiltX))
                binding.realtimeGraph.tilt.setItemType2Value(String.format("%.1f", rpcCurrent.tiltY))

                // Starting at 0 means a window of all-zero or negative readings prints 0 for the
                // maximum values, and the flags print 0 unless some sample sets them.
                var tmpBlinkStrength = 0
                var tmpBlinkSpeed = 0
                var tmpEyeMoveVertical = 0
                var tmpEyeMoveHorizontal = 0
                var tmpWalking = 0
                var tmpFitError = 0
                var tmpPowerLeft = 0
                var tmpNoise = 0
                for (data in currentList) {
                    // Blink strength, blink speed, fit error and remaining power take the window
                    // maximum, e.g. strengths 10, 40, 25, 0 and 5 show 40.
                    if (data.blinkStrength!! > tmpBlinkStrength) {
                        tmpBlinkStrength = data.blinkStrength!!
                    }
                    if (data.blinkSpeed!! > tmpBlinkSpeed ) {
                        tmpBlinkSpeed = data.blinkSpeed!!
                    }
                    // The vertical label keeps the last sample in window order with any eye
                    // movement: up beats down within one sample and down is negated, e.g. (up 0,
                    // down 2) then (up 1, down 0) ends at 1, and a later sample with neither
                    // leaves it unchanged.
                    if (data.eyeMoveUp!! > 0) {
                        tmpEyeMoveVertical = data.eyeMoveUp!!
                    } else if (data.eyeMoveDown!! > 0) {
                        tmpEyeMoveVertical = data.eyeMoveDown!! * -1
                    }

                    if (data.eyeMoveRight!! > 0) {
                        tmpEyeMoveHorizontal = data.eyeMoveRight!!
                    } else if (data.eyeMoveLeft!! > 0) {
                        tmpEyeMoveHorizontal = data.eyeMoveLeft!! * -1
                    }

                    // Walking and noise print 1 if any sample of the five has the flag set,
                    // otherwise 0.
                    if (data.isWalking!!) {
                        tmpWalking = 1
                    }
                    if (data.fitError!! > tmpFitError) {
                        tmpFitError = data.fitError!!
                    }

                    if (data.powerLeft!! > tmpPowerLeft) {
                        tmpPowerLeft = data.powerLeft!!
                    }

                    if (data.isNoiseStatus == true) {
                        tmpNoise = 1
                    }
                }
                // All eight window summaries are Int, which the %d format requires; they go to the
                // blink, eye and utility labels in the same order the charts are plotted.
                binding.realtimeGraph.blink.setItemType1Value(String.format("%d", tmpBlinkStrength))
                binding.realtimeGraph.blink.setItemType2Value(String.format("%d", tmpBlinkSpeed))
                binding.realtimeGraph.eye.setItemType1Value(String.format("%d", tmpEyeMoveVertical))
                binding.realtimeGraph.eye.setItemType2Value(String.format("%d", tmpEyeMoveHorizontal))
                binding.realtimeGraph.utility.setItemType1Value(String.format("%d", tmpWalking))
                binding.realtimeGraph.utility.setItemType2Value(String.format("%d", tmpFitError))
                binding.realtimeGraph.utility.setItemType3Value(String.format("%d", tmpPowerLeft))
                binding.realtimeGraph.utility.setItemType4Value(String.format("%d", tmpNoise))

            }
        }
    }


    /** S60の結果を受け取る関数 */
    override fun onReceived(rpcSummary: RpcJinsMemeSummaryData) {
        // --- ウォーキンググラフを更新
        // --- Tilt平均をグラフに送信
        GraphCommon.addData(binding.s60WalkGraph.tiltMean.chartType1, rpcSummary.slopeXAvg!!, GraphCommon.color1)
        // Each summary feeds the walk page and, further down, the still page, whichever page is
        // visible, so a hidden page is already current when selected.
        GraphCommon.addData(binding.s60WalkGraph.tiltMean.chartType2, rpcSummary.slopeYAvg!!, GraphCommon.color2)

        // --- Tilt標準偏差をグラフに送信
        GraphCommon.addData(binding.s60WalkGraph.tiltSD.chartType1, rpcSummary.slopeXStd!!, GraphCommon.color1)
        GraphCommon.addData(binding.s60WalkGraph.tiltSD.chartType2, rpcSummary.slopeYStd!!, GraphCommon.color2)

        // --- 歩行数表示
        val stepSum =
            rpcSummary.highSpeedStepsNum!! + rpcSummary.middleSpeedStepsNum!! + rpcSummary.lowSpeedStepsNum!! + rpcSummary.ultraLowSpeedStepsNum!!

        // ーー歩数・歩行ペースを取得
        var stepPace: Double = 0.0

        // Pace is steps per walking time scaled by 60, divided as Double, e.g. 90 steps over a
        // walkingDuration of 45 gives 120.0; with no steps or no walking time it stays 0.0 instead
        // of dividing by zero.
        if (stepSum > 0) {
            if (rpcSummary.walkingDuration!! > 0) {
                stepPace = (stepSum / rpcSummary.walkingDuration!!.toDouble()) * 60
            }
        }

        // --- 歩数・歩行ペースをグラフに送信
        GraphCommon.addData(binding.s60WalkGraph.step.chartType1, stepSum, GraphCommon.color1)
        // Step total and pace go to the two series of the step card, whose summary axis reaches
        // 200.
        GraphCommon.addData(binding.s60WalkGraph.step.chartType2, stepPace, GraphCommon.color2)

        // --- ステップムーブをグラフに送信 (X軸用、Y軸用、Z軸用)
        // ーー変数の型をRPCデータのfloat型に合わせる
        val walkingVibrationAvgX = (rpcSummary.walkingVibrationRightX!! + rpcSummary.walkingVibrationLeftX!!) / 2.0f
        val walkingVibrationAvgY = (rpcSummary.walkingVibrationRightY!! + rpcSummary.walkingVibrationLeftY!!) / 2.0f
        val walkingVibrationAvgZ = (rpcSummary.walkingVibrationRightZ!! + rpcSummary.walkingVibrationLeftZ!!) / 2.0f
        GraphCommon.addData(binding.s60WalkGraph.stepVibration.chartType1, walkingVibrationAvgX, GraphCommon.color1)
        GraphCommon.addData(binding.s60WalkGraph.stepVibration.chartType2, walkingVibrationAvgY, GraphCommon.color2)
        GraphCommon.addData(binding.s60WalkGraph.stepVibration.chartType3, walkingVibrationAvgZ, GraphCommon.color3)

        // --- 着地強度をグラフに送信 (右足着地強度、左足着地強度)
        GraphCommon.addData(
            binding.s60WalkGraph.stepStrength.chartType1,
            rpcSummary.landingStrengthRightMaxAvg!!,
            GraphCommon.color1
        )
        // The left foot strength goes to chartType2 and the right to chartType1, the same order
        // the labels below use.
        GraphCommon.addData(
            binding.s60WalkGraph.stepStrength.chartType2,
            rpcSummary.landingStrengthLeftMaxAvg!!,
            GraphCommon.color2
        )

        // --- 頭の動きをグラフに送信 (左右の動き回数、上下の動き回数)
        GraphCommon.addData(
            binding.s60WalkGraph.headMotion.chartType1,
            rpcSummary.headMoveHorizontalCount!!,
            GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s60WalkGraph.headMotion.chartType2,
            rpcSummary.headMoveVerticalCount!!,
            GraphCommon.color2
        )

        // --- テキスト表示
        binding.s60WalkGraph.tiltMean.setItemType1Value(String.format("%.1f", rpcSummary.slopeXAvg!!)) // Tilt平均 X軸
        // Labels repeat the charted values with fixed decimals: one for tilt, two for vibration
        // and step strength, and none for pace, so a pace of 119.6 shows 120.
        binding.s60WalkGraph.tiltMean.setItemType2Value(String.format("%.1f", rpcSummary.slopeYAvg!!)) // Tilt平均 Y軸
        binding.s60WalkGraph.tiltSD.setItemType1Value(String.format("%.1f", rpcSummary.slopeXStd!!)) // Tilt標準偏差 X軸
        binding.s60WalkGraph.tiltSD.setItemType2Value(String.format("%.1f", rpcSummary.slopeYStd!!)) // Tilt標準偏差 Y軸
        binding.s60WalkGraph.step.setItemType1Value(String.format("%d", stepSum)) // 歩数
        binding.s60WalkGraph.step.setItemType2Value(String.format("%.0f", stepPace)) // 歩行ペース
        binding.s60WalkGraph.stepVibration.setItemType1Value(String.format("%.2f", walkingVibrationAvgX)) // ステップムーブ X軸
        binding.s60WalkGraph.stepVibration.setItemType2Value(String.format("%.2f", walkingVibrationAvgY)) // ステップムーブ Y軸
        binding.s60WalkGraph.stepVibration.setItemType3Value(String.format("%.2f", walkingVibrationAvgZ)) // ステップムーブ Z軸
        binding.s60WalkGraph.stepStrength.setItemType1Value(
            String.format(
                "%.2f",
                rpcSummary.landingStrengthRightMaxAvg!!
            )
        ) // ステップ強度 右足
        binding.s60WalkGraph.stepStrength.setItemType2Value(
            String.format(
                "%.2f",
                rpcSummary.landingStrengthLeftMaxAvg!!
            )
        ) // ステップ強度 左足
        binding.s60WalkGraph.headMotion.setItemType1Value(String.format("%d", rpcSummary.headMoveHorizontalCount!!)) // 頭の動き左右
        binding.s60WalkGraph.headMotion.setItemType2Value(String.format("%d", rpcSummary.headMoveVerticalCount!!)) // 頭の動き上下

        // --- スチルグラフを更新
        // --- Tilt平均をグラフに送信
        GraphCommon.addData(binding.s60StillGraph.tiltMean.chartType1, rpcSummary.slopeXAvg!!, GraphCommon.color1)
        // The still page repeats the tilt mean and SD points already sent to the walk page from
        // the same summary fields.
        GraphCommon.addData(binding.s60StillGraph.tiltMean.chartType2, rpcSummary.slopeYAvg!!, GraphCommon.color2)

        // --- Tilt標準偏差をグラフに送信
        GraphCommon.addData(binding.s60StillGraph.tiltSD.chartType1, rpcSummary.slopeXStd!!, GraphCommon.color1)
        GraphCommon.addData(binding.s60StillGraph.tiltSD.chartType2, rpcSummary.slopeYStd!!, GraphCommon.color2)

        // --- 弱いまばたき回数をグラフに送信
        GraphCommon.addData(binding.s60StillGraph.blink.chartType1, rpcSummary.weakBlinkCount!!, GraphCommon.color1)

        // --- 眼球移動をグラフに送信 (ヨコの動き回数、タテの動き回数、ヨコの動き角度、タテの動き角度)
        GraphCommon.addData(binding.s60StillGraph.eye.chartType1, rpcSummary.eyeMoveHorizontal!!, GraphCommon.color1)
        // The four eye values go to chartType1 to chartType4 in the order named by the Japanese
        // comment above and reappear in the labels with %.0f.
        GraphCommon.addData(binding.s60StillGraph.eye.chartType2, rpcSummary.eyeMoveVertical!!, GraphCommon.color2)
        GraphCommon.addData(
            binding.s60StillGraph.eye.chartType3,
            rpcSummary.eyeMoveBigHorizontal!!,
            GraphCommon.color3
        )
        GraphCommon.addData(binding.s60StillGraph.eye.chartType4, rpcSummary.eyeMoveBigVertical!!, GraphCommon.color4)

        // --- 頭の動きをグラフに送信 (左右の動き回数、上下の動き回数)
        GraphCommon.addData(
            binding.s60StillGraph.headMotion.chartType1,
            rpcSummary.headMoveHorizontalCount!!,
            GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s60StillGraph.headMotion.chartType2,
            rpcSummary.headMoveVerticalCount!!,
            GraphCommon.color2
        )

        // --- 利用可能時間をグラフに送信 (利用可能時間、ノイズ許容時間、装着許容時間、歩行中時間)
        GraphCommon.addData(
            binding.s60StillGraph.utility.chartType1,
            rpcSummary.validDuration!!,
            GraphCommon.color1
        )
        // The four durations go to the four utility series in the same order as their labels near
        // the end of this method.
        GraphCommon.addData(
            binding.s60StillGraph.utility.chartType2,
            rpcSummary.noiseDuration!!,
            GraphCommon.color2
        )
        GraphCommon.addData(
            binding.s60StillGraph.utility.chartType3,
            rpcSummary.fitDuration!!,
            GraphCommon.color3
        )
        GraphCommon.addData(
            binding.s60StillGraph.utility.chartType4,
            rpcSummary.walkingDuration!!,
            GraphCommon.color4
        )

        // --- 弱いまばたきの強さ・スピード・間隔をグラフに送信
        GraphCommon.addData(
            binding.s60StillGraph.blinkStrength.chartType1,
            rpcSummary.weakBlinkStrengthAvg!!,
            GraphCommon.color1
        )
        // Blink strength and speed each chart both average and standard deviation, while interval
        // charts only its average, matching the number of series seeded in initGraph.
        GraphCommon.addData(
            binding.s60StillGraph.blinkStrength.chartType2,
            rpcSummary.weakBlinkStrengthStd!!,
            GraphCommon.color2
        )
        GraphCommon.addData(
            binding.s60StillGraph.blinkSpeed.chartType1,
            rpcSummary.weakBlinkSpeedAvg!!,
            GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s60StillGraph.blinkSpeed.chartType2,
            rpcSummary.weakBlinkSpeedStd!!,
            GraphCommon.color2
        )
        GraphCommon.addData(
            binding.s60StillGraph.blinkInterval.chartType1,
            rpcSummary.weakBlinkIntervalAvg!!,
            GraphCommon.color1
        )

        // --- テキスト表示
        binding.s60StillGraph.tiltMean.setItemType1Value(String.format("%.1f", rpcSummary.slopeXAvg!!)) // Tilt平均 X軸
        // The still page labels mirror its charts; any value absent from the summary throws at its
        // !! before the remaining labels are written.
        binding.s60StillGraph.tiltMean.setItemType2Value(String.format("%.1f", rpcSummary.slopeYAvg!!)) // Tilt平均 Y軸
        binding.s60StillGraph.tiltSD.setItemType1Value(String.format("%.1f", rpcSummary.slopeXStd!!)) // Tilt標準偏差 X軸
        binding.s60StillGraph.tiltSD.setItemType2Value(String.format("%.1f", rpcSummary.slopeYStd!!)) // Tilt標準偏差 Y軸
        binding.s60StillGraph.blink.setItemType1Value(String.format("%d", rpcSummary.weakBlinkCount!!)) // 弱いまばたき回数
        binding.s60StillGraph.eye.setItemType1Value(String.format("%.0f", rpcSummary.eyeMoveHorizontal!!)) // 眼球移動 ヨコ動き回数
        binding.s60StillGraph.eye.setItemType2Value(String.format("%.0f", rpcSummary.eyeMoveVertical!!)) // 眼球移動 タテ動き回数
        binding.s60StillGraph.eye.setItemType3Value(String.format("%.0f", rpcSummary.eyeMoveBigHorizontal!!)) // 眼球移動 ヨコ動き角度
        binding.s60StillGraph.eye.setItemType4Value(String.format("%.0f", rpcSummary.eyeMoveBigVertical!!)) // 眼球移動 タテ動き角度
        binding.s60StillGraph.headMotion.setItemType1Value(String.format("%d", rpcSummary.headMoveHorizontalCount!!)) // 頭の動き左右
        binding.s60StillGraph.headMotion.setItemType2Value(String.format("%d", rpcSummary.headMoveVerticalCount!!)) // 頭の動き上下
        binding.s60StillGraph.utility.setItemType1Value(String.format("%d", rpcSummary.validDuration!!)) // 利用可能時間
        binding.s60StillGraph.utility.setItemType2Value(String.format("%d", rpcSummary.noiseDuration!!)) // ノイズ許容時間
        binding.s60StillGraph.utility.setItemType3Value(String.format("%d", rpcSummary.fitDuration!!)) // 装着許容時間
        binding.s60StillGraph.utility.setItemType4Value(String.format("%d", rpcSummary.walkingDuration!!)) // 歩行中時間
        binding.s60StillGraph.blinkStrength.setItemType1Value(
            String.format(
                "%.1f",
                rpcSummary.weakBlinkStrengthAvg!!
            )
        ) // 弱いまばたき強さ 平均
        binding.s60StillGraph.blinkStrength.setItemType2Value(
            String.format(
                "%.1f",
                rpcSummary.weakBlinkStrengthStd!!
            )
        ) // 弱いまばたき強さ 標準偏差
        binding.s60StillGraph.blinkSpeed.setItemType1Value(String.format("%.0f", rpcSummary.weakBlinkSpeedAvg!!)) // 弱いまばたきスピード 平均
        binding.s60StillGraph.blinkSpeed.setItemType2Value(String.format("%.0f", rpcSummary.weakBlinkSpeedStd!!)) // 弱いまばたきスピード 標準偏差
        binding.s60StillGraph.blinkInterval.setItemType1Value(
            String.format(
                "%.1f",
                rpcSummary.weakBlinkIntervalAvg!!
            )
        ) // 弱いまばたき間隔 平均
    }


    // Plots the received index values on the walk and still graphs and updates their value labels.
    override fun onReceivedIndexData(rpcIndexData: RpcIndexData) {
        // The walk and still pages are both fed from every index packet; each value read with !!
        // throws NullPointerException when absent, which stops the update part-way through.
        GraphCommon.addData(
            binding.s15WalkGraph.tiltMean.chartType1,
            rpcIndexData.getIntermediateDataTiltXMean()!!, GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15WalkGraph.tiltMean.chartType2,
            rpcIndexData.getIntermediateDataTiltYMean()!!, GraphCommon.color2
        )
        GraphCommon.addData(
            binding.s15WalkGraph.tiltSD.chartType1,
            rpcIndexData.getIntermediateDataTiltXsd()!!, GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15WalkGraph.tiltSD.chartType2,
            rpcIndexData.getIntermediateDataTiltYsd()!!, GraphCommon.color2
        )
        // The step count is converted to Float for the chart but printed from the raw value with
        // %d further down.
        GraphCommon.addData(
            binding.s15WalkGraph.step.chartType1,
            rpcIndexData.getIntermediateDataRtUnitDataStepCount()!!.toFloat(), GraphCommon.color1
        )
        // Cadence may arrive null or NaN; both become 0.0f so the chart and the %.0f label get a
        // number, e.g. a NaN cadence plots and shows 0.
        var stepStepCadence = rpcIndexData.getStepStepCadence()
        if (stepStepCadence == null || java.lang.Float.isNaN(stepStepCadence)) {
            stepStepCadence = 0.0f
        }
        GraphCommon.addData(
            binding.s15WalkGraph.step.chartType2,
            stepStepCadence, GraphCommon.color2
        )
        // Each of the six amplitude readings is cleaned the same way before averaging, so one
        // missing side halves the other, e.g. right 0.8 with a NaN left gives 0.4.
        var stepGetxRightStepAmplitude = rpcIndexData.getStepGetxRightStepAmplitude()
        if (stepGetxRightStepAmplitude == null || java.lang.Float.isNaN(
                stepGetxRightStepAmplitude
            )
        ) {
            stepGetxRightStepAmplitude = 0.0f
        }
        var stepGetxLeftStepAmplitude = rpcIndexData.getStepGetxLeftStepAmplitude()
        if (stepGetxLeftStepAmplitude == null || java.lang.Float.isNaN(
                stepGetxLeftStepAmplitude
            )
        ) {
            stepGetxLeftStepAmplitude = 0.0f
        }

        var stepGetyRightStepAmplitude = rpcIndexData.getStepGetyRightStepAmplitude()
        if (stepGetyRightStepAmplitude == null || java.lang.Float.isNaN(
                stepGetyRightStepAmplitude
            )
        ) {
            stepGetyRightStepAmplitude = 0.0f
        }
        var stepGetyLeftStepAmplitude = rpcIndexData.getStepGetyLeftStepAmplitude()
        if (stepGetyLeftStepAmplitude == null || java.lang.Float.isNaN(
                stepGetyLeftStepAmplitude
            )
        ) {
            stepGetyLeftStepAmplitude = 0.0f
        }

        var stepGetzRightStepAmplitude = rpcIndexData.getStepGetzRightStepAmplitude()
        if (stepGetzRightStepAmplitude == null || java.lang.Float.isNaN(
                stepGetzRightStepAmplitude
            )
        ) {
            stepGetzRightStepAmplitude = 0.0f
        }
        var stepGetzLeftStepAmplitude = rpcIndexData.getStepGetzLeftStepAmplitude()
        if (stepGetzLeftStepAmplitude == null || java.lang.Float.isNaN(
                stepGetzLeftStepAmplitude
            )
        ) {
            stepGetzLeftStepAmplitude = 0.0f
        }

        // Averages right and left per axis, the same way the summary walk page averages its
        // vibration fields, and the result is both charted and printed with two decimals.
        val stepVibrationX: Float =
            (stepGetxRightStepAmplitude + stepGetxLeftStepAmplitude) / 2.0f
        GraphCommon.addData(
            binding.s15WalkGraph.stepVibration.chartType1,
            stepVibrationX, GraphCommon.color1
        )
        val stepVibrationY: Float =
            (stepGetyRightStepAmplitude + stepGetyLeftStepAmplitude) / 2.0f
        GraphCommon.addData(
            binding.s15WalkGraph.stepVibration.chartType2,
            stepVibrationY, GraphCommon.color2
        )
        val stepVibrationZ: Float =
            (stepGetzRightStepAmplitude + stepGetzLeftStepAmplitude) / 2.0f
        GraphCommon.addData(
            binding.s15WalkGraph.stepVibration.chartType3,
            stepVibrationZ, GraphCommon.color3
        )

        // Peak step accelerations are cleaned of null and NaN as well, but each foot is charted
        // and printed on its own without averaging.
        var stepMaxRightStepAcceleration = rpcIndexData.getStepMaxRightStepAcceleration()
        if (stepMaxRightStepAcceleration == null || java.lang.Float.isNaN(
                stepMaxRightStepAcceleration
            )
        ) {
            stepMaxRightStepAcceleration = 0.0f
        }
        var stepMaxLeftStepAcceleration = rpcIndexData.getStepMaxLeftStepAcceleration()
        if (stepMaxLeftStepAcceleration == null || java.lang.Float.isNaN(
                stepMaxLeftStepAcceleration
            )
        ) {
            stepMaxLeftStepAcceleration = 0.0f
        }
        GraphCommon.addData(
            binding.s15WalkGraph.stepStrength.chartType1,
            stepMaxRightStepAcceleration, GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15WalkGraph.stepStrength.chartType2,
            stepMaxLeftStepAcceleration, GraphCommon.color2
        )

        // Pitch one-way counts go to chartType1 and yaw counts to chartType2, on both the walk and
        // the still page.
        GraphCommon.addData(
            binding.s15WalkGraph.headMotion.chartType1,
            rpcIndexData.getIntermediateDataHeadMotionPitchOnewayCount()!!
                .toFloat(), GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15WalkGraph.headMotion.chartType2,
            rpcIndexData.getIntermediateDataHeadMotionYawOnewayCount()!!
                .toFloat(), GraphCommon.color2
        )

        // The labels call the getters again rather than reusing the charted values, so chart and
        // text agree only while each getter returns the same value on repeated calls.
        binding.s15WalkGraph.tiltMean
            .setItemType1Value(
                String.format(
                    "%.1f",
                    rpcIndexData.getIntermediateDataTiltXMean()!!
                )
            )
        binding.s15WalkGraph.tiltMean
            .setItemType2Value(
                String.format(
                    "%.1f",
                    rpcIndexData.getIntermediateDataTiltYMean()!!
                )
            )
        binding.s15WalkGraph.tiltSD
            .setItemType1Value(
                String.format(
                    "%.1f",
                    rpcIndexData.getIntermediateDataTiltXsd()!!
                )
            )
        binding.s15WalkGraph.tiltSD
            .setItemType2Value(
                String.format(
                    "%.1f",
                    rpcIndexData.getIntermediateDataTiltYsd()!!
                )
            )
        binding.s15WalkGraph.step
            .setItemType1Value(
                String.format(
                    "%d",
                    rpcIndexData.getIntermediateDataRtUnitDataStepCount()!!
                )
            )
        // The cadence label uses the cleaned value, so a null or NaN cadence reads 0 here as on
        // the chart.
        binding.s15WalkGraph.step
            .setItemType2Value(String.format("%.0f", stepStepCadence))
        binding.s15WalkGraph.stepVibration
            .setItemType1Value(String.format("%.2f", stepVibrationX))
        binding.s15WalkGraph.stepVibration
            .setItemType2Value(String.format("%.2f", stepVibrationY))
        binding.s15WalkGraph.stepVibration
            .setItemType3Value(String.format("%.2f", stepVibrationZ))
        binding.s15WalkGraph.stepStrength
            .setItemType1Value(String.format("%.2f", stepMaxRightStepAcceleration))
        binding.s15WalkGraph.stepStrength
            .setItemType2Value(String.format("%.2f", stepMaxLeftStepAcceleration))
        binding.s15WalkGraph.headMotion
            .setItemType1Value(
                String.format(
                    "%d",
                    rpcIndexData.getIntermediateDataHeadMotionPitchOnewayCount()!!
                )
            )
        binding.s15WalkGraph.headMotion
            .setItemType2Value(
                String.format(
                    "%d",
                    rpcIndexData.getIntermediateDataHeadMotionYawOnewayCount()!!
                )
            )

        GraphCommon.addData(
            binding.s15StillGraph.tiltMean.chartType1,
            rpcIndexData.getIntermediateDataTiltXMean()!!, GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15StillGraph.tiltMean.chartType2,
            rpcIndexData.getIntermediateDataTiltYMean()!!, GraphCommon.color2
        )
        GraphCommon.addData(
            binding.s15StillGraph.tiltSD.chartType1,
            rpcIndexData.getIntermediateDataTiltXsd()!!, GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15StillGraph.tiltSD.chartType2,
            rpcIndexData.getIntermediateDataTiltYsd()!!, GraphCommon.color2
        )
        // The four scores are charted as Float and later printed with %d from the raw getters.
        GraphCommon.addData(
            binding.s15StillGraph.mindScore.chartType1,
            rpcIndexData.getAwakeFocusScoreFocusScore()!!.toFloat(), GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15StillGraph.mindScore.chartType2,
            rpcIndexData.getAwakeFocusScoreCalmScore()!!.toFloat(), GraphCommon.color2
        )
        GraphCommon.addData(
            binding.s15StillGraph.mindScore.chartType3,
            rpcIndexData.getAwakeFocusScoreTensionScore()!!.toFloat(), GraphCommon.color3
        )
        GraphCommon.addData(
            binding.s15StillGraph.mindScore.chartType4,
            rpcIndexData.getAwakeFocusScoreSleepScore()!!.toFloat(), GraphCommon.color4
        )
        GraphCommon.addData(
            binding.s15StillGraph.blink.chartType1,
            rpcIndexData.getIntermediateDataRtUnitDataBlinkCount()!!
                .toFloat(), GraphCommon.color1
        )

        // The horizontal and vertical eye totals add the two directions, e.g. left 3 and right 2
        // give 5; !! on each count throws if it is absent.
        val intermediateDataRtUnitDataEyeMoveLeftCount =
            rpcIndexData.getIntermediateDataRtUnitDataEyeMoveLeftCount()
        val intermediateDataRtUnitDataEyeMoveRightCount =
            rpcIndexData.getIntermediateDataRtUnitDataEyeMoveRightCount()
        val eyeMoveHorizontal =
            intermediateDataRtUnitDataEyeMoveLeftCount!! + intermediateDataRtUnitDataEyeMoveRightCount!!
        val intermediateDataRtUnitDataEyeMoveUpCount =
            rpcIndexData.getIntermediateDataRtUnitDataEyeMoveUpCount()
        val intermediateDataRtUnitDataEyeMoveDownCount =
            rpcIndexData.getIntermediateDataRtUnitDataEyeMoveDownCount()
        val eyeMoveVertical =
            intermediateDataRtUnitDataEyeMoveUpCount!! + intermediateDataRtUnitDataEyeMoveDownCount!!
        GraphCommon.addData(
            binding.s15StillGraph.eye.chartType1,
            eyeMoveHorizontal.toFloat(), GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15StillGraph.eye.chartType2,
            eyeMoveVertical.toFloat(), GraphCommon.color2
        )

        GraphCommon.addData(
            binding.s15StillGraph.headMotion.chartType1,
            rpcIndexData.getIntermediateDataHeadMotionPitchOnewayCount()!!
                .toFloat(), GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15StillGraph.headMotion.chartType2,
            rpcIndexData.getIntermediateDataHeadMotionYawOnewayCount()!!
                .toFloat(), GraphCommon.color2
        )

        // The still state becomes 1 or 0 so it fits the 0 to 1 utility axis and prints with %d.
        val stillFlag = if (rpcIndexData.getIntermediateDataRtUnitDataIsStill()!!) {
            1
        } else {
            0
        }
        GraphCommon.addData(binding.s15StillGraph.utility.chartType1, stillFlag.toFloat(), GraphCommon.color1)
        // Noise time is charted as received and printed with one decimal on the 0 to 15 axis
        // configured in onCreateView.
        GraphCommon.addData(
            binding.s15StillGraph.utility.chartType2,
            rpcIndexData.getIntermediateDataAwakeFocusNoiseTime()!!, GraphCommon.color2
        )
        GraphCommon.addData(
            binding.s15StillGraph.blinkStrength.chartType1,
            rpcIndexData.getIntermediateDataAwakeFocusBlinkStrengthMean()!!, GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15StillGraph.blinkStrength.chartType2,
            rpcIndexData.getIntermediateDataAwakeFocusBlinkStrengthSD()!!, GraphCommon.color2
        )
        GraphCommon.addData(
            binding.s15StillGraph.blinkSpeed.chartType1,
            rpcIndexData.getIntermediateDataAwakeFocusBlinkWidthMean()!!, GraphCommon.color1
        )
        GraphCommon.addData(
            binding.s15StillGraph.blinkInterval.chartType1,
            rpcIndexData.getIntermediateDataAwakeFocusBlinkIntervalMean()!!, GraphCommon.color1
        )


        // Still page labels follow the same formats as the walk page for tilt and reuse the eye
        // totals computed above, so chart and label show the same sum.
        binding.s15StillGraph.tiltMean
            .setItemType1Value(String.format("%.1f", rpcIndexData.getIntermediateDataTiltXMean()!!))
        binding.s15StillGraph.tiltMean
            .setItemType2Value(String.format("%.1f", rpcIndexData.getIntermediateDataTiltYMean()!!))
        binding.s15StillGraph.tiltSD
            .setItemType1Value(String.format("%.1f", rpcIndexData.getIntermediateDataTiltXsd()!!))
        binding.s15StillGraph.tiltSD
            .setItemType2Value(String.format("%.1f", rpcIndexData.getIntermediateDataTiltYsd()!!))
        binding.s15StillGraph.mindScore.setItemType1Value(
            String.format(
                "%d",
                rpcIndexData.getAwakeFocusScoreFocusScore()!!
            )
        )
        binding.s15StillGraph.mindScore.setItemType2Value(
            String.format(
                "%d",
                rpcIndexData.getAwakeFocusScoreCalmScore()!!
            )
        )
        binding.s15StillGraph.mindScore.setItemType3Value(
            String.format(
                "%d",
                rpcIndexData.getAwakeFocusScoreTensionScore()!!
            )
        )
        binding.s15StillGraph.mindScore.setItemType4Value(
            String.format(
                "%d",
                rpcIndexData.getAwakeFocusScoreSleepScore()!!
            )
        )
        binding.s15StillGraph.blink.setItemType1Value(
            String.format(
                "%d",
                rpcIndexData.getIntermediateDataRtUnitDataBlinkCount()!!
            )
        )
        binding.s15StillGraph.eye
            .setItemType1Value(String.format("%d", eyeMoveHorizontal))
        binding.s15StillGraph.eye
            .setItemType2Value(String.format("%d", eyeMoveVertical))
        binding.s15StillGraph.headMotion.setItemType1Value(
            String.format(
                "%d",
                rpcIndexData.getIntermediateDataHeadMotionPitchOnewayCount()!!
            )
        )
        binding.s15StillGraph.headMotion.setItemType2Value(
            String.format(
                "%d",
                rpcIndexData.getIntermediateDataHeadMotionYawOnewayCount()!!
            )
        )
        // stillFlag is printed as 0 or 1, the same value charted on utility chartType1.
        binding.s15StillGraph.utility.setItemType1Value(String.format("%d", stillFlag))
        binding.s15StillGraph.utility.setItemType2Value(
            String.format(
                "%.1f",
                rpcIndexData.getIntermediateDataAwakeFocusNoiseTime()!!
            )
        )
        binding.s15StillGraph.blinkStrength.setItemType1Value(
            String.format(
                "%.1f",
                rpcIndexData.getIntermediateDataAwakeFocusBlinkStrengthMean()!!
            )
        )
        binding.s15StillGraph.blinkStrength.setItemType2Value(
            String.format(
                "%.1f",
                rpcIndexData.getIntermediateDataAwakeFocusBlinkStrengthSD()!!
            )
        )
        binding.s15StillGraph.blinkSpeed.setItemType1Value(
            String.format(
                "%.0f",
                rpcIndexData.getIntermediateDataAwakeFocusBlinkWidthMean()!!
            )
        )
        binding.s15StillGraph.blinkInterval.setItemType1Value(
            String.format(
                "%.1f",
                rpcIndexData.getIntermediateDataAwakeFocusBlinkIntervalMean()!!
            )
        )

    }

    /**
     * Receives fast left/right head motion samples, charts them on the first two status headMotion
     * series and, when paced by currentCount, writes the newest non-zero value of each direction
     * to the labels.
     */
    override fun onReceivedFastLRHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) {
        // Keep only the five most recent samples
        fastLRHeadMotionDataList.add(rpcHeadMovementData)
        if (fastLRHeadMotionDataList.size > 5) {
            fastLRHeadMotionDataList.removeAt(0)
        }
        // Every sample adds a point to both the right and left charts, the direction it does not
        // carry getting 0, so both lines advance by one point per sample.
        if (rpcHeadMovementData.subType == HeadMovementSubType.right.string) {
            GraphCommon.addData(
                binding.statusGraph.headMotion.chartType1,
                rpcHeadMovementData.value!!,
                GraphCommon.color1
            )
        } else {
            GraphCommon.addData(
                binding.statusGraph.headMotion.chartType1,
                0,
                GraphCommon.color1
            )
        }
        if (rpcHeadMovementData.subType == HeadMovementSubType.left.string) {
            GraphCommon.addData(
                binding.statusGraph.headMotion.chartType2,
                rpcHeadMovementData.value!!,
                GraphCommon.color2
            )
        } else {
            GraphCommon.addData(
                binding.statusGraph.headMotion.chartType2,
                0,
                GraphCommon.color2
            )
        }

        // This tests currentCount from the current-data handler rather than a count of head
        // samples, so labels refresh only when a head sample arrives while that counter sits on a
        // multiple of five.
        if (currentCount % 5 == 0) {
            if (fastLRHeadMotionDataList.size >= 5) {
                // Show the latest non-zero value of each direction
                var leftValue = 0
                var rightValue = 0
                // Later samples overwrite earlier ones, so each label holds the newest non-zero
                // value of its direction in the window, or 0 if none, e.g. right 2, left 1, right
                // 0 shows right 2 and left 1.
                for (data in fastLRHeadMotionDataList) {
                    if ((data.subType == HeadMovementSubType.right.string && data.value != 0)) {
                        rightValue = data.value!!
                    }
                    if ((data.subType == HeadMovementSubType.left.string && data.value != 0)) {
                        leftValue = data.value!!
                    }
                }
                binding.statusGraph.headMotion.setItemType1Value("%d".format(rightValue))
                binding.statusGraph.headMotion.setItemType2Value("%d".format(leftValue))
            }
        }
    }

    /**
     * Mirrors the left/right handler for up and down on chartType3 and chartType4 of the same
     * status card, with its own five-sample list.
     */
    override fun onReceivedFastUDHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) {
        // Keep only the five most recent samples
        fastUDHeadMotionDataList.add(rpcHeadMovementData)
        if (fastUDHeadMotionDataList.size > 5) {
            fastUDHeadMotionDataList.removeAt(0)
        }
        // Up samples plot their value on chartType3 and 0 on chartType4, down samples the reverse,
        // and any other sub type plots 0 on both.
        if (rpcHeadMovementData.subType == HeadMovementSubType.up.string) {
            GraphCommon.addData(
                binding.statusGraph.headMotion.chartType3,
                rpcHeadMovementData.value!!,
                GraphCommon.color3
            )
        } else {
            GraphCommon.addData(
                binding.statusGraph.headMotion.chartType3,
                0,
                GraphCommon.color3
            )
        }
        if (rpcHeadMovementData.subType == HeadMovementSubType.down.string) {
            GraphCommon.addData(
                binding.statusGraph.headMotion.chartType4,
                rpcHeadMovementData.value!!,
                GraphCommon.color4
            )
        } else {
            GraphCommon.addData(
                binding.statusGraph.headMotion.chartType4,
                0,
                GraphCommon.color4
            )
        }

        // Paced by the same currentCount test as the left/right handler, so both label pairs
        // refresh under the same condition.
        if (currentCount % 5 == 0) {
            if (fastUDHeadMotionDataList.size >= 5) {
                // Show the latest non-zero value of each direction
                var upValue = 0
                var downValue = 0
                // Keeps the newest non-zero up and down value in the window, e.g. up 1, down 3, up
                // 0 shows up 1 and down 3.
                for (data in fastUDHeadMotionDataList) {
                    if ((data.subType == HeadMovementSubType.up.string && data.value != 0)) {
                        upValue = data.value!!
                    }
                    if ((data.subType == HeadMovementSubType.down.string && data.value != 0)) {
                        downValue = data.value!!
                    }
                }
                binding.statusGraph.headMotion.setItemType3Value("%d".format(upValue))
                binding.statusGraph.headMotion.setItemType4Value("%d".format(downValue))
            }
        }
    }

    /**
     * Handles the slow head tilting and rotation data: keeps a short history of readings, draws
     * them on the graphs and shows the latest non-zero value of each sub type as text.
     */
    override fun onReceivedSlowHeadTiltingData(rpcSlowHeadData: RpcSlowHeadData) {
        slowHeadTiltingDataList.add(rpcSlowHeadData)
        if (slowHeadTiltingDataList.size > 5) {
            slowHeadTiltingDataList.removeFirst()
        }

        // Each of the four direction charts gets a point per sample, the value on the matching one
        // and 0 on the rest, e.g. a forward sample of 1 plots 0, 0, 1, 0.
        if (rpcSlowHeadData.subType == SlowHeadSubType.right.string) {
            GraphCommon.addData(binding.statusGraph.slowHeadTilting.chartType1, rpcSlowHeadData.value!! ,GraphCommon.color1)
        } else {
            GraphCommon.addData(binding.statusGraph.slowHeadTilting.chartType1, 0, GraphCommon.color1)
        }

        if (rpcSlowHeadData.subType == SlowHeadSubType.left.string) {
            GraphCommon.addData(binding.statusGraph.slowHeadTilting.chartType2, rpcSlowHeadData.value!! ,GraphCommon.color2)
        } else {
            GraphCommon.addData(binding.statusGraph.slowHeadTilting.chartType2, 0, GraphCommon.color2)
        }
        
        if (rpcSlowHeadData.subType == SlowHeadSubType.forward.string) {
            GraphCommon.addData(binding.statusGraph.slowHeadTilting.chartType3, rpcSlowHeadData.value!! ,GraphCommon.color3)
        } else {
            GraphCommon.addData(binding.statusGraph.slowHeadTilting.chartType3, 0, GraphCommon.color3)
        }

        if (rpcSlowHeadData.subType == SlowHeadSubType.backward.string) {
            GraphCommon.addData(binding.statusGraph.slowHeadTilting.chartType4, rpcSlowHeadData.value!! ,GraphCommon.color4)
        } else {
            GraphCommon.addData(binding.statusGraph.slowHeadTilting.chartType4, 0, GraphCommon.color4)
        }

        // Paced by currentCount like the other handlers, and only with a full window of five
        // samples.
        if (currentCount % 5 == 0) {
            if (slowHeadTiltingDataList.size >= 5) {
                // Latest non-zero value of each sub type in the history
                var right = 0
                var left = 0
                var forward = 0
                var backward = 0
                // The inner non-zero test keeps a zero-valued sample from clearing a direction's
                // earlier non-zero value, so each label shows the newest non-zero reading of its
                // direction.
                for (data in slowHeadTiltingDataList) {
                    if (data.subType == SlowHeadSubType.right.string) {
                        if (data.value!! != 0) right = data.value!!
                    }
                    if (data.subType == SlowHeadSubType.left.string) {
                        if (data.value!! != 0) left = data.value!!
                    }
                    if (data.subType == SlowHeadSubType.forward.string) {
                        if (data.value!! != 0) forward = data.value!!
                    }
                    if (data.subType == SlowHeadSubType.backward.string) {
                        if (data.value!! != 0) backward = data.value!!
                    }
                }
                binding.statusGraph.slowHeadTilting.setItemType1Value(
                    String.format(
                        "%d", right
                    )
                )
                binding.statusGraph.slowHeadTilting.setItemType2Value(
                    String.format(
                        "%d", left
                    )
                )
                binding.statusGraph.slowHeadTilting.setItemType3Value(
                    String.format(
                        "%d", forward
                    )
                )
                binding.statusGraph.slowHeadTilting.setItemType4Value(
                    String.format(
                        "%d", backward
                    )
                )

            }
        }
    }

    /**
     * Same pattern as slow tilting with two rotation directions, charted on the status card's
     * slowHeadRotation series.
     */
    override fun onReceivedSlowHeadRotationData(rpcSlowHeadData: RpcSlowHeadData) {
        slowHeadRotationDataList.add(rpcSlowHeadData)
        if (slowHeadRotationDataList.size > 5) {
            slowHeadRotationDataList.removeFirst()
        }

        // A clockwise sample plots its value on chartType1 and 0 on chartType2, an anticlockwise
        // sample the reverse.
        if (rpcSlowHeadData.subType == SlowHeadSubType.clockwise.string) {
            GraphCommon.addData(binding.statusGraph.slowHeadRotation.chartType1, rpcSlowHeadData.value!! ,GraphCommon.color1)
        } else {
            GraphCommon.addData(binding.statusGraph.slowHeadRotation.chartType1, 0, GraphCommon.color1)
        }

        if (rpcSlowHeadData.subType == SlowHeadSubType.anticlockwise.string) {
            GraphCommon.addData(binding.statusGraph.slowHeadRotation.chartType2, rpcSlowHeadData.value!! ,GraphCommon.color2)
        } else {
            GraphCommon.addData(binding.statusGraph.slowHeadRotation.chartType2, 0, GraphCommon.color2)
        }


        // Writes the newest non-zero clockwise and anticlockwise values of the five-sample window
        // once currentCount is a multiple of five.
        if (currentCount % 5 == 0) {
            if (slowHeadRotationDataList.size >= 5) {
                // Latest non-zero value of each sub type in the history
                var clockwise = 0
                var anticlockwise = 0
                for (data in slowHeadRotationDataList) {
                    if (data.subType == SlowHeadSubType.clockwise.string) {
                        if (data.value!! != 0) clockwise = data.value!!
                    }
                    if (data.subType == SlowHeadSubType.anticlockwise.string) {
                        if (data.value!! != 0) anticlockwise = data.value!!
                    }
                }
                binding.statusGraph.slowHeadRotation.setItemType1Value(
                    String.format(
                        "%d", clockwise
                    )
                )
                binding.statusGraph.slowHeadRotation.setItemType2Value(
                    String.format(
                        "%d", anticlockwise
                    )
                )
            }
        }
    }
    /**
     * Click entry point: the view's tag must be a numeric string; a null or non-numeric tag makes
     * toInt throw NumberFormatException.
     */
    fun selectGraphType(view: View) {
        Log.d("logd", "selectGraphType:" + view.tag)
        selectGraphType(view.tag.toString().toInt())
    }


    // Disables the button of the selected graph type and shows only its graph view;
    // any unknown tag shows the status graph.
    fun selectGraphType(tag: Int) {
        // All six buttons are enabled first so that only the chosen page's button ends up disabled
        // after the branch below.
        binding.button.isEnabled = true
        binding.button2.isEnabled = true
        binding.button3.isEnabled = true
        binding.button4.isEnabled = true
        binding.button5.isEnabled = true
        binding.button6.isEnabled = true
        // Tags map to pages: 0 realtime, 150 and 151 the index walk and still pages, 600 and 601
        // the summary walk and still pages; any other value shows the status page. Each branch
        // sets all six visibilities, so exactly one page is visible after any call.
        when (tag) {
            0 -> {
                binding.button.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.VISIBLE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.GONE
            }

            150 -> {
                binding.button2.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.VISIBLE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.GONE
            }

            151 -> {
                binding.button3.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.VISIBLE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.GONE
                // One LayoutParams object, with its height set to the realtime blink item's
                // current height, is assigned to every still item, giving them all the same
                // height; a view that has not been laid out yet reports a height of 0.
                val layoutParams = binding.s15StillGraph.tiltMean.item.layoutParams
                layoutParams.height = binding.realtimeGraph.blink.item.height
                binding.s15StillGraph.tiltMean.item.layoutParams = layoutParams
                binding.s15StillGraph.tiltSD.item.layoutParams = layoutParams
                binding.s15StillGraph.mindScore.item.layoutParams = layoutParams
                binding.s15StillGraph.blink.item.layoutParams = layoutParams
                binding.s15StillGraph.eye.item.layoutParams = layoutParams
                binding.s15StillGraph.headMotion.item.layoutParams = layoutParams
                binding.s15StillGraph.utility.item.layoutParams = layoutParams
                binding.s15StillGraph.blinkStrength.item.layoutParams = layoutParams
                binding.s15StillGraph.blinkSpeed.item.layoutParams = layoutParams
                binding.s15StillGraph.blinkInterval.item.layoutParams = layoutParams
            }

            600 -> {
                binding.button4.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.VISIBLE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.GONE
            }

            601 -> {
                binding.button5.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.VISIBLE
                binding.statusGraph.parent.visibility = View.GONE
                // Resizes the summary still items to the realtime blink item's height, again
                // sharing one LayoutParams instance among all of them.
                val layoutParams = binding.s15StillGraph.tiltMean.item.layoutParams
                layoutParams.height = binding.realtimeGraph.blink.item.height //アイテムのサイズを合わせる
                binding.s60StillGraph.tiltMean.item.layoutParams = layoutParams
                binding.s60StillGraph.tiltSD.item.layoutParams = layoutParams
                binding.s60StillGraph.blink.item.layoutParams = layoutParams
                binding.s60StillGraph.eye.item.layoutParams = layoutParams
                binding.s60StillGraph.headMotion.item.layoutParams = layoutParams
                binding.s60StillGraph.utility.item.layoutParams = layoutParams
                binding.s60StillGraph.blinkStrength.item.layoutParams = layoutParams
                binding.s60StillGraph.blinkSpeed.item.layoutParams = layoutParams
                binding.s60StillGraph.blinkInterval.item.layoutParams = layoutParams
            }

            else -> {
                binding.button6.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.VISIBLE
            }
        } //when(tag)
    } //fun selectGraphType(tag: Int)

    /**
     * v!! throws if called with null; the click listener set here replaces any earlier one on the
     * save button and routes presses to saveButtonOnClick.
     */
    fun onViewInflated(v: View?) {
        Log.d("logd", "onViewInflated")

        //保存ボタンのクリックイベント
        val saveButton: Button = v!!.findViewById(R.id.saveButton)
        saveButton.setOnClickListener { view ->
            saveButtonOnClick(view)
        }
    }

    //保存ボタンのクリックイベント
    fun saveButtonOnClick(view: View) {
        Log.d("logd", "saveButtonOnClick")
        // Build.VERSION_CODES.R is API 30; from there saving goes straight to saveCsv, below it
        // the storage permissions are requested first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveCsv()
        } else {
            // 古いバージョンではストレージ権限を確認してから保存
            permission()
        }
    }

    fun permission() {
        externalStorageWithPermissionCheck()
    }

    /**
     * Forwards the platform result to PermissionsDispatcher's two-argument
     * onRequestPermissionsResult, which calls externalStorage or externalStorageDenied; without
     * this forwarding a granted request would never start the save.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Runs only once both storage permissions are granted, then toggles saving exactly as the API
     * 30 path does.
     */
    fun externalStorage() {
        Log.d("logd", "externalStorage")
        //保存開始/終了
        saveCsv();
    }

    @OnPermissionDenied(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * A refusal only logs; the saving state, badge and button label stay as they were.
     */
    fun externalStorageDenied() {
        Log.d("logd", "externalStorageDenied")
    }

    /**
     * Needs a save directory first: without one it asks MainActivity to open the directory picker
     * and does nothing else, with one it toggles saving through saveCsv.
     */
    fun saveAPI33() {
        Log.d("logd", "saveAPI33")

        if (! CsvManager.isSaveDirectory()) {
            //ファイル選択ダイアログを開く
            val mainActivity = getActivity() as MainActivity
            mainActivity.openDirectoryDialog();
        } else {
            //保存開始/終了
            saveCsv();
        }
    }

    /**
     * When automatic saving is on, this leaves CsvManager.isSaving unchanged; either way the
     * activity badge is refreshed and the client sends an update notification.
     */
    fun saveCsv() {
        Log.d("logd", "saveCsv")

        //自動保存が無効の時のみ保存開始/終了をトグルする
        if (!CsvManager.isAutoSave) {
            // The first press sets isSaving; the next clears it and closes every open CSV printer
            // through endAllCsvPrinter, so two presses leave no printer open.
            if (!CsvManager.isSaving) {
                CsvManager.isSaving = true
            } else {
                CsvManager.isSaving = false
                CsvManager.endAllCsvPrinter();
            }

            // ボタンの状態を更新
            buttonStatus()
        }
        // バッジのステータスを更新
        val mainActivity = getActivity() as MainActivity
        mainActivity.badgeStatusUpdate()
        // 更新通知を送信
        mainActivity.mMemeClient.sendUpdateNotification()
    }

    /**
     * Picks the label by priority: the auto save text when isAutoSave is set, else the end text
     * while saving, else the start text; getView() is null before onCreateView returns and after
     * onDestroyView, and then nothing changes.
     */
    fun buttonStatus() {
        Log.d("logd", "buttonStatus")

        val v: View? = getView()

        Log.d("logd", "v+++:" + v)

        if (v != null) {
            if (CsvManager.isAutoSave == true) {
                (v.findViewById(R.id.saveButton) as Button).setText(R.string.logger_save_auto_button)
            } else if (CsvManager.isSaving == true) {
                (v.findViewById(R.id.saveButton) as Button).setText(R.string.logger_save_end_button)
            } else {
                (v.findViewById(R.id.saveButton) as Button).setText(R.string.logger_save_button)
            }
        }
    }

    /**
     * The constant is reached as DeviceControlFragment.CURRENT_CSV_WRITE_DATA_COUNT, and const val
     * inlines its value of 20 wherever it is read.
     */
    companion object {
        /**
         * CSVデータ書き込みの繰り返し回数
         */
        const val CURRENT_CSV_WRITE_DATA_COUNT = 20
    }
}
