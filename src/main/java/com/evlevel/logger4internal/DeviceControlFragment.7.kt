package com.evlevel.logger4internal

import androidx.fragment.app.Fragment
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding

class DeviceControlFragment : Fragment(), MemeClientListener {
    private lateinit var binding: FragmentDeviceControlBinding
    private var currentCount: Int = 0
    private val fastLRHeadMotionDataList: MutableList<RpcHeadMovementData> = mutableListOf()
    private val fastUDHeadMotionDataList: MutableList<RpcHeadMovementData> = mutableListOf()

    /**
     * Uses binding, so it must not be called before binding is assigned. A lateinit access before
     * that throws.
     */
    override fun onReceivedFastLRHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) {
        // Keep only the five most recent samples
        fastLRHeadMotionDataList.add(rpcHeadMovementData)
        if (fastLRHeadMotionDataList.size > 5) {
            fastLRHeadMotionDataList.removeAt(0)
        }
        // Every sample adds one point to both charts, with 0 on the side that did not move, so the
        // two series stay the same length. A matching sample must have a non-null value or !!
        // throws.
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

        // Labels refresh only when currentCount is a multiple of 5 (0 included) and the buffer
        // already holds five samples. Chart points are still added on every call.
        if (currentCount % 5 == 0) {
            if (fastLRHeadMotionDataList.size >= 5) {
                // Show the latest non-zero value of each direction
                var leftValue = 0
                var rightValue = 0
                // Later samples overwrite earlier ones and zeros are skipped, so the label keeps
                // the latest non-zero value. For example, right values 3, 0, 5, 0, 0 show 5, and
                // five zeros show 0.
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

    override fun onReceivedFastUDHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) {
        // Keep only the five most recent samples
        fastUDHeadMotionDataList.add(rpcHeadMovementData)
        if (fastUDHeadMotionDataList.size > 5) {
            fastUDHeadMotionDataList.removeAt(0)
        }
        // The up/down charts follow the same rule: one point per sample on each chart, with 0 for
        // the other direction.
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

        if (currentCount % 5 == 0) {
            if (fastUDHeadMotionDataList.size >= 5) {
                // Show the latest non-zero value of each direction
                var upValue = 0
                var downValue = 0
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
}
