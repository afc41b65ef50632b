package com.evlevel.logger4internal

import android.view.View
import androidx.fragment.app.Fragment
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding
import timber.log.Timber

/**
 * Receives device callbacks as a MemeClientListener and detaches itself in onDestroyView so that
 * no callback reaches a destroyed view.
 */
class DeviceControlFragment: Fragment(), MemeClientListener {
    /**
     * Must be assigned before initGraph or anything else touches it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceControlBinding

    /**
     * Sets up every series of every chart on the realtime, 15-second, 60-second and status
     * screens. chartTypeN is always paired with colorN, so series N has the same colour on every
     * chart. A new series should follow that pairing and must be added here, or it is never set
     * up.
     */
    fun initGraph() {
        // Every call passes 0 as the second argument except on the realtime utility chart.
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

        // On this chart the second argument differs per series (0.1, 0.2, 0, 0.3 for series 1 to
        // 4). Keep each value with its own series when editing or reordering.
        GraphCommon.initData(binding.realtimeGraph.utility.chartType1,0.1, GraphCommon.color1)
        GraphCommon.initData(binding.realtimeGraph.utility.chartType2,0.2, GraphCommon.color2)
        GraphCommon.initData(binding.realtimeGraph.utility.chartType3,0, GraphCommon.color3)
        GraphCommon.initData(binding.realtimeGraph.utility.chartType4,0.3, GraphCommon.color4)

        /////////// s15walk ///////////
        GraphCommon.initData(binding.s15WalkGraph.tiltMean.chartType1,0, GraphCommon.color1)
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
        GraphCommon.initData(binding.s60StillGraph.tiltMean.chartType2,0, GraphCommon.color2)

        GraphCommon.initData(binding.s60StillGraph.tiltSD.chartType1,0, GraphCommon.color1)
        GraphCommon.initData(binding.s60StillGraph.tiltSD.chartType2,0, GraphCommon.color2)

        // The 60-second still blink chart sets up one series, while the 60-second eye chart sets
        // up four. Series counts here differ from the 15-second still screen.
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
     * The listener is removed before super.onDestroyView(), while the activity and client are
     * still reachable.
     */
    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // The dialog is dismissed before the view goes away so that it does not stay open for a
        // fragment whose view no longer exists.
        dialog.dismiss()
        (activity as MainActivity).mMemeClient.removeMemeClientListener(this)
        // Calls up to Fragment last so that the cleanup above runs while this fragment's state is
        // still intact.
        super.onDestroyView()
    }

    /**
     * The View parameter is required by the click-handler signature. Navigation goes to fragment 0
     * of MainActivity, and the cast throws ClassCastException if the hosting activity is not a
     * MainActivity.
     */
    fun searchMeme(view: View) {
        (activity as MainActivity).gotoFragment(0)
    }

    /**
     * The value posted here is rpcDeviceStatus.gyroEnabled. The log line below then reads the same
     * field again.
     */
    override fun onStatusChanged(rpcDeviceStatus: RpcJinsMemeDeviceStatus) {
        // `!!` makes a status whose gyroEnabled is null throw NullPointerException here, so
        // nothing is posted for it.
        viewModel.gyroSensor.postValue(rpcDeviceStatus.gyroEnabled!!)
        Timber.d("statusChanged ${rpcDeviceStatus.gyroEnabled}")
    }
}
