package com.evlevel.logger4internal

import androidx.fragment.app.Fragment
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding

// This file shows part of the class DeviceControlFragment, the part that receives each
// live measurement, adds it to the realtime graphs and refreshes the displayed values.
// Members used here and declared in other parts:
// GraphCommon.Companion.addData(chart: LineChart, value: Number, color: Int)
// GraphCommon.Companion.color1: Int
// GraphCommon.Companion.color2: Int
// GraphCommon.Companion.color3: Int
// GraphCommon.Companion.color4: Int
class DeviceControlFragment : Fragment(), MemeClientListener {
    private lateinit var binding: FragmentDeviceControlBinding

    private var currentCount: Int = 0
    private lateinit var currentList: MutableList<RpcJinsMemeCurrentData>

    override fun onReceived(rpcCurrent: RpcJinsMemeCurrentData) {

        // The sample is counted and stored before any field is read. A null field then throws from
        // its !! after the sample is already in the window.
        currentCount++
        currentList.add(rpcCurrent)
        // The window keeps only the five newest samples, dropping the oldest.
        if (currentList.size > 5) {
            currentList.removeFirst()
        }

        GraphCommon.addData(binding.realtimeGraph.blink.chartType1, rpcCurrent.blinkStrength!!, GraphCommon.color1)
        GraphCommon.addData(binding.realtimeGraph.blink.chartType2, rpcCurrent.blinkSpeed!!, GraphCommon.color2)

        // The graph shows a net value: up 4 and down 1 plot as 3.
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

        // The walking flag is drawn at fixed levels, 1.2 when walking and 0.1 otherwise.
        if (rpcCurrent.isWalking!!) {
            GraphCommon.addData(binding.realtimeGraph.utility.chartType1, 1.2, GraphCommon.color1)
        } else {
            GraphCommon.addData(binding.realtimeGraph.utility.chartType1, 0.1, GraphCommon.color1)
        }
        GraphCommon.addData(binding.realtimeGraph.utility.chartType2, rpcCurrent.fitError!! + 0.2, GraphCommon.color2)
        GraphCommon.addData(binding.realtimeGraph.utility.chartType3, rpcCurrent.powerLeft!!, GraphCommon.color3)
        // The noise flag uses its own levels, 1.3 and 0.3.
        if (rpcCurrent.isNoiseStatus!!) {
            GraphCommon.addData(binding.realtimeGraph.utility.chartType4, 1.3, GraphCommon.color4)
        } else {
            GraphCommon.addData(binding.realtimeGraph.utility.chartType4, 0.3, GraphCommon.color4)
        }

        // The text values are refreshed only on every fifth sample, and only once the window holds
        // five samples, so the first refresh comes at sample 5.
        if ((currentCount % 5) == 0) {
            if (currentList.size >= 5) {
                // Acceleration is shown with two decimals; gyro and tilt below use one.
                binding.realtimeGraph.acc.setItemType1Value(String.format("%.2f", rpcCurrent.accX))
                binding.realtimeGraph.acc.setItemType2Value(String.format("%.2f", rpcCurrent.accY))
                binding.realtimeGraph.acc.setItemType3Value(String.format("%.2f", rpcCurrent.accZ))

                binding.realtimeGraph.gyro.setItemType1Value(String.format("%.1f", rpcCurrent.roll))
                binding.realtimeGraph.gyro.setItemType2Value(String.format("%.1f", rpcCurrent.pitch))
                binding.realtimeGraph.gyro.setItemType3Value(String.format("%.1f", rpcCurrent.yaw))

                binding.realtimeGraph.tilt.setItemType1Value(String.format("%.1f", rpcCurrent.tiltX))
                binding.realtimeGraph.tilt.setItemType2Value(String.format("%.1f", rpcCurrent.tiltY))

                var tmpBlinkStrength = 0
                var tmpBlinkSpeed = 0
                var tmpEyeMove = 0
                var tmpEyeMove1 = 0
                var tmpWalking = 0
                var tmpFitError = 0
                var tmpPowerLeft = 0
                var tmpNoise = 0
                // Blink, fit error and power show the window's maximum, and any walking or noisy
                // sample sets its flag to 1. Maxima start at 0, so an all-negative window shows 0.
                for (data in currentList) {
                    if (data.blinkStrength!! > tmpBlinkStrength) {
                        tmpBlinkStrength = data.blinkStrength!!
                    }
                    if (data.blinkSpeed!! > tmpBlinkSpeed ) {
                        tmpBlinkSpeed = data.blinkSpeed!!
                    }
                    // The eye values come from the last sample with a nonzero move. Up is
                    // preferred over down and shown positive, down negative: up=0, down=3 gives
                    // -3.
                    if (data.eyeMoveUp!! > 0) {
                        tmpEyeMove = data.eyeMoveUp!!
                    } else if (data.eyeMoveDown!! > 0) {
                        tmpEyeMove = data.eyeMoveDown!! * -1
                    }

                    // Right is preferred over left and shown positive, left negative.
                    if (data.eyeMoveRight!! > 0) {
                        tmpEyeMove1 = data.eyeMoveRight!!
                    } else if (data.eyeMoveLeft!! > 0) {
                        tmpEyeMove1 = data.eyeMoveLeft!! * -1
                    }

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
                binding.realtimeGraph.blink.setItemType1Value(String.format("%d", tmpBlinkStrength))
                binding.realtimeGraph.blink.setItemType2Value(String.format("%d", tmpBlinkSpeed))
                binding.realtimeGraph.eye.setItemType1Value(String.format("%d", tmpEyeMove))
                binding.realtimeGraph.eye.setItemType2Value(String.format("%d", tmpEyeMove1))
                binding.realtimeGraph.utility.setItemType1Value(String.format("%d", tmpWalking))
                binding.realtimeGraph.utility.setItemType2Value(String.format("%d", tmpFitError))
                binding.realtimeGraph.utility.setItemType3Value(String.format("%d", tmpPowerLeft))
                binding.realtimeGraph.utility.setItemType4Value(String.format("%d", tmpNoise))

            }
        }
    }

}
