/*
 * Static front for three native functions in the MemeLogic library, which the static initializer
 * loads before any method can run; each public method passes its argument or result straight
 * through to its native twin.
 */
package com.evlevel.logic;

import com.evlevel.logic.components.IndexData;
import com.evlevel.logic.components.RTData;

public class MemeLogic {
    static {
        // If the library cannot be loaded, class initialization fails with UnsatisfiedLinkError
        // and no method of this class can be used.
        System.loadLibrary("MemeLogic");
    }


    public static boolean isReadyToCalculateFromRTData() {
        return JMMIsReadyToCalculateFromRTData();
    }

    public static void addRTData(RTData data) {
        JMMAddRTData(data);
    }

    public static IndexData calculateIndexData() {
        return JMMCalculateIndexData();
    }

    public static native boolean JMMIsReadyToCalculateFromRTData();
    public static native void JMMAddRTData(RTData data);
    public static native IndexData JMMCalculateIndexData();
}
