/*
 * Holds one immutable snapshot of summary readings: duration, power, eye and head movement,
 * walking, posture, step-speed and blink metrics.
 */
package com.evlevel.device.data

import java.io.Serializable

/**
 * Every field except capturedAt defaults to zero, so a default-constructed instance reads as
 * all-zero metrics; capturedAt is set from the clock at each construction, so it differs between
 * instances built at different milliseconds. The generated equals, hashCode and copy cover every
 * field, including capturedAt. Weak and strong blinks carry the same nine metrics each. Java
 * serialization computes the version identifier from the class shape, since no serialVersionUID is
 * declared, so adding or removing fields breaks reading previously serialized instances.
 */
data class JinsMemeSummaryData(
    val capturedAt: Long = System.currentTimeMillis(),
    val validDuration: Int = 0,
    val noiseDuration: Int = 0,
    val fitDuration: Int = 0,
    val walkingDuration: Int = 0,
    val powerLeft: Int = 0,
    val eyeMoveHorizontal: Float = 0f,
    val eyeMoveVertical: Float = 0f,
    val eyeMoveBigHorizontal: Float = 0f,
    val eyeMoveBigVertical: Float = 0f,
    val headMoveVerticalCount: Int = 0,
    val headMoveHorizontalCount: Int = 0,
    val walkingVibrationRightX: Float = 0f,
    val walkingVibrationLeftX: Float = 0f,
    val walkingVibrationRightY: Float = 0f,
    val walkingVibrationLeftY: Float = 0f,
    val walkingVibrationRightZ: Float = 0f,
    val walkingVibrationLeftZ: Float = 0f,
    val landingStrengthRightMaxAvg: Float = 0f,
    val landingStrengthLeftMaxAvg: Float = 0f,
    val slopeXAvg: Float = 0f,
    val slopeYAvg: Float = 0f,
    val slopeXStd: Float = 0f,
    val slopeYStd: Float = 0f,
    val highSpeedStepsNum: Int = 0,
    val middleSpeedStepsNum: Int = 0,
    val lowSpeedStepsNum: Int = 0,
    val ultraLowSpeedStepsNum: Int = 0,
    // Summary (weak blink)
    val nptAvgWeak: Float = 0f,
    val weakBlinkSpeedAvg: Float = 0f,
    val weakBlinkSpeedStd: Float = 0f,
    val weakBlinkStrengthAvg: Float = 0f,
    val weakBlinkStrengthStd: Float = 0f,
    val weakBlinkCount: Int = 0,
    val weakBlinkSwarmCount: Int = 0,
    val weakBlinkIntervalAvg: Float = 0f,
    val weakBlinkIntervalCount: Int = 0,
    // Summary (strong blink)
    val nptAvgStrong: Float = 0f,
    val strongBlinkSpeedAvg: Float = 0f,
    val strongBlinkSpeedStd: Float = 0f,
    val strongBlinkStrengthAvg: Float = 0f,
    val strongBlinkStrengthStd: Float = 0f,
    val strongBlinkCount: Int = 0,
    val strongBlinkSwarmCount: Int = 0,
    val strongBlinkIntervalAvg: Float = 0f,
    val strongBlinkIntervalCount: Int = 0,
) : Serializable
