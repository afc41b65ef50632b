package com.evlevel.device

/**
 * Event(Command Response) list.
 */
internal enum class DeviceEvent constructor(private val eventCode: Int) {
    /**
     * Get device information.
     */
    ADN_GET_DEV_INFO(0x21),

    /**
     * Report device information.
     */
    AUP_REPORT_DEV_INFO(0x01),

    /**
     * Get device mode.
     */
    ADN_GET_MODE(0x23),

    /**
     * Set device mode.
     */
    ADN_SET_MODE(0x24),

    /**
     * Report device mode.
     */
    AUP_REPORT_MODE(0x03),

    /**
     * Set device internal clock.
     */
    ADN_SET_TIME(0x22),

    /**
     * Clear data stored in device.
     */
    ADN_STORE_CLEAR(0x27),

    /**
     * Report summary data(on STANDARD_xx mode).
     */
    AUP_REPORT_STD_1(0x10),

    /**
     * Report summary data(on STANDARD_xx mode).
     */
    AUP_REPORT_STD_2(0x11),

    /**
     * Report summary data(on STANDARD_xx mode).
     */
    AUP_REPORT_STD_3(0x12),

    /**
     * Report realtime data(on REALTIME_xx mode).
     */
    AUP_REPORT_REALTIME(0x18),

    /**
     * Report data transfer result(on STORE mode).
     */
    AUP_REPORT_STORE_RESULT(0x07),

    /**
     * Get status of data stored in device.
     */
    ADN_GET_STORE_INFO(0x26),

    /**
     * Report status of data stored in device.
     */
    AUP_REPORT_STORE_INFO(0x06),

    /**
     * Response for error of command send from application.
     */
    ADN_REPORT_RESP(0x3F),

    /**
     * Response for error of command send from device.
     */
    AUP_REPORT_RESP(0x0F);

    /**
     * Compare [eventCode] with [c].
     * @param c event code(command id) of the response([MemeDeviceResponse])
     * @return true if equals
     */
    fun isEventCodeEquals(c: Int): Boolean {
        // Plain integer equality. Codes are distinct across entries, so at most one constant
        // matches a given command id. In this list ADN codes lie at 0x21 and above and AUP codes
        // below 0x20.
        return eventCode == c
    }

}
