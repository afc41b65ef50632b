/*
 * Decodes a raw device notification once in the constructor, then answers each query by comparing
 * the event code in decoded byte 1 against DeviceEvent entries.
 */
package com.evlevel.device

import com.evlevel.device.util.Util
import com.evlevel.device.util.toPositiveInt

class MemeDeviceResponse(rawValues: ByteArray) {
    /**
     * Fixed at 20 bytes: a shorter input leaves the remaining bytes zero, and a longer one throws
     * on index 20.
     */
    private val values: ByteArray = ByteArray(20)

    init {
        // 複合化
        val encKeys = Util.encKeys
        var i = 0
        for (bt in rawValues) {
            if (i < 2) {
                values[i] = bt
            } else {
                // From index 2 on, each byte has (i - 2) subtracted and is then xored with
                // encKeys[i - 2], because xor binds looser than minus; at i = 5 this is (bt - 3)
                // xor encKeys[3], truncated back to a byte.
                values[i] = (bt - (i - 2) xor encKeys[i - 2].toInt()).toByte()
            }
            i++
        }
    }

    fun getEventCode(): Int {
        return values[1].toPositiveInt()
    }

    fun isReportStd(): Boolean {
        // Uses the non-short-circuit or, so all three event-code checks always run.
        return isReportStd1() or isReportStd2() or isReportStd3()
    }

    fun isReportStd1(): Boolean = DeviceEvent.AUP_REPORT_STD_1.isEventCodeEquals(getEventCode())

    fun isReportStd2(): Boolean = DeviceEvent.AUP_REPORT_STD_2.isEventCodeEquals(getEventCode())

    fun isReportStd3(): Boolean = DeviceEvent.AUP_REPORT_STD_3.isEventCodeEquals(getEventCode())

    fun isReportRt(): Boolean = DeviceEvent.AUP_REPORT_REALTIME.isEventCodeEquals(getEventCode())

    fun isAupReportResp(): Boolean = DeviceEvent.AUP_REPORT_RESP.isEventCodeEquals(getEventCode())

    /**
     * A report response counts as a NACK only when decoded byte 2 is 0xFF.
     */
    fun isNackAupReportResp(): Boolean = isAupReportResp() && values[2] == 0xFF.toByte()

    fun getNackReason(): JinsMemeCommandError = JinsMemeCommandError.typeOf(values[7])

    fun isAupReportDevInfo(): Boolean =
        DeviceEvent.AUP_REPORT_DEV_INFO.isEventCodeEquals(getEventCode())

    fun isAupReportStoreInfo(): Boolean =
        DeviceEvent.AUP_REPORT_STORE_INFO.isEventCodeEquals(getEventCode())

    fun isAupReportMode(): Boolean = DeviceEvent.AUP_REPORT_MODE.isEventCodeEquals(getEventCode())

    fun isAupReportStoreResult(): Boolean =
        DeviceEvent.AUP_REPORT_STORE_RESULT.isEventCodeEquals(getEventCode())

    /**
     * Returns the internal buffer itself, so writes by the caller change this object.
     */
    fun getValues(): ByteArray = values
}
