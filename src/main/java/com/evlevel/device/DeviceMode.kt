package com.evlevel.device

/**
 * Available modes of the device.
 */
enum class DeviceMode constructor(val code: Int) {
    /**
     * Standard data mode.
     */
    STANDARD_00(3),

    /**
     * Realtime data mode.
     */
    REALTIME_00(7),

    /**
     * Calibration mode.
     */
    CALIBRATION(8),

    /**
     * Standard data mode.
     */
    STANDARD_02(10),

    /**
     * Realtime data mode.
     */
    REALTIME_02(11),

    /**
     * Realtime data mode.
     */
    REALTIME_10(12),

    /**
     * Realtime data mode.
     */
    REALTIME_OLD(13),

    /**
     * Store mode.
     */
    STORE(14),

    /**
     * Update mode.
     */
    UPDATE(15),

    /**
     * Sleep mode.
     */
    SLEEP(16),

    /**
     * Store clear mode.
     */
    STORE_CLR(17),

    /**
     * debug mode.
     */
    RT_DEBUG(0xFE);

    /**
     * Exact equality only.
     */
    fun isModeEquals(c: Int): Boolean {
        return code == c
    }

    companion object {
        /**
         * Get item from mode code.
         */
        fun typeOf(c: Int): DeviceMode {
            // first throws NoSuchElementException when no mode has code c, so an unchecked code
            // from a device must be caught by the caller. Codes are distinct, so a match is
            // unique.
            return values().first { it.code == c }
        }
    }
}
