/*
 * Defines the string keys as compile-time constants in a companion object, so code reads them as
 * RpcMessageKey.Found and the like rather than as repeated literals; the class itself holds no
 * state.
 */
package com.evlevel.logger4internal

class RpcMessageKey {

    companion object {
        const val Found = "Found"
        const val Connect = "Connect"
        const val Connected = "Connected"
        const val Disconnect = "Disconnect"
        const val Disconnected = "Disconnected"
        const val ConnectedDevice = "ConnectedDevice"
        const val StatusChanged = "StatusChanged"
        const val ReceivedCurrent = "ReceivedCurrent"
        const val ReceivedSummary = "ReceivedSummary"
        const val ReceivedIndexData = "ReceivedIndexData"
        const val ReceivedHeadMovementData = "ReceivedHeadMovementData"
        const val ReceivedSlowHeadData = "ReceivedSlowHeadData"
    }
}
