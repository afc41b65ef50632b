/*
 * Drives one BLE device over GATT. connect opens the link and arms a 60 s timeout. Service
 * discovery keeps the write characteristic and turns on notifications. Completing that descriptor
 * write queues device-info, set-time and set-mode commands. Commands wait in a synchronized queue:
 * executeCommands starts each waiting one on its own thread, delayed by its queue index, and each
 * notification is matched against the queue before being sent by report type to the data builders
 * and listener lists. currentDeviceMode, waitingStoreCommandResponse and the single store
 * listeners are written from the GATT callback thread and read by the store load and clear flows.
 */
package com.evlevel.device

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.evlevel.device.data.JinsMemeCurrentData
import com.evlevel.device.data.JinsMemeDeviceInfo
import com.evlevel.device.data.JinsMemeStoreInfo
import com.evlevel.device.data.JinsMemeSummaryData
import com.evlevel.device.util.Log
import com.evlevel.device.util.Util
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

/**
 * The constructor is internal, so instances can only be built inside this module; the public API
 * is the connect, disconnect and store calls plus the listener lists.
 */
class JinsMemeDevice internal constructor(val bluetoothDevice: BluetoothDevice) {
    /**
     * Holds BluetoothProfile STATE_* values; the initial 0 equals STATE_DISCONNECTED. connect and
     * disconnect set CONNECTING or DISCONNECTING themselves before the GATT callback confirms the
     * change.
     */
    private var connectState: Int = 0

    private var bluetoothGatt: BluetoothGatt? = null
    /**
     * Set only in onServicesDiscovered. Until then executeCommand skips every command without
     * removing it from the queue.
     */
    private var bluetoothGattCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * A command stays queued until a response matches it and removeCompletedCommand drops it,
     * together with everything ahead of it, or until disconnect clears the queue.
     */
    private val commands: MutableList<Command> = Collections.synchronizedList(mutableListOf())

    /**
     * The builders keep partial state between notifications, because one data record can span
     * several responses.
     */
    private val stdDataBuilder: DataBuilder.Companion.Standard = DataBuilder.Companion.Standard()
    private val rtDataBuilder: DataBuilder.Companion.Realtime = DataBuilder.Companion.Realtime()

    private var connectTimeoutTimer: Timer? = null
    /**
     * True only between disconnect() and the DISCONNECTED callback that follows; it decides
     * between closing the GATT and starting a reconnect scan.
     */
    private var isDisconnectProcessing: Boolean = false
    /**
     * Set by loadStoredData. While true, NACKs and store-result reports go to the stored-data
     * listeners rather than the clear listener.
     */
    private var waitingStoreCommandResponse: Boolean = false
    /**
     * Only one store-info listener and one clear listener are kept; each new request replaces the
     * previous one.
     */
    private var storeInfoListener: StoreInfoListener? = null
    private var storedDataClearListener: StoredDataClearListener? = null

    private val connectionStatusListenerList: MutableList<ConnectionStatusListener> = CopyOnWriteArrayList()
    private val latestDataListenerList: MutableList<LatestDataListener> = CopyOnWriteArrayList()
    private val storedDataListenerList: MutableList<StoredDataListener> = CopyOnWriteArrayList()
    private val deviceStatusListenerList: MutableList<DeviceStatusListener> = CopyOnWriteArrayList()

    var jinsMemeDeviceInfo: JinsMemeDeviceInfo? = null
    /**
     * When false, every standard summary received outside store mode is acknowledged at once
     * through sendAck, using its capturedAt.
     */
    var storeSummaryData = true

    /**
     * Starts as STANDARD_00 until the first mode report or ACK command response sets the real
     * mode.
     */
    private var currentDeviceMode: DeviceMode = DeviceMode.STANDARD_00
    val isConnected: Boolean
        get() = connectState == BluetoothProfile.STATE_CONNECTED
    private val isStoreMode: Boolean
        get() = currentDeviceMode == DeviceMode.STORE

