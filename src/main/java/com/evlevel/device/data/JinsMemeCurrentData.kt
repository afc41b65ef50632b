/*
 * Serializable snapshot of one current sensor reading; every field defaults to zero or false, so
 * an instance can be built with no arguments.
 */
package com.evlevel.device.data

import java.io.Serializable

data class JinsMemeCurrentData(
    val fitError: Int = 0,
    val isWalking: Boolean = false,
    val isNoiseStatus: Boolean = false,
    val powerLeft: Int = 0,
    val seqNo: Int = 0,
    val eyeMoveUp: Int = 0,
    val eyeMoveDown: Int = 0,
    val eyeMoveLeft: Int = 0,
    val eyeMoveRight: Int = 0,
    val blinkSpeed: Int = 0,
    val blinkStrength: Int = 0,
    val roll: Float = 0f,
    val pitch: Float = 0f,
    val yaw: Float = 0f,
    val accX: Float = 0f,
    val accY: Float = 0f,
    val accZ: Float = 0f
) : Serializable
