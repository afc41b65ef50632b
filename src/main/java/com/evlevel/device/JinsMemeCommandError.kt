package com.evlevel.device

/**
 * Why a command failed: the reason byte of a NACK (byte 7), or a timeout found on this side.
 */
enum class JinsMemeCommandError constructor(val code: Int) {
    /**
     * The device rejected the command's parameters (e.g. a wrong store password).
     */
    INVALID_PARAMETER(0x01),

    /**
     * The command is not allowed in the device's current mode.
     */
    INVALID_MODE(0x02),

    /**
     * No response came in time.
     */
    COMMAND_TIMEOUT(0xFE),

    /**
     * Any reason code not listed above.
     */
    UNKNOWN(0xFF);

    companion object {
        /**
         * Get item from a NACK reason byte; an unlisted code gives UNKNOWN.
         */
        fun typeOf(b: Byte): JinsMemeCommandError {
            val c = b.toInt() and 0xFF
            return values().firstOrNull { it.code == c } ?: UNKNOWN
        }
    }
}
