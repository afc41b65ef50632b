/*
 * Serializable description of a connected device, bundling its address, type codes and firmware
 * version.
 */
package com.evlevel.device.data

import java.io.Serializable

data class JinsMemeDeviceInfo(
    val address: String,
    val type: Int,
    val subType: Int,
    val firmwareVersion: JinsMemeFirmwareVersion,
    val hardwareVersion: Int
) : Serializable
