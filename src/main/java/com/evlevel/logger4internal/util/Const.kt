/*
 * Compile-time constants shared across the app: a version string, on/off string keys for the
 * logger, meme and setting tabs, and positions 0 to 2 for the scan, logger and setting tabs.
 */
package com.evlevel.logger4internal.util

class Const {
    companion object {
        const val VERSION = "1.0.0"

        const val TAB_LOGGER_OFF = "TAB_LOGGER_OFF"
        const val TAB_LOGGER_ON = "TAB_LOGGER_ON"
        const val TAB_MEME_OFF = "TAB_MEME_OFF"
        const val TAB_MEME_ON = "TAB_MEME_ON"
        const val TAB_SETTING_OFF = "TAB_SETTING_OFF"
        const val TAB_SETTING_ON = "TAB_SETTING_ON"

        const val TAB_SCAN_POSITION = 0
        const val TAB_LOGGER_POSITION = 1
        const val TAB_SETTING_POSITION = 2
    }
}
