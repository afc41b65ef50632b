/*
 * Holds the fixed identifiers and checks for recognising and talking to the glasses over Bluetooth
 * LE: scan-record and device-name matching, the service and characteristic UUIDs, and a scan
 * filter. It also holds the verbose switch that every method of Log checks before writing, and a
 * key array that is built once, on first use.
 */
package com.evlevel.device.util

import android.bluetooth.le.ScanFilter
import android.os.ParcelUuid
import java.util.UUID
import java.util.regex.Pattern

internal object Util {
    const val MEME_COMMAND_EXEC_INTERVAL  = 1000
    /**
     * When false, every Log method does nothing.
     */
    var verbose = true
    private const val MEME_UUID = "f5dc3761-ce15-4449-8cfa-7af6ad175056"
    private const val CHARACTERISTIC_WRITE_UUID = "f5dc3762-ce15-4449-8cfa-7af6ad175056"
    private const val CHARACTERISTIC_NOTIFICATION_UUID = "f5dc3764-ce15-4449-8cfa-7af6ad175056"
    private const val CHARACTERISTIC_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb"

    /**
     * Built by generateEncKeys on first access; later reads get the same array.
     */
    val encKeys: Array<Byte> by lazy { generateEncKeys() }

    fun isMemeService(scanRecord:ByteArray): Boolean {
        try {
            // the service UUID sits reversed at bytes 5..20 of the scan record
            val serviceUuid = ByteUtil.subArray(scanRecord, 5, 21)
            // reverse() works in place on the copy, so the scanRecord passed in is left unchanged.
            serviceUuid!!.reverse()
            val serviceUuidValue = ByteUtil.bytesToHex(serviceUuid)
            val memeUuidValue = MEME_UUID.replace("-", "")
            // If the record is shorter than 21 bytes, subArray clamps the end index, so the hex
            // string is shorter than 32 characters and the check returns false; any exception also
            // ends in false.
            return memeUuidValue.equals(serviceUuidValue, true)
        } catch (e: Exception) {

        }
        return false
    }

    fun isMemeUuid(uuid: String): Boolean = MEME_UUID.equals(uuid, true)

    fun getWriteUuid(): UUID = UUID.fromString(CHARACTERISTIC_WRITE_UUID)

    fun getNotificationUuid(): UUID = UUID.fromString(CHARACTERISTIC_NOTIFICATION_UUID)

    fun isNotificationUuid(uuid: String): Boolean = CHARACTERISTIC_NOTIFICATION_UUID.equals(uuid, true)

    fun getDescriptorUuid(): UUID = UUID.fromString(CHARACTERISTIC_DESCRIPTOR_UUID)

    fun buildMemeScanFilter(): ScanFilter =
        ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(MEME_UUID)).build()

    fun isMemeDeviceNameFormat(deviceName: String): Boolean {
        // find() with only a trailing $ accepts any prefix: "XJINSG2_3" matches, but "JINSG2_6"
        // and "JINSG2_3a" do not.
        return Pattern.compile("JINSG2_[0-5]$").matcher(deviceName).find()
    }

    private fun generateEncKeys(): Array<Byte> {
        var keys = arrayListOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
        val declarationOffset = 0
        val result = ArrayList<Byte>()
        for (baseKey in keys){
            // Each entry is offset and masked to 0..255 before narrowing; for example, a base of
            // 0xF0 with an offset of 0x20 gives 0x110, which is stored as 0x10.
            result.add(((baseKey + declarationOffset) and 0xFF).toByte())
        }

        return result.toTypedArray()
    }
}
