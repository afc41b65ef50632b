/*
 * Lists the RPC call and notification kinds, with a lookup that turns a stored ordinal back into
 * its constant.
 */
package com.evlevel.logger4internal

import timber.log.Timber

enum class RpcType {

    StartScanningDevice,
    StopScanningDevice,
    ConnectDevice,
    DisconnectDevice,
    ConnectedDevice,
    EnableGyro,
    UpdateNotification,
    ReceiveGraphDatas,

    NotifyScanResult,
    NotifyConnectError,
    NotifyConnected,
    NotifyDisonnected,
    NotifyConnectedDevice,
    NotifyStatusChanged,
    NotifyReceivedCurrent,
    NotifyReceivedSummary,
    NotifyReceivedIndexData,
    NotifyReceivedFastLRHeadMotionData,
    NotifyReceivedFastUDHeadMotionData,
    NotifyReceivedSlowHeadTiltingData,
    NotifyReceivedSlowHeadRotationData;

    companion object {
        /**
         * Scans all 21 constants for a matching ordinal, so 0 gives StartScanningDevice. Null
         * returns null without logging; an unmatched value such as 21 or -1 logs an error through
         * Timber and returns null. Reordering constants changes which ordinal maps to which type.
         */
        fun toEnum(ordinal: Int?): RpcType? {
            if (ordinal == null) {
                return null
            }

            for (type in values()) {
                if (type.ordinal == ordinal) {
                    return type
                }
            }

            Timber.e(RuntimeException("Invalid value. [${ordinal}]"))
            return null
        }
    }
}
