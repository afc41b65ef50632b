package com.evlevel.device.util

/**
 * Internal logger of JINS MEME SDK.
 */
internal object Log {
    /**
     * Every SDK message shares this one tag.
     */
    private const val TAG = "JinsMemeSDK"

    /**
     * Error log output.
     *
     * @param message log message.
     */
    fun e(message: String) {
        // All levels are silenced together when Util.verbose is false. It is true unless changed.
        if (Util.verbose) android.util.Log.e(TAG, message)
    }

    /**
     * Warning log output.
     *
     * @param message log message.
     */
    fun w(message: String) {
        if (Util.verbose) android.util.Log.w(TAG, message)
    }

    /**
     * Information log output.
     *
     * @param message log message.
     */
    fun i(message: String) {
        if (Util.verbose) android.util.Log.i(TAG, message)
    }

    /**
     * Debug log output.
     *
     * @param message log message.
     */
    fun d(message: String) {
        if (Util.verbose) android.util.Log.d(TAG, message)
    }

    /**
     * Debug log output (verbose log).
     *
     * @param message log message.
     */
    fun v(message: String) {
        if (Util.verbose) android.util.Log.v(TAG, message)
    }
}
