/*
 * Defines the callbacks through which a client hears about device scanning, connection changes,
 * status and sensor data. Every method has an empty default body, so an implementer overrides only
 * the events it cares about, and the two onReceived overloads are told apart by parameter type.
 */
package com.evlevel.logger4internal

interface MemeClientListener {
    fun onScanResult(result: RpcJinsMemeDevice) {}
    fun onConnectError() {}
    fun onConnected(result: RpcJinsMemeDevice) {}
    fun onDisconnected(result: RpcJinsMemeDevice) {}
    fun onConnectedDevice(result: RpcJinsMemeDevice?) {}
    fun onStatusChanged(rpcDeviceStatus: RpcJinsMemeDeviceStatus) {}
    fun onReceived(rpcCurrent: RpcJinsMemeCurrentData) {}
    fun onReceived(rpcSummary: RpcJinsMemeSummaryData) {}
    fun onReceivedIndexData(rpcIndexData: RpcIndexData) {}
    fun onReceivedFastUDHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) {}
    fun onReceivedFastLRHeadMotionData(rpcHeadMovementData: RpcHeadMovementData) {}
    fun onReceivedSlowHeadTiltingData(rpcSlowHeadData: RpcSlowHeadData) {}
    fun onReceivedSlowHeadRotationData(rpcSlowHeadData: RpcSlowHeadData) {}
}
