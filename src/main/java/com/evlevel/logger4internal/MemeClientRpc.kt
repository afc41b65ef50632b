/*
 * Runs on the client side and turns each Message sent by the service into a call on MemeClient.
 * The message's what code is mapped to an RpcType, and the parcel stored under that type's bundle
 * key is read out. clientMessenger wraps this handler so the client can hand it to the service as
 * a reply address. serviceMessenger is held for the outgoing direction. Because Handler() is built
 * with no Looper argument, it binds to the constructing thread's Looper, and handleMessage runs on
 * that thread.
 */
package com.evlevel.logger4internal

import android.os.Handler
import android.os.Message
import android.os.Messenger

import timber.log.Timber

class MemeClientRpc(
    private val memeClient: MemeClient
) : Handler() {
    /**
     * Wraps this Handler, so any Message sent through it comes back into handleMessage below.
     */
    var clientMessenger: Messenger
    /**
     * Null until some caller assigns the service's Messenger. Nothing in this class reads it.
     */
    var serviceMessenger: Messenger? = null

    init {
        clientMessenger = Messenger(this)
    }

    /**
     * Looks up the bundle key that matches the message's RpcType. If getParcelable finds no entry
     * under that key, the ?.let skips the call, so the message is dropped with no callback and no
     * error.
     */
    override fun handleMessage(message: Message) {
        val type = RpcType.toEnum(message.what)
        when (type) {
            RpcType.NotifyScanResult -> {
                Timber.d("NotifyScanResult")
                message.data.getParcelable<RpcJinsMemeDevice>("Found")?.let {
                    memeClient.notifyScanResult(it)
                }
            }
            RpcType.NotifyConnectError -> {
                Timber.d("NotifyConnectError")
                memeClient.notifyConnectError()
            }
            RpcType.NotifyConnected -> {
                Timber.d("NotifyConnected")
                message.data.getParcelable<RpcJinsMemeDevice>("Connected")?.let {
                    memeClient.notifyConnected(it)
                }
            }
            // Matches the enum constant under its spelling as it stands, NotifyDisonnected, and
            // reads the device from the key "Disconnected".
            RpcType.NotifyDisonnected -> {
                Timber.d("NotifyDisonnected")
                message.data.getParcelable<RpcJinsMemeDevice>("Disconnected")?.let {
                    memeClient.notifyDisconnected(it)
                }
            }
            RpcType.NotifyConnectedDevice -> {
                Timber.d("NotifyConnectedDevice")
                message.data.getParcelable<RpcJinsMemeDevice>("ConnectedDevice")?.let {
                    memeClient.notifyConnectedDevice(it)
                }
            }
            RpcType.NotifyStatusChanged -> {
                Timber.d("NotifyStatusChanged")
                message.data.getParcelable<RpcJinsMemeDeviceStatus>("StatusChanged")?.let {
                    memeClient.notifyStatusChanged(it)
                }
            }
            RpcType.NotifyReceivedCurrent -> {
                message.data.getParcelable<RpcJinsMemeCurrentData>("ReceivedCurrent")?.let {
                    memeClient.notifyReceivedCurrent(it)
                }
            }
            RpcType.NotifyReceivedSummary -> {
                message.data.getParcelable<RpcJinsMemeSummaryData>("ReceivedSummary")?.let {
                    memeClient.notifyReceivedSummary(it)
                }
            }
            RpcType.NotifyReceivedIndexData -> {
                message.data.getParcelable<RpcIndexData>("ReceivedIndexData")?.let {
                    memeClient.notifyReceivedIndexData(it)
                }
            }
            // The LR and UD head-motion messages share the key "ReceivedHeadMovementData". Only
            // message.what decides which MemeClient method receives the payload.
            RpcType.NotifyReceivedFastLRHeadMotionData -> {
                message.data.getParcelable<RpcHeadMovementData>("ReceivedHeadMovementData")?.let {
                    memeClient.notifyReceivedFastLRHeadMotionData(it)
                }
            }
            RpcType.NotifyReceivedFastUDHeadMotionData -> {
                message.data.getParcelable<RpcHeadMovementData>("ReceivedHeadMovementData")?.let {
                    memeClient.notifyReceivedFastUDHeadMotionData(it)
                }
            }
            // As with head motion, the tilting and rotation messages share the
            // "ReceivedSlowHeadData" key and are routed only by their what code.
            RpcType.NotifyReceivedSlowHeadTiltingData -> {
                message.data.getParcelable<RpcSlowHeadData>("ReceivedSlowHeadData")?.let {
                    memeClient.notifyReceivedSlowHeadTiltingData(it)
                }
            }
            RpcType.NotifyReceivedSlowHeadRotationData -> {
                message.data.getParcelable<RpcSlowHeadData>("ReceivedSlowHeadData")?.let {
                    memeClient.notifyReceivedSlowHeadRotationData(it)
                }
            }
            else -> {
                Timber.d("else")
                super.handleMessage(message)
            }
        }
    }
}
