/*
 * Runs on the service side and turns each request Message from a client into a call on
 * MemeService. The what code is mapped to an RpcType, and the connect and disconnect requests
 * carry their device in the message bundle. Before dispatching, every message replaces
 * clientMessenger with its replyTo, so the field always holds the sender of the latest message.
 */
package com.evlevel.logger4internal

import android.os.Handler
import android.os.Message
import android.os.Messenger

import timber.log.Timber

class MemeServiceRpc(
    val service: MemeService
) : Handler() {

    var serviceMessenger: Messenger? = null
    var clientMessenger: Messenger? = null

    override fun handleMessage(message: Message) {
        val type = RpcType.toEnum(message.what)
        // This runs for every message, even unknown types. A message sent without replyTo sets the
        // field to null, which wipes out the previously known client.
        clientMessenger = message.replyTo

        Timber.d("handleMessage clientMessenger:" + clientMessenger)

        when (type) {
            RpcType.StartScanningDevice -> {
                Timber.d("StartScanningDevice")
                service.startScan()
            }
            RpcType.StopScanningDevice -> {
                Timber.d("StopScanningDevice")
                service.stopScan()
            }
            RpcType.ConnectDevice -> {
                Timber.d("ConnectDevice")
                // If the bundle has no "Connect" entry, connect is not called and the request is
                // ignored. The same holds for "Disconnect" below.
                message.data.getParcelable<RpcJinsMemeDevice>("Connect")?.let {
                    service.connect(it)
                }
            }
            RpcType.DisconnectDevice-> {
                Timber.d("DisconnectDevice")
                message.data.getParcelable<RpcJinsMemeDevice>("Disconnect")?.let {
                    service.disconnect(it)
                }
            }
            RpcType.ConnectedDevice -> {
                Timber.d("ConnectedDevice")
                service.connectedDevice()
            }
            RpcType.EnableGyro -> {
                Timber.d("EnableGyro")
                service.enableGyro()
            }
            RpcType.UpdateNotification -> {
                Timber.d("UpdateNotification")
                service.updateNotification()
            }
            RpcType.ReceiveGraphDatas -> {
                Timber.d("ReceiveGraphDatas")
                service.receiveGraphDatas()
            }
            else -> {
                Timber.d("else")
                super.handleMessage(message)
            }
        }
    }
}
