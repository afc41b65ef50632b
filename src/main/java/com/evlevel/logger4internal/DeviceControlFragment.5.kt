package com.evlevel.logger4internal

import androidx.fragment.app.Fragment
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding

/**
 * Each summary received through MemeClientListener adds exactly one point to every chart on both
 * graphs and overwrites the text values beside them.
 */
class DeviceControlFragment :
    Fragment(),
    MemeClientListener {
    /**
     * This must be assigned before the first summary reaches onReceived, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceControlBinding

    /** S60の結果を受け取る関数 */
    override fun onReceived(rpcSummary: RpcJinsMemeSummaryData) {
        // --- ウォーキンググラフを更新
        // --- Tilt平均をグラフに送信
        GraphCommon.addData(binding.s60WalkGraph.tiltMean.chartType1, rpcSummary.slopeXAvg!!, GraphCommon.color1)
        // Every !! throws NullPointerException when the field is null. Charts are filled one at a
        // time, so a null part way through leaves the earlier charts with a new point and the
        // later ones without it.
        GraphCommon.addData(binding.s60WalkGraph.tiltMean.chartType2, rpcSummary.slopeYAvg!!, GraphCommon.color2)

        // --- Tilt標準偏差をグラフに送信
        GraphCommon.addData(binding.s60WalkGraph.tiltSD.chartType1, rpcSummary.slopeXStd!!, GraphCommon.color1)
        GraphCommon.addData(binding.s60WalkGraph.tiltSD.chartType2, rpcSummary.slopeYStd!!, GraphCommon.color2)

        // --- 歩行数表示
        val stepSum =
            rpcSummary.highSpeedStepsNum!! + rpcSummary.middleSpeedStepsNum!! + rpcSummary.lowSpeedStepsNum!! + rpcSummary.ultraLowSpeedStepsNum!!

        // ーー歩数・歩行ペースを取得
        var stepPace: Double = 0.0

        // The pace stays 0.0 when there are no steps or no walking duration, so the pace chart
        // gets a zero point rather than Infinity or NaN from dividing by zero.
        if (stepSum > 0) {
            if (rpcSummary.walkingDuration!! > 0) {
                // Converting to Double avoids integer division. For example, 150 steps over a
                // walkingDuration of 90 gives 150 / 90.0 * 60 = 100.0, while 150 / 90 would give 1
                // and a pace of 60.
                stepPace = (stepSum / rpcSummary.walkingDuration!!.toDouble()) * 60
            }
        }

        // --- 歩数・歩行ペースをグラフに送信
        GraphCommon.addData(binding.s60WalkGraph.step.chartType1, stepSum, GraphCommon.color1)
        GraphCommon.addData(binding.s60WalkGraph.step.chartType2, stepPace, GraphCommon.color2)

        // --- ステップムーブをグラフに送信 (X軸用、Y軸用、Z軸用)
        // ーー変数の型をRPCデータのfloat型に合わせる
        val walkingVibrationAvgX = (rpcSummary.walkingVibrationRightX!! + rpcSummary.walkingVibrationLeftX!!) / 2.0f
        // This is the mean of the right and left values, divided by 2.0f to stay Float. For
        // example, right 0.30 and left 0.50 give 0.40.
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
        // String.format without a Locale uses the device default, so the decimal separator may
        // show as a comma.
        binding.s60WalkGraph.tiltMean.setItemType2Value(String.format("%.1f", rpcSummary.slopeYAvg!!)) // Tilt平均 Y軸
        binding.s60WalkGraph.tiltSD.setItemType1Value(String.format("%.1f", rpcSummary.slopeXStd!!)) // Tilt標準偏差 X軸
        binding.s60WalkGraph.tiltSD.setItemType2Value(String.format("%.1f", rpcSummary.slopeYStd!!)) // Tilt標準偏差 Y軸
        // %d needs an integer argument. If stepSum or the counts below become floating-point,
        // format throws IllegalFormatConversionException.
        binding.s60WalkGraph.step.setItemType1Value(String.format("%d", stepSum)) // 歩数
        // %.0f rounds the pace to a whole number, so 99.6 shows as "100".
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
        // The still graph receives the same tilt and head-motion values already sent to the walk
        // graph, so both views advance together for each summary.
        GraphCommon.addData(binding.s60StillGraph.tiltMean.chartType2, rpcSummary.slopeYAvg!!, GraphCommon.color2)

        // --- Tilt標準偏差をグラフに送信
        GraphCommon.addData(binding.s60StillGraph.tiltSD.chartType1, rpcSummary.slopeXStd!!, GraphCommon.color1)
        GraphCommon.addData(binding.s60StillGraph.tiltSD.chartType2, rpcSummary.slopeYStd!!, GraphCommon.color2)

        // --- 弱いまばたき回数をグラフに送信
        GraphCommon.addData(binding.s60StillGraph.blink.chartType1, rpcSummary.weakBlinkCount!!, GraphCommon.color1)

        // --- 眼球移動をグラフに送信 (ヨコの動き回数、タテの動き回数、ヨコの動き角度、タテの動き角度)
        GraphCommon.addData(binding.s60StillGraph.eye.chartType1, rpcSummary.eyeMoveHorizontal!!, GraphCommon.color1)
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
        // This raw walkingDuration is plotted even when it is zero, unlike the pace, which skips
        // the division in that case.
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
        binding.s60StillGraph.tiltMean.setItemType2Value(String.format("%.1f", rpcSummary.slopeYAvg!!)) // Tilt平均 Y軸
        binding.s60StillGraph.tiltSD.setItemType1Value(String.format("%.1f", rpcSummary.slopeXStd!!)) // Tilt標準偏差 X軸
        binding.s60StillGraph.tiltSD.setItemType2Value(String.format("%.1f", rpcSummary.slopeYStd!!)) // Tilt標準偏差 Y軸
        binding.s60StillGraph.blink.setItemType1Value(String.format("%d", rpcSummary.weakBlinkCount!!)) // 弱いまばたき回数
        // The eye-move values are printed with %.0f, so they must stay floating-point. %d here
        // would throw IllegalFormatConversionException.
        binding.s60StillGraph.eye.setItemType1Value(String.format("%.0f", rpcSummary.eyeMoveHorizontal!!)) // 眼球移動 ヨコ動き回数
        binding.s60StillGraph.eye.setItemType2Value(String.format("%.0f", rpcSummary.eyeMoveVertical!!)) // 眼球移動 タテ動き回数
        binding.s60StillGraph.eye.setItemType3Value(String.format("%.0f", rpcSummary.eyeMoveBigHorizontal!!)) // 眼球移動 ヨコ動き角度
        binding.s60StillGraph.eye.setItemType4Value(String.format("%.0f", rpcSummary.eyeMoveBigVertical!!)) // 眼球移動 タテ動き角度
        binding.s60StillGraph.headMotion.setItemType1Value(String.format("%d", rpcSummary.headMoveHorizontalCount!!)) // 頭の動き左右
        binding.s60StillGraph.headMotion.setItemType2Value(String.format("%d", rpcSummary.headMoveVerticalCount!!)) // 頭の動き上下
        // The duration fields are printed with %d, so they must stay integer types.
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
}