    private val gattCallback = object: BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            // Any state change cancels the connect timeout. A failed connect attempt reports as a
            // connect error, an invalid state through the else branch.
            val wasConnecting = connectState == BluetoothProfile.STATE_CONNECTING
            // wasConnecting is read before this overwrite, because the failed-connect check needs
            // the state from before the callback.
            connectState = newState
            stopTimer()
            Log.d("(connectState == BluetoothProfile.STATE_CONNECTED)   :" + (connectState == BluetoothProfile.STATE_CONNECTED))
            Log.d("(connectState == BluetoothProfile.STATE_DISCONNECTED):" + (connectState == BluetoothProfile.STATE_DISCONNECTED))

            when (connectState) {
                BluetoothProfile.STATE_CONNECTED   -> {
                    bluetoothGatt = gatt
                    // Discovery continues asynchronously in onServicesDiscovered.
                    bluetoothGatt?.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    // Example: connect() set CONNECTING, then the stack reports DISCONNECTED with
                    // any status other than GATT_SUCCESS. Only connectError fires; there is no
                    // reconnect scan and no disconnected callback.
                    if (wasConnecting && status != BluetoothGatt.GATT_SUCCESS) {
                        connectErrorCallback(IllegalStateException("connect to JINS MEME failed. status=[$status]"))
                        return
                    }
                    // A disconnect the caller asked for closes the GATT. An unexpected drop leaves
                    // bluetoothGatt set and asks JinsMemeCentral to scan for a reconnect.
                    if (isDisconnectProcessing) {
                        gatt?.close()
                        isDisconnectProcessing = false
                    } else {
                        JinsMemeCentral.startReconnectScan(this@JinsMemeDevice)
                    }
                    disconnectCallback()
                }
                else -> {
                    // Reached when the callback reports CONNECTING or DISCONNECTING as the new
                    // state.
                    connectErrorCallback(IllegalStateException("connection state is invalid. status=[$status] newState=[$newState]"))
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            // Every service that passes isMemeUuid is searched. If several match, the last write
            // characteristic found is the one kept.
            gatt?.services?.forEach { service ->
                if (!Util.isMemeUuid(service.uuid.toString())) {
                    return@forEach
                }
                service.getCharacteristic(Util.getWriteUuid())?.let {
                    bluetoothGattCharacteristic = it
                }

                service.getCharacteristic(Util.getNotificationUuid())?.let {
                    // Turning on notification locally and writing the descriptor are both needed.
                    // The completed descriptor write is what starts the post-connect command
                    // sequence.
                    gatt.setCharacteristicNotification(it, true)

                    val descriptor = it.getDescriptor(Util.getDescriptorUuid())
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(descriptor)
                }
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            // Runs on every descriptor write whatever its status, so each matched service's
            // descriptor write queues the sequence again.
            executeConnectedPostProcess()
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            characteristic?.let {
                // Only notifications from the notification characteristic are parsed; all others
                // are ignored.
                if (Util.isNotificationUuid(it.uuid.toString())) {
                    val memeDeviceResponse = MemeDeviceResponse(it.value)
                    handleMemeDeviceResponse(memeDeviceResponse)
                }
            }
        }
    }

    /**
     * The add and remove methods lock this object while the lists copy on write. A listener added
     * twice is called twice, and each remove drops one occurrence.
     */
    @Synchronized
    fun addConnectionStatusListener(connectionStatusListener: ConnectionStatusListener) {
        connectionStatusListenerList.add(connectionStatusListener)
    }

    @Synchronized
    fun removeConnectionStatusListener(connectionStatusListener: ConnectionStatusListener) {
        connectionStatusListenerList.remove(connectionStatusListener)
    }

    @Synchronized
    fun addLatestDataListener(latestDataListener: LatestDataListener) {
        latestDataListenerList.add(latestDataListener)
    }

    @Synchronized
    fun removeLatestDataListener(latestDataListener: LatestDataListener) {
        latestDataListenerList.remove(latestDataListener)
    }

    @Synchronized
    fun addStoredDataListener(storedDataListener: StoredDataListener) {
        storedDataListenerList.add(storedDataListener)
    }

    @Synchronized
    fun removeStoredDataListener(storedDataListener: StoredDataListener) {
        storedDataListenerList.remove(storedDataListener)
    }

    @Synchronized
    fun addDeviceStatusListener(deviceStatusListener: DeviceStatusListener) {
        deviceStatusListenerList.add(deviceStatusListener)
    }

    @Synchronized
    fun removeDeviceStatusListener(deviceStatusListener: DeviceStatusListener) {
        deviceStatusListenerList.remove(deviceStatusListener)
    }

    /**
     * If already connected, only reports connected again. Otherwise it closes any previous GATT,
     * opens a fresh one over LE with autoConnect false (a direct attempt) and arms the timeout.
     */
    fun connect() {
        JinsMemeCentral.checkBluetoothStatus()

        if (isConnected) {
            connectCallback()
        } else {
            connectState = BluetoothProfile.STATE_CONNECTING
            bluetoothGatt?.close()
            bluetoothGatt = null
            bluetoothGatt = bluetoothDevice.connectGatt(JinsMemeCentral.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
            // Any onConnectionStateChange cancels this timer. Without one, connectError fires
            // after 60000 ms.
            startTimeOutTimer(60000) {
                connectErrorCallback(TimeoutException("connect to JINS MEME is timeout."))
            }
        }
    }

    private fun startTimeOutTimer(time: Long, timeoutCallback: () -> Unit) {
        // A daemon timer runs the task once after time ms, then clears the field through
        // stopTimer. Only one timer reference is kept, and the store-clear timeout shares it:
        // starting a new timer overwrites the field without cancelling the old one.
        connectTimeoutTimer = Timer(true).also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    timeoutCallback()
                    stopTimer()
                }
            }, time)
        }
    }

    private fun stopTimer() {
        connectTimeoutTimer?.cancel()
        connectTimeoutTimer = null
    }

    /**
     * Does nothing unless connected. It drops every pending command and marks the disconnect as
     * requested, so the DISCONNECTED callback closes the GATT instead of scanning to reconnect.
     */
    fun disconnect() {
        JinsMemeCentral.checkBluetoothStatus()

        if (!isConnected) {
            return
        }

        isDisconnectProcessing = true

        commands.clear()
        connectState = BluetoothProfile.STATE_DISCONNECTING
        bluetoothGatt?.disconnect()
    }

    fun enableGyro() {
        addCommands(Command.createSetModeCommand(DeviceMode.REALTIME_OLD))
        executeCommands()
    }

    /**
     * Example: "12AB" sends bytes 0xAB then 0x12. A pair that is not hex sends 0 for that byte,
     * and any length other than 4 sends two zero bytes.
     */
    fun loadStoredData(password: String = "0000") {
        // The hex password is sent low byte first
        val passwordByte = if (password.length == 4) {
            byteArrayOf(password.slice(2..3).toIntOrNull(16)?.toByte() ?: 0,
                password.slice(0..1).toIntOrNull(16)?.toByte() ?: 0)
        } else {
            byteArrayOf(0, 0)
        }

        // Set before the command is queued, so the NACK or store-result report that answers it is
        // sent to the stored-data listeners.
        waitingStoreCommandResponse = true
        addCommands(Command.createSetModeCommand(DeviceMode.STORE, passwordByte))
        executeCommands()
    }

    /**
     * The reply reaches the listener from handleReportStoreInfo.
     */
    fun getStoredDataInfo(listener: StoreInfoListener) {
        storeInfoListener = listener
        addCommands(Command.createGetStoreInfoCommand())
        executeCommands()
    }

    fun clearStoredData(listener: StoredDataClearListener) {
        storedDataClearListener = listener
        // The current mode is passed as the rollback mode, which is restored if the clear times
        // out.
        executeStoreClearProcess(currentDeviceMode)
    }

    internal fun autoConnect() {
        // Reuses the GATT kept after an unexpected drop; does nothing if none was ever opened.
        bluetoothGatt?.connect()
    }

    /**
     * Reports disconnected without closing the GATT or cancelling the timer.
     */
    internal fun bluetoothDisabled() {
        connectState = BluetoothProfile.STATE_DISCONNECTED
        disconnectCallback()
    }

    private fun executeConnectedPostProcess() {
        // This handler is attached to the set-time command. connected therefore fires when the
        // set-time response matches, before the REALTIME_02 set-mode is answered.
        val setModeResponseHandler = object: Command.MemeResponseHandler() {
            override fun handleResponse(memeResponse: MemeDeviceResponse): Boolean {
                connectCallback()
                return true
            }
        }

        // With an empty queue these run at offsets of 0, 1 and 2 command intervals. Commands
        // already queued push them later.
        addCommands(
            Command.createDevInfoCommand(),
            Command.createSetTimeCommand(setModeResponseHandler),
            Command.createSetModeCommand(DeviceMode.REALTIME_02)
        )
        executeCommands()
    }

    private fun executeStoreClearProcess(rollbackMode: DeviceMode) {
        // When the UPDATE set-mode is answered, this handler queues the clear command and arms a
        // 180000 ms timeout. A store-result report stops the timer; if none comes, the rollback
        // mode is restored with retry and the listener gets COMMAND_TIMEOUT.
        val setModeResponseHandler = object: Command.MemeResponseHandler() {
            override fun handleResponse(memeResponse: MemeDeviceResponse): Boolean {
                addCommands(Command.createStoreClearCommand())
                executeCommands()

                startTimeOutTimer(180000) {
                    executeSetModeCommandWithRetry(rollbackMode)
                    storedDataClearListener?.onFailure(JinsMemeCommandError.COMMAND_TIMEOUT)
                }

                return true
            }
        }

        addCommands(Command.createSetModeCommand(DeviceMode.UPDATE, setModeResponseHandler))
        executeCommands()
    }

    /**
     * Re-sends the set-mode command each time it is answered with a NACK. No retry count is kept,
     * so it stops only when a non-NACK response matches.
     */
    private fun executeSetModeCommandWithRetry(rollbackMode: DeviceMode) {
        val setModeResponseHandler = object: Command.MemeResponseHandler() {
            override fun handleResponse(memeResponse: MemeDeviceResponse): Boolean {
                if (memeResponse.isNackAupReportResp()) {
                    executeSetModeCommandWithRetry(rollbackMode)
                }
                return true
            }
        }
        addCommands(Command.createSetModeCommand(rollbackMode, setModeResponseHandler))
        executeCommands()
    }

    // Only the queue's lock is taken: a response handler queues commands while the GATT thread
    // holds it.
    private fun addCommands(vararg cmd: Command) {
        synchronized(this.commands) {
            commands.addAll(cmd)
        }
    }

    /**
     * Goes through the whole queue and schedules only the waiting commands. The delay counts every
     * index, including commands that are not waiting. Example: [executing A, waiting B, waiting C]
     * sends B after one interval and C after two.
     */
    private fun executeCommands() {
        synchronized(this.commands) {
            val commandSize = commands.size
            for (i in 0 until commandSize) {
                val command = commands[i]
                if (command.isWaiting()) {
                    executeCommand(command, i * Util.MEME_COMMAND_EXEC_INTERVAL)
                }
            }
        }
    }

    private fun executeCommand(command: Command, interval: Int) {
        // Each command gets its own thread. The sleep and the send happen outside the queue lock,
        // and the GATT fields are read without any lock.
        Thread {
            try {
                Thread.sleep(interval.toLong())
                if (bluetoothGatt == null || bluetoothGattCharacteristic == null) {
                    return@Thread
                }
                command.execute(bluetoothGatt!!, bluetoothGattCharacteristic!!)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Called with the queue lock held, which the synchronized list's iterator requires. Example:
     * [A, B, C] with B completed leaves [C]. If the command is no longer queued, the loop empties
     * the whole queue.
     */
    private fun removeCompletedCommand(completedCommand: Command) {
        // Drops every command queued ahead of the completed one, then the completed one itself
        val iterator: MutableIterator<Command> = commands.iterator()
        while (iterator.hasNext() && iterator.next() !== completedCommand) {
            iterator.remove()
        }
        commands.remove(completedCommand)
    }

    /**
     * Listener callbacks run on whichever thread triggers them: GATT callback, timer or caller.
     * The lists are copied on write, so a listener may be added or removed, even by itself,
     * while they are gone through.
     */
    private fun connectCallback() {
        connectionStatusListenerList.forEach { it.connected() }
    }

    private fun connectErrorCallback(e: Exception) {
        connectionStatusListenerList.forEach { it.connectError(e) }
    }

    private fun disconnectCallback() {
        connectionStatusListenerList.forEach { it.disconnected() }
    }

    /**
     * Called from both mode reports and ACK command responses.
     */
    private fun statusChangedCallback(isProcessingMode: Boolean, isEnableGyro: Boolean) {
        deviceStatusListenerList.forEach { it.statusChanged(isProcessingMode, isEnableGyro) }
    }

    private fun summaryCallback(summaryData: JinsMemeSummaryData) {
        latestDataListenerList.forEach { it.received(summaryData) }
    }

    private fun currentCallback(currentData: JinsMemeCurrentData) {
        latestDataListenerList.forEach { it.received(currentData) }
    }

    private fun storedSummaryCallback(summaryData: JinsMemeSummaryData) {
        storedDataListenerList.forEach { it.receivedStored(summaryData) }
    }

    /**
     * Sent straight from the calling thread, bypassing the queue, its delay and its response
     * matching.
     */
    private fun sendAck(summaryData: JinsMemeSummaryData) {
        Command.createAckCommand(summaryData.capturedAt).execute(bluetoothGatt!!, bluetoothGattCharacteristic!!)
    }

    /**
     * One response can both complete a queued command and be dispatched by report type below. Only
     * the first command whose isHandlable matches handles it, and handleResponse's return value is
     * ignored here.
     */
    private fun handleMemeDeviceResponse(memeDeviceResponse: MemeDeviceResponse) {
        // A NACK to an executing set-mode command reaches the stored-data listeners while a store
        // load waits, otherwise the clear listener; matching against queued commands still follows.
        if (memeDeviceResponse.isNackAupReportResp()) {
            Log.d("NACK Received")
            if (runningSetStoreMode()) {
                if (waitingStoreCommandResponse) {
                    storedDataListenerList.forEach { it.onFailure(memeDeviceResponse.getNackReason()) }
                    waitingStoreCommandResponse = false
                } else {
                    storedDataClearListener?.onFailure(memeDeviceResponse.getNackReason())
                }
            }
        }

        var removeTarget: Command? = null
        synchronized(commands) {
            for (command in commands) {
                if (command.isHandlable(memeDeviceResponse)) {
                    // The handler runs while the queue lock is held. It may queue and execute
                    // further commands because the lock is reentrant.
                    command.handleResponse(memeDeviceResponse)
                    removeTarget = command
                    break
                }
            }

            removeTarget?.let {
                removeCompletedCommand(it)
            }
        }

        // The checks run in order, and the first report type that matches is the only one handled.
        if (memeDeviceResponse.isReportStd()) {
            buildStandardData(memeDeviceResponse)
        } else if (memeDeviceResponse.isReportRt()) {
            buildRealtimeData(memeDeviceResponse)
        } else if (memeDeviceResponse.isAupReportDevInfo()) {
            handleReportDevInfo(memeDeviceResponse)
        } else if (memeDeviceResponse.isAupReportResp()) {
            handleReportResponse(memeDeviceResponse)
        } else if (memeDeviceResponse.isAupReportMode()) {
            handleReportModeResponse(memeDeviceResponse)
        } else if (memeDeviceResponse.isAupReportStoreInfo()) {
            handleReportStoreInfo(memeDeviceResponse)
        } else if (memeDeviceResponse.isAupReportStoreResult()) {
            handleReportStoreResult(memeDeviceResponse)
        }
    }

    /**
     * True when any executing command carries the ADN_SET_MODE event, whatever mode it sets.
     */
    private fun runningSetStoreMode(): Boolean {
        synchronized(commands) {
            return commands.any { it.isExecuting() && it.getAdnEvent() == DeviceEvent.ADN_SET_MODE }
        }
    }

    /**
     * isReady gates the build until enough responses have arrived. In store mode, summaries go
     * only to the stored-data listeners and are never acknowledged.
     */
    private fun buildStandardData(resp: MemeDeviceResponse) {
        stdDataBuilder.setMemeResponse(resp)
        if (stdDataBuilder.isReady()) {
            val summaryData = stdDataBuilder.build()
            if (isStoreMode) {
                storedSummaryCallback(summaryData)
            } else {
                summaryCallback(summaryData)
                if (!storeSummaryData) {
                    sendAck(summaryData)
                }
            }
        }
    }

    private fun buildRealtimeData(resp: MemeDeviceResponse) {
        rtDataBuilder.setMemeResponse(resp)
        // build returns null until a complete realtime record is assembled, so partial data is
        // never delivered.
        rtDataBuilder.build()?.let { currentCallback(it) }
    }

    /**
     * Any report of a standard mode queues a switch back to REALTIME_02, so the device is returned
     * to realtime reporting each time.
     */
    private fun handleReportModeResponse(memeDeviceResponse: MemeDeviceResponse) {
        val aupModeResp = AupReport.Mode(memeDeviceResponse)
        currentDeviceMode = DeviceMode.typeOf(aupModeResp.modeCode)
        statusChangedCallback(aupModeResp.isProcessingMode, aupModeResp.isGyroOn)
        if (aupModeResp.isStandardMode) {
            addCommands(Command.createSetModeCommand(DeviceMode.REALTIME_02))
            executeCommands()
        }
    }

    private fun handleReportDevInfo(memeDeviceResponse: MemeDeviceResponse) {
        val aupDevInfo = AupReport.DevInfo(memeDeviceResponse)
        // Replaced with each device-info report; the address comes from the BluetoothDevice, the
        // rest from the report.
        jinsMemeDeviceInfo = JinsMemeDeviceInfo(
            bluetoothDevice.address,
            aupDevInfo.modelNo,
            aupDevInfo.subCategory,
            aupDevInfo.fwVersion,
            aupDevInfo.hwVersion
        )
    }

    private fun handleReportStoreInfo(memeDeviceResponse: MemeDeviceResponse) {
        // Each byte is logged as two uppercase hex digits before parsing.
        memeDeviceResponse.getValues().forEach { b ->
            val str = String.format("0x%02X", b)
            Log.d("b:$str")
        }

        val aupStoreInfo = AupReport.StoreInfo(memeDeviceResponse)
        storeInfoListener?.loaded(aupStoreInfo.storeInfo)
    }

    /**
     * The password is formatted as four uppercase hex digits, for example 0x12AB gives "12AB".
     * Only the clear path stops the shared timer.
     */
    private fun handleReportStoreResult(memeDeviceResponse: MemeDeviceResponse) {
        val aupStoreResult = AupReport.StoreResult(memeDeviceResponse)
        if (waitingStoreCommandResponse) {
            storedDataListenerList.forEach { it.onSuccess(String.format("%04X", aupStoreResult.password)) }
            waitingStoreCommandResponse = false
        } else {
            storedDataClearListener?.onSuccess(String.format("%04X", aupStoreResult.password))
            stopTimer()
        }
    }

    /**
     * Only ACKs update the mode and status; NACKs are handled at the start of
     * handleMemeDeviceResponse.
     */
    private fun handleReportResponse(memeDeviceResponse: MemeDeviceResponse) {
        val aupCommandResp = AupReport.CommandResponse(memeDeviceResponse)
        if (aupCommandResp.isAck()) {
            currentDeviceMode = DeviceMode.typeOf(aupCommandResp.modeCode)
            statusChangedCallback(aupCommandResp.isProcessingMode, aupCommandResp.isGyroOn)
        }
    }

    interface ConnectionStatusListener {
        fun connected()
        fun disconnected()
        fun connectError(e: Exception)
    }

    /**
     * onSuccess receives the store-result password, onFailure the NACK reason, and receivedStored
     * each summary built while in store mode.
     */
    interface StoredDataListener {
        fun onSuccess(key: String)
        fun onFailure(error: JinsMemeCommandError)
        fun receivedStored(summary: JinsMemeSummaryData)
    }

    interface StoreInfoListener {
        fun loaded(storeInfo: JinsMemeStoreInfo)
    }

    interface StoredDataClearListener {
        fun onSuccess(key: String)
        fun onFailure(error: JinsMemeCommandError)
    }

    /**
     * The summary overload gets standard reports outside store mode; the current overload gets
     * each completed realtime record.
     */
    interface LatestDataListener {
        fun received(summary: JinsMemeSummaryData)
        fun received(current: JinsMemeCurrentData)
    }

    /**
     * Fired from mode reports and from ACK command responses.
     */
    interface DeviceStatusListener {
        fun statusChanged(processing: Boolean, gyroEnabled: Boolean)
    }
}
