package com.evlevel.logger4internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding
import timber.log.Timber

/**
 * Screen that shows device readings in charts and controls saving. It registers itself as a
 * MemeClientListener with the host activity's client.
 */
class DeviceControlFragment : Fragment(), MemeClientListener {

    private lateinit var binding: FragmentDeviceControlBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_device_control,
            container,
            false
        )
        // Binding expressions that read LiveData only refresh while a lifecycle owner is set.
        binding.lifecycleOwner = this
        // Exposes this fragment to the layout so the layout's event expressions can call its
        // methods.
        binding.handler = this

        //データ保存ボタン
        getViewModel().connectedDevice.observe(this) { device ->
            if (device != null) {
                // The save button is enabled only while a connected device is present. A null
                // value disables it.
                binding.saveButton.isEnabled = true
            } else {
                binding.saveButton.isEnabled = false
            }
            // Runs on every emission, including null, after the save button's enabled state has
            // been set for that value.
            buttonStatus()
        }
        /**データを画面に表示させたい  */
        binding.viewModel = getViewModel()

        // デバイスからの通知を受け取る
        val mainActivity = activity as MainActivity
        // The cast throws ClassCastException unless the host activity is MainActivity. This call
        // runs each time the view is created.
        mainActivity.mMemeClient.addMemeClientListener(this)

        /*全グラフのy軸初期設定*/
        GraphCommon.setGraphView(binding.realtimeGraph.blink.chartType1,0f,200f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.blink.chartType2,0f,200f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.eye.chartType1,-8f,8f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.eye.chartType2,-8f,8f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.acc.chartType1,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.acc.chartType2,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.acc.chartType3,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.gyro.chartType1,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.gyro.chartType2,-90f,90f,5)
        // This chart is the only realtime chart with a non-negative 0 to 360 range and the
        // trailing false flag. Its siblings use -90 to 90 with the default.
        GraphCommon.setGraphView(binding.realtimeGraph.gyro.chartType3,0f,360f,5,false)
        GraphCommon.setGraphView(binding.realtimeGraph.tilt.chartType1,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.tilt.chartType2,-90f,90f,5)
        GraphCommon.setGraphView(binding.realtimeGraph.utility.chartType1,0f,5f,6)
        GraphCommon.setGraphView(binding.realtimeGraph.utility.chartType2,0f,5f,6)
        GraphCommon.setGraphView(binding.realtimeGraph.utility.chartType3,0f,5f,6)
        GraphCommon.setGraphView(binding.realtimeGraph.utility.chartType4,0f,5f,6)

        // The walking and still groups set their ranges through setGraphView15 and setGraphView60
        // instead of setGraphView. The panel names carry s15 and s60 to match.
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

        GraphCommon.setGraphView15(binding.s15StillGraph.tiltMean.chartType1,-90f,90f,5)
        GraphCommon.setGraphView15(binding.s15StillGraph.tiltMean.chartType2,-90f,90f,5)
        GraphCommon.setGraphView15(binding.s15StillGraph.tiltSD.chartType1, 0f, 50f, 6)
        GraphCommon.setGraphView15(binding.s15StillGraph.tiltSD.chartType2, 0f, 50f, 6)
        GraphCommon.setGraphView15(binding.s15StillGraph.mindScore.chartType1, 0f, 100f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.mindScore.chartType2, 0f, 100f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.mindScore.chartType3, 0f, 100f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.mindScore.chartType4, 0f, 100f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.blink.chartType1, 0f, 30f, 7)
        GraphCommon.setGraphView15(binding.s15StillGraph.eye.chartType1, 0f, 30f, 7)
        GraphCommon.setGraphView15(binding.s15StillGraph.eye.chartType2, 0f, 30f, 7)
        GraphCommon.setGraphView15(binding.s15StillGraph.headMotion.chartType1, 0f, 50f, 6)
        GraphCommon.setGraphView15(binding.s15StillGraph.headMotion.chartType2, 0f, 50f, 6)
        // This is the narrowest range on the screen, 0 to 1, and the only call passing 2 as the
        // fourth argument.
        GraphCommon.setGraphView15(binding.s15StillGraph.utility.chartType1, 0f, 1f, 2)
        // This call and the realtime gyro chartType3 are the only ones that pass false for the
        // last argument.
        GraphCommon.setGraphView15(binding.s15StillGraph.utility.chartType2, 0f, 15f, 6,false)
        GraphCommon.setGraphView15(binding.s15StillGraph.blinkStrength.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.blinkStrength.chartType2, 0f, 200f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.blinkSpeed.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView15(binding.s15StillGraph.blinkInterval.chartType1, 0f, 30f, 7)

        GraphCommon.setGraphView60(binding.s60WalkGraph.tiltMean.chartType1,-90f,90f,5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.tiltMean.chartType2,-90f,90f,5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.tiltSD.chartType1,0f,50f,6)
        GraphCommon.setGraphView60(binding.s60WalkGraph.tiltSD.chartType2,0f,50f,6)
        // The same step and headMotion charts span 0 to 50 in the s15 panels and 0 to 200 here.
        // Keep both sets in step if either scale changes.
        GraphCommon.setGraphView60(binding.s60WalkGraph.step.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.step.chartType2, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepVibration.chartType1, 0f, 10f, 6)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepVibration.chartType2, 0f, 10f, 6)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepVibration.chartType3, 0f, 10f, 6)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepStrength.chartType1, 0f, 4f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.stepStrength.chartType2, 0f, 4f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.headMotion.chartType1, 0f, 200f, 5)
        GraphCommon.setGraphView60(binding.s60WalkGraph.headMotion.chartType2, 0f, 200f, 5)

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

        // The status graphs use plain setGraphView like the realtime group. slowHeadTilting is the
        // only status chart that allows negative values.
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

        // The root is returned only after every axis range is set, initGraph() has run and graph
        // type 0 is selected.
        return binding.root
    }

}
