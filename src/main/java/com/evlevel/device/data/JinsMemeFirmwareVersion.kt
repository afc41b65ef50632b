/*
 * Serializable firmware version; the constructor takes revision first and major last.
 */
package com.evlevel.device.data

import java.io.Serializable

data class JinsMemeFirmwareVersion(val revision: Int, val minor: Int, val major: Int) : Serializable
