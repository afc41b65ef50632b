@file:JvmName("ByteUtilKt")

package com.evlevel.device.util

/**
 * Strips the sign extension: (-1).toByte() gives 255 instead of -1.
 */
fun Byte.toPositiveInt(): Int {
    val mask = 0x000000FF
    return this.toInt() and mask
}
