package com.evlevel.logger4internal

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.LineChart
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding
import com.evlevel.logger4internal.databinding.ItemDataGraphBinding

/**
 * Handles the slow head tilting and rotation data: keeps a short history of readings, draws
 * them on the graphs and shows the latest non-zero value of each sub type as text.
 */
class DeviceControlFragment : Fragment(),MemeClientListener {
    private lateinit var binding: FragmentDeviceControlBinding

    private var slowHeadTiltingDataList: MutableList<RpcSlowHeadData> = mutableListOf()
    private var slowHeadRotationDataList: MutableList<RpcSlowHeadData> = mutableListOf()
    private var currentCount = 0



    override fun onReceivedSlowHeadTiltingData(rpcSlowHeadData: RpcSlowHeadData) {
        slowHeadTiltingDataList.add(rpcSlowHeadData)
        // Keep only the five newest readings; a sixth arrival drops the oldest, so the text below
        // reflects at most the last five.
        if (slowHeadTiltingDataList.size > 5) {
            slowHeadTiltingDataList.removeFirst()
        }

        // Every reading adds a point to all four charts, with 0 where the sub type differs, so the
        // charts advance one point per reading.
        if (rpcSlowHeadData.subType == SlowHeadSubType.right.string) {
            // value!! throws NullPointerException when a reading has no value.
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

        // The text values refresh only when currentCount is a multiple of 5 and the history
        // already holds five readings.
        if (currentCount % 5 == 0) {
            if (slowHeadTiltingDataList.size >= 5) {
                // Latest non-zero value of each sub type in the history
                var right = 0
                var left = 0
                var forward = 0
                var backward = 0
                for (data in slowHeadTiltingDataList) {
                    if (data.subType == SlowHeadSubType.right.string) {
                        // A zero never overwrites an earlier value, and later readings win: right
                        // values 3, 0, 5 show 5. A sub type absent from the history shows 0.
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
     * Same scheme as tilting, with two charts and a five-reading history.
     */
    override fun onReceivedSlowHeadRotationData(rpcSlowHeadData: RpcSlowHeadData) {
        slowHeadRotationDataList.add(rpcSlowHeadData)
        if (slowHeadRotationDataList.size > 5) {
            slowHeadRotationDataList.removeFirst()
        }

        // Charts 1 and 2 both get a point per reading, 0 on the one whose sub type does not match.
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


        if (currentCount % 5 == 0) {
            if (slowHeadRotationDataList.size >= 5) {
                // Latest non-zero value of each sub type in the history
                var clockwise = 0
                var anticlockwise = 0
                // Latest non-zero value per sub type wins; absent sub types show 0.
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
    fun selectGraphType(view: View) {
        Log.d("logd", "selectGraphType:" + view.tag)
        // The view's tag must be an integer string; a missing or non-numeric tag makes toInt throw
        // NumberFormatException.
        selectGraphType(view.tag.toString().toInt())
    }
}
