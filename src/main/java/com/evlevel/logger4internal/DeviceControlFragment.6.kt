package com.evlevel.logger4internal

import androidx.fragment.app.Fragment
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding

/**
 * This fragment receives index data as a MemeClientListener and draws it onto two graph groups,
 * walk and still, held in one binding.
 */
class DeviceControlFragment : Fragment(), MemeClientListener {

    /**
     * This is only usable after it has been assigned. Any callback that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceControlBinding

    // Plots the received index values on the walk and still graphs and updates their value labels.
    override fun onReceivedIndexData(rpcIndexData: RpcIndexData) {
        // Every `!!` below throws a NullPointerException if that field is null. That stops the
        // update partway, so graphs and labels already written keep the new sample while later
        // ones keep the old one.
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
        // The step count is converted to Float because every graph series takes floats. Its label
        // further down formats the original integer instead.
        GraphCommon.addData(
            binding.s15WalkGraph.step.chartType1,
            rpcIndexData.getIntermediateDataRtUnitDataStepCount()!!.toFloat(), GraphCommon.color1
        )
        var stepStepCadence = rpcIndexData.getStepStepCadence()
        // Step fields are handled differently from the intermediate fields. A null or NaN here
        // becomes 0 instead of throwing, so the graph never gets a NaN point and the label shows
        // "0" rather than "NaN".
        if (stepStepCadence == null || java.lang.Float.isNaN(stepStepCadence)) {
            stepStepCadence = 0.0f
        }
        GraphCommon.addData(
            binding.s15WalkGraph.step.chartType2,
            stepStepCadence, GraphCommon.color2
        )
        // Each of the six amplitudes is cleaned on its own before averaging. A single NaN in the
        // sum would make the whole average NaN.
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

        // The vibration value is the mean of the right and left amplitudes. For example, right 0.4
        // and left 0.2 give 0.3, which is shown as "0.30". A missing side counts as 0, which
        // halves the result: right 0.4 with left null gives 0.2.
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

        // Acceleration uses the same null-or-NaN-to-0 rule as the amplitudes. Right and left are
        // plotted separately, not averaged.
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

        // String.format uses the default locale. In locales with a decimal comma, these labels
        // show "1,5" instead of "1.5".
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
        // "%d" only accepts integer types. It works here while the step count getter returns an
        // integral value. A Float would throw IllegalFormatConversionException.
        binding.s15WalkGraph.step
            .setItemType1Value(
                String.format(
                    "%d",
                    rpcIndexData.getIntermediateDataRtUnitDataStepCount()!!
                )
            )
        // "%.0f" rounds to a whole number, so a cadence of 112.6 is shown as "113". A cadence that
        // was null or NaN shows as "0".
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

        // The still graph is fed on every callback whether or not the wearer is still. Its tilt
        // and head-motion series receive exactly the same values as the walk graph's series.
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
        // The four mind scores share one chart in four colours, in the order focus, calm, tension,
        // sleep. Their labels below use the same order.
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

        val intermediateDataRtUnitDataEyeMoveLeftCount =
            rpcIndexData.getIntermediateDataRtUnitDataEyeMoveLeftCount()
        val intermediateDataRtUnitDataEyeMoveRightCount =
            rpcIndexData.getIntermediateDataRtUnitDataEyeMoveRightCount()
        // Left and right counts are summed into one horizontal figure, so direction is lost. For
        // example, left 3 and right 2 plot and display as 5. Vertical does the same with up and
        // down.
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

        // The still flag is turned into a 0/1 number so it can be plotted on the same kind of
        // chart as the measured values. Walking plots 0 and still plots 1.
        val delta = if (rpcIndexData.getIntermediateDataRtUnitDataIsStill()!!) {
            1
        } else {
            0
        }
        // The point is plotted as 0.0 or 1.0, and the label further down shows it as "0" or "1".
        GraphCommon.addData(binding.s15StillGraph.utility.chartType1, delta.toFloat(), GraphCommon.color1)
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


        // The labels repeat the same getter calls as the graphs. Each `!!` is therefore checked a
        // second time, and the text matches the point just plotted.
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
        binding.s15StillGraph.utility.setItemType1Value(String.format("%d", delta))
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
        // Blink width mean is shown with no decimals, while the other blink labels show one.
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

}
