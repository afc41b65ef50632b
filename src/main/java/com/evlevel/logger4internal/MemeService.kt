/*
 * Runs a foreground Android service that scans for JINS MEME eyewear, keeps at most one connection
 * attempt and one connected device, and relays everything to a bound client over Messenger
 * messages. Incoming current and summary data fan out to several places: MemeLogic for index data,
 * the HeadMovement and SlowHead analysers, CsvManager files while saving is on,
 * SocketClientManager, and the client. Each relayed record type is also buffered, 120 entries at
 * most, so a newly bound client can ask for a replay. The device objects call back through the
 * listener interfaces, and connect, connected, disconnected and connectError hand devices between
 * connectingDevice and connectedDevice.
 */
package com.evlevel.logger4internal

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.evlevel.device.JinsMemeCentral
import com.evlevel.device.JinsMemeDevice
import com.evlevel.device.data.JinsMemeCurrentData
import com.evlevel.device.data.JinsMemeSummaryData
import com.evlevel.logger4internal.util.toTimestampFormat
import com.evlevel.logic.MemeLogic
import com.evlevel.logic.components.IndexData
import com.evlevel.logic.components.RTData

import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.atan2

import timber.log.Timber

/**
 * Registers itself as the scan, connection-status, latest-data and device-status listener, so
 * every device callback lands in the overrides below.
 */
class MemeService : Service(), JinsMemeCentral.ScanListener,
    JinsMemeDevice.ConnectionStatusListener, JinsMemeDevice.LatestDataListener,
    JinsMemeDevice.DeviceStatusListener {

    companion object {
        /**
         * Both values are shared by the channel and by every notification post, so changing one
         * without the other would post to a missing channel or stack a second notification.
         */
        const val CHANNEL_ID = "jins-meme-logger-officail"
        const val NOTIFICATION_ID: Int = 9999
    }

    /**
     * Created in onCreate before anything can bind; it is the Handler behind serviceMessenger, so
     * client messages reach it, and it holds the clientMessenger that outgoing messages use.
     */
    private lateinit var rpc: MemeServiceRpc

    /**
     * The device whose data is being received; it is set only in connected() and cleared in
     * disconnected() or by a connectError for the same address.
     */
    var connectedDevice: JinsMemeDevice? = null
    /**
     * Non-null only while a connect() attempt is pending; while it is set, further connect() calls
     * are ignored.
     */
    var connectingDevice: JinsMemeDevice? = null
    /**
     * Cached from the last statusChanged so connectedDevice() can answer the client without asking
     * the device; both flags go back to false on disconnect.
     */
    var connectedDeviceProcessing: Boolean = false
    var connectedDeviceGyroEnabled: Boolean = false

    /**
     * lateinit, so it must be assigned before the first createNotification call or that call
     * throws.
     */
    private lateinit var openIntent: PendingIntent

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate.")
        Timber.i("*+- MemeService:$this")

        // The Messenger wraps rpc as its Handler; onBind hands out this messenger's binder, so it
        // must exist before any bind arrives.
        rpc = MemeServiceRpc(this)
        rpc.serviceMessenger = Messenger(rpc)
        Timber.i("rpc.clientMessenger:${rpc.clientMessenger}")
        Timber.i("rpc.serviceMessenger:${rpc.serviceMessenger}")

        // The analysers are created when the service is constructed, but their delegate is only
        // set here, before any device can deliver data to them.
        headMovement.delegate = this
        slowHead.delegate = this

        // Both managers are initialised before the foreground notification and before any scan or
        // connect request can arrive from a client.
        LocationManager.init(this)
        JinsMemeCentral.init(this)


        // SINGLE_TOP makes a tap on the notification bring back an existing MainActivity at the
        // top of the task instead of stacking a new one.
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Built before startForegroundService because createNotification reads openIntent as the
        // notification's content intent.
        openIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )

        // Goes into the foreground right away with the not-connected text; updateNotification
        // later swaps the text under the same NOTIFICATION_ID.
        startForegroundService()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand")
        super.onStartCommand(intent, flags, startId)

        // START_STICKY asks the system to recreate the service after it is killed; in that case
        // onStartCommand can get a null intent, which is never read here.
        return START_STICKY
    }

    /**
     * Clients bind to talk to rpc; the !! relies on onCreate having already set serviceMessenger.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Timber.d("onBind")
        return rpc.serviceMessenger!!.binder
    }

    override fun onRebind(intent: Intent?) {
        Timber.d("onRebind")
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Timber.i("onUnbind.")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        // The devices must not call back into a destroyed service.
        connectedDevice?.let { clearLatestDataListenerAndDeviceStatusListener(it); clearConnectionStatusListenerAndDeviceStatusListener(it) }
        // A device still being connected only has connection and status listeners, so only those
        // are removed.
        connectingDevice?.let { clearConnectionStatusListenerAndDeviceStatusListener(it) }
        super.onDestroy()
    }

    /**
     * Creates the channel before posting, because a notification on a channel that does not exist
     * yet is not shown.
     */
    private fun startForegroundService() {
        Timber.d("startForegroundService.")

        createNotificationChannel()
        val notification = createNotification("JINS MEME 未接続")

        // Pins the service to the foreground with the same NOTIFICATION_ID that changeNotification
        // later re-posts.
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * Uses the platform NotificationChannel directly; creating it again on a later onCreate with
     * the same CHANNEL_ID does not add a second channel.
     */
    private fun createNotificationChannel() {
        Timber.d("createNotificationChannel")

        val name = "お知らせ"
        val descriptionText = "お知らせを通知します。"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Every notification shares the title, icon, tap action and channel; only the content text
     * differs between calls.
     */
    private fun createNotification(contentText: String): Notification {
        Timber.d("createNotification")

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle("JINS MEME Logger")
            .setContentText(contentText)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(openIntent)
            .setShowWhen(false)
            .setAutoCancel(true)
            .build()
    }

    /**
     * Posting with the same NOTIFICATION_ID replaces the current foreground notification instead
     * of adding another one.
     */
    fun changeNotification(contentText: String) {
        val notificationManager = NotificationManagerCompat.from(this)
        val notification = createNotification(contentText)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * There are three states: no device, connected and saving (auto-save or manual), and connected
     * but idle. Location updates for the location CSV run only while connected and saving.
     */
    fun updateNotification() {
        if (connectedDevice == null) {
            changeNotification("JINS MEME 未接続")
            LocationManager.stopLocationUpdates()
        } else {
            if (CsvManager.isAutoSave || CsvManager.isSaving) {
                changeNotification("接続済（計測中）")
                LocationManager.startLocationUpdates(this)
            } else {
                changeNotification("接続済（計測開始待ち）")
                LocationManager.stopLocationUpdates()
            }
        }
    }

    /**
     * Every client notification goes through here; it needs rpc.clientMessenger to be set, and
     * only RemoteException is caught and printed.
     */
    fun sendMessageToActivity(what: RpcType, data: Bundle?) {
        try {
            val msg = Message.obtain().apply {
                replyTo = rpc.clientMessenger
                // The client tells message types apart by the RpcType ordinal, so both sides need
                // the same enum order; data may be null for messages without a payload.
                this.what = what.ordinal
                setData(data)
            }
            rpc.clientMessenger!!.send(msg)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Sent for every scan hit, duplicates included, with the raw nullable RSSI rather than the 0
     * stored in rssiList.
     */
    fun sendFound(jinsMemeDevice: JinsMemeDevice, rssi: Int?) {
        Timber.i("sendFound")
        val rpcDevice = RpcJinsMemeDevice().apply {
            address = jinsMemeDevice.bluetoothDevice.address
            name = jinsMemeDevice.bluetoothDevice.name
            this.rssi = rssi
            isConnected = jinsMemeDevice.isConnected
        }
        val data = Bundle().apply {
            putParcelable("Found", rpcDevice)
        }
        sendMessageToActivity(RpcType.NotifyScanResult, data)
    }

    fun sendConnectError(e: Exception) {
        Timber.i("sendConnectError")
        sendMessageToActivity(RpcType.NotifyConnectError, null)
    }

    /**
     * Unlike the scan result, the connected, disconnected and connected-device payloads carry no
     * RSSI.
     */
    fun sendConnected(jinsMemeDevice: JinsMemeDevice) {
        Timber.i("sendConnected")
        val rpcDevice = RpcJinsMemeDevice().apply {
            address = jinsMemeDevice.bluetoothDevice.address
            name = jinsMemeDevice.bluetoothDevice.name
            isConnected = jinsMemeDevice.isConnected
        }
        val data = Bundle().apply {
            putParcelable("Connected", rpcDevice)
        }
        sendMessageToActivity(RpcType.NotifyConnected, data)
    }

    fun sendDisconnected(jinsMemeDevice: JinsMemeDevice) {
        Timber.i("sendDisconnected")
        val rpcDevice = RpcJinsMemeDevice().apply {
            address = jinsMemeDevice.bluetoothDevice.address
            name = jinsMemeDevice.bluetoothDevice.name
            isConnected = jinsMemeDevice.isConnected
        }
        val data = Bundle().apply {
            putParcelable("Disconnected", rpcDevice)
        }
        sendMessageToActivity(RpcType.NotifyDisonnected, data)
    }

    /**
     * Answers the client's query for the current device; a null device is reported as a
     * NotifyConnectedDevice message with no Bundle, which the client has to read as "nothing
     * connected".
     */
    fun sendConnectedDevice(
        jinsMemeDevice: JinsMemeDevice?,
        processing: Boolean,
        gyroEnabled: Boolean
    ) {
        Timber.i("sendConnectedDevice")
        if (jinsMemeDevice != null) {
            val rpcDevice = RpcJinsMemeDevice().apply {
                address = jinsMemeDevice.bluetoothDevice.address
                name = jinsMemeDevice.bluetoothDevice.name
                isConnected = jinsMemeDevice.isConnected
                this.processing = processing
                this.gyroEnabled = gyroEnabled
            }
            val data = Bundle().apply {
                putParcelable("ConnectedDevice", rpcDevice)
            }
            sendMessageToActivity(RpcType.NotifyConnectedDevice, data)
        } else {
            sendMessageToActivity(RpcType.NotifyConnectedDevice, null)
        }
    }

    /**
     * Forwards the processing and gyro flags the device last reported; statusChanged caches the
     * same values before calling this.
     */
    fun sendStatusChanged(processing: Boolean, gyroEnabled: Boolean) {
        Timber.i("sendStatusChanged")
        val deviceStatus = RpcJinsMemeDeviceStatus().apply {
            this.processing = processing
            this.gyroEnabled = gyroEnabled
        }
        val data = Bundle().apply {
            putParcelable("StatusChanged", deviceStatus)
        }
        sendMessageToActivity(RpcType.NotifyStatusChanged, data)
    }

    /**
     * Replays every buffered record as its own message, with the same RpcType and Bundle key as
     * the live path, in a fixed order: current, summary, index, fast left-right, fast up-down,
     * tilting, rotation. With full buffers that is up to 7 × 120 = 840 messages.
     */
    fun sendReceiveGraphDatas() {
        Timber.i("sendReceiveGraphDatas")

        for (data in currentList) {
            sendReceivedCurrent(data)
        }
        for (data in summaryList) {
            sendReceivedSummary(data)
        }
        for (data in indexList) {
            sendReceivedIndexData(data)
        }
        for (data in fastLRHeadMotionDataList) {
            sendReceivedFastLRHeadMotionData(data)
        }
        for (data in fastUDHeadMotionDataList) {
            sendReceivedFastUDHeadMotionData(data)
        }
        for (data in slowHeadTiltingDataList) {
            sendReceivedSlowHeadTiltingData(data)
        }
        for (data in slowHeadRotationDataList) {
            sendReceivedSlowHeadRotationData(data)
        }
    }

    /**
     * These are filled only by the send functions below, which keep each list at 120 entries or
     * fewer. They are copied on write: the device's thread fills them while the main thread
     * replays them.
     */
    var currentList: MutableList<RpcJinsMemeCurrentData> = CopyOnWriteArrayList()
    var summaryList: MutableList<RpcJinsMemeSummaryData> = CopyOnWriteArrayList()
    var indexList: MutableList<RpcIndexData> = CopyOnWriteArrayList()
    var fastLRHeadMotionDataList: MutableList<RpcHeadMovementData> = CopyOnWriteArrayList()
    var fastUDHeadMotionDataList: MutableList<RpcHeadMovementData> = CopyOnWriteArrayList()
    var slowHeadTiltingDataList: MutableList<RpcSlowHeadData> = CopyOnWriteArrayList()
    var slowHeadRotationDataList: MutableList<RpcSlowHeadData> = CopyOnWriteArrayList()

    /**
     * State of the exponential moving average kept across samples; it starts at 0, so the first
     * samples pull the average up from zero instead of starting at the first reading.
     */
    var accx_wa = 0.0
    var accy_wa = 0.0
    var accz_wa = 0.0


    /**
     * Builds the client record for one current sample, adds the two smoothed tilt angles, buffers
     * the record and sends it.
     */
    fun sendReceived(current: JinsMemeCurrentData) {
        // Smoothed acceleration (weighted average), used to derive the tilt angles in degrees
        val alpha = 0.7
        val beta = 0.3
        // Each update keeps 70% of the old average and adds 30% of the new reading; two readings
        // of accX = 10 give 3.0 and then 0.7 × 3.0 + 3.0 = 5.1.
        accx_wa = alpha * accx_wa + beta * current.accX.toDouble()
        accy_wa = alpha * accy_wa + beta * current.accY.toDouble()
        accz_wa = alpha * accz_wa + beta * current.accZ.toDouble()

        // 57.3 is roughly 180/π and turns atan2's radians into degrees. With accx_wa = 5 and
        // accz_wa = −5, atan2(5, 5) = π/4, so tiltX = −45. With accx_wa = 0, tiltX = 0.
        val tiltX = -1 * 57.3 * atan2(accx_wa, -1 * accz_wa)
        val tiltY = 57.3 * atan2(accy_wa, -1 * accz_wa)

        val data = RpcJinsMemeCurrentData().apply {
            accX = current.accX
            accY = current.accY
            accZ = current.accZ
            blinkSpeed = current.blinkSpeed
            blinkStrength = current.blinkStrength
            eyeMoveDown = current.eyeMoveDown
            eyeMoveLeft = current.eyeMoveLeft
            eyeMoveRight = current.eyeMoveRight
            eyeMoveUp = current.eyeMoveUp
            fitError = current.fitError
            isNoiseStatus = current.isNoiseStatus
            isWalking = current.isWalking
            pitch = current.pitch
            powerLeft = current.powerLeft
            roll = current.roll
            seqNo = current.seqNo
            yaw = current.yaw

            this.tiltX = tiltX.toFloat()
            this.tiltY = tiltY.toFloat()
        }
        // Only the raw-plus-tilt record is buffered; adding first and then dropping the head keeps
        // the list at 120 once it is full.
        currentList.add(data)
        if (currentList.size > 120) {
            currentList.removeFirst()
        }

        sendReceivedCurrent(data)
    }

    /**
     * Shared by the live path and the replay, so a replayed record looks the same to the client as
     * a live one.
     */
    fun sendReceivedCurrent(parcelable: RpcJinsMemeCurrentData) {
        val data = Bundle().apply {
            putParcelable("ReceivedCurrent", parcelable)
        }
        sendMessageToActivity(RpcType.NotifyReceivedCurrent, data)
    }

    /**
     * Copies every summary field into the parcelable record unchanged; unlike current samples,
     * nothing is derived here.
     */
    fun sendReceived(summary: JinsMemeSummaryData) {
        val data = RpcJinsMemeSummaryData().apply {
            capturedAt = summary.capturedAt
            eyeMoveBigHorizontal = summary.eyeMoveBigHorizontal
            eyeMoveBigVertical = summary.eyeMoveBigVertical
            eyeMoveHorizontal = summary.eyeMoveHorizontal
            eyeMoveVertical = summary.eyeMoveVertical
            fitDuration = summary.fitDuration
            headMoveHorizontalCount = summary.headMoveHorizontalCount
            headMoveVerticalCount = summary.headMoveVerticalCount
            highSpeedStepsNum = summary.highSpeedStepsNum
            landingStrengthLeftMaxAvg = summary.landingStrengthLeftMaxAvg
            landingStrengthRightMaxAvg = summary.landingStrengthRightMaxAvg
            lowSpeedStepsNum = summary.lowSpeedStepsNum
            middleSpeedStepsNum = summary.middleSpeedStepsNum
            noiseDuration = summary.noiseDuration
            nptAvgStrong = summary.nptAvgStrong
            nptAvgWeak = summary.nptAvgWeak
            powerLeft = summary.powerLeft
            slopeXAvg = summary.slopeXAvg
            slopeXStd = summary.slopeXStd
            slopeYAvg = summary.slopeYAvg
            slopeYStd = summary.slopeYStd
            strongBlinkCount = summary.strongBlinkCount
            strongBlinkIntervalAvg = summary.strongBlinkIntervalAvg
            strongBlinkIntervalCount = summary.strongBlinkIntervalCount
            strongBlinkSpeedAvg = summary.strongBlinkSpeedAvg
            strongBlinkSpeedStd = summary.strongBlinkSpeedStd
            strongBlinkStrengthAvg = summary.strongBlinkStrengthAvg
            strongBlinkStrengthStd = summary.strongBlinkStrengthStd
            strongBlinkSwarmCount = summary.strongBlinkSwarmCount
            ultraLowSpeedStepsNum = summary.ultraLowSpeedStepsNum
            validDuration = summary.validDuration
            walkingDuration = summary.walkingDuration
            walkingVibrationLeftX = summary.walkingVibrationLeftX
            walkingVibrationLeftY = summary.walkingVibrationLeftY
            walkingVibrationLeftZ = summary.walkingVibrationLeftZ
            walkingVibrationRightX = summary.walkingVibrationRightX
            walkingVibrationRightY = summary.walkingVibrationRightY
            walkingVibrationRightZ = summary.walkingVibrationRightZ
            weakBlinkCount = summary.weakBlinkCount
            weakBlinkIntervalAvg = summary.weakBlinkIntervalAvg
            weakBlinkIntervalCount = summary.weakBlinkIntervalCount
            weakBlinkSpeedAvg = summary.weakBlinkSpeedAvg
            weakBlinkSpeedStd = summary.weakBlinkSpeedStd
            weakBlinkStrengthAvg = summary.weakBlinkStrengthAvg
            weakBlinkStrengthStd = summary.weakBlinkStrengthStd
            weakBlinkSwarmCount = summary.weakBlinkSwarmCount
        }
        // Same 120-entry cap as the other buffers.
        summaryList.add(data)
        if (summaryList.size > 120) {
            summaryList.removeFirst()
        }

        sendReceivedSummary(data)
    }

    fun sendReceivedSummary(parcelable: RpcJinsMemeSummaryData) {
        val data = Bundle().apply {
            putParcelable("ReceivedSummary", parcelable)
        }
        sendMessageToActivity(RpcType.NotifyReceivedSummary, data)
    }

    /**
     * Flattens the nested IndexData (intermediate real-time counts, tilt, head motion, step,
     * awake-focus values and scores) into one flat parcelable with prefixed field names.
     */
    fun sendIndexData(indexData: IndexData) {
        val data = RpcIndexData().apply {
            intermediateDataRtUnitDataStepCount = indexData.intermediateData.rtUnitData.stepCount
            intermediateDataRtUnitDataBlinkCount = indexData.intermediateData.rtUnitData.blinkCount
            intermediateDataRtUnitDataEyeMoveUpCount =
                indexData.intermediateData.rtUnitData.eyeMoveUpCount
            intermediateDataRtUnitDataEyeMoveDownCount =
                indexData.intermediateData.rtUnitData.eyeMoveDownCount
            intermediateDataRtUnitDataEyeMoveRightCount =
                indexData.intermediateData.rtUnitData.eyeMoveRightCount
            intermediateDataRtUnitDataEyeMoveLeftCount =
                indexData.intermediateData.rtUnitData.eyeMoveLeftCount
            intermediateDataRtUnitDataIsStill = indexData.intermediateData.rtUnitData.isStill
            intermediateDataTiltXMean = indexData.intermediateData.tilt.xMean
            // The standard deviations come from getter methods on tilt, unlike the means, which
            // are read as properties.
            intermediateDataTiltXsd = indexData.intermediateData.tilt.getXSD()
            intermediateDataTiltYMean = indexData.intermediateData.tilt.yMean
            intermediateDataTiltYsd = indexData.intermediateData.tilt.getYSD()
            intermediateDataHeadMotionPitchOnewayCount =
                indexData.intermediateData.headMotion.pitchOnewayCount
            intermediateDataHeadMotionPitchRoundCount =
                indexData.intermediateData.headMotion.pitchRoundCount
            intermediateDataHeadMotionYawOnewayCount =
                indexData.intermediateData.headMotion.yawOnewayCount
            intermediateDataHeadMotionYawRoundCount =
                indexData.intermediateData.headMotion.yawRoundCount
            stepGetxRightStepAmplitude = indexData.step.getxRightStepAmplitude()
            stepGetxLeftStepAmplitude = indexData.step.getxLeftStepAmplitude()
            stepGetyRightStepAmplitude = indexData.step.getyRightStepAmplitude()
            stepGetyLeftStepAmplitude = indexData.step.getyLeftStepAmplitude()
            stepGetzRightStepAmplitude = indexData.step.getzRightStepAmplitude()
            stepGetzLeftStepAmplitude = indexData.step.getzLeftStepAmplitude()
            stepGetzRightStepAmplitudeCal = indexData.step.getzRightStepAmplitudeCal()
            stepGetzLeftStepAmplitudeCal = indexData.step.getzLeftStepAmplitudeCal()
            stepMaxRightStepAcceleration = indexData.step.maxRightStepAcceleration
            stepMaxLeftStepAcceleration = indexData.step.maxLeftStepAcceleration
            stepStepCadence = indexData.step.stepCadence
            intermediateDataAwakeFocusBlinkCount =
                indexData.intermediateData.awakeFocus.blinkCount
            intermediateDataAwakeFocusBlinkIntervalCount =
                indexData.intermediateData.awakeFocus.blinkIntervalCount
            intermediateDataAwakeFocusBlinkIntervalMean =
                indexData.intermediateData.awakeFocus.blinkIntervalMean
            intermediateDataAwakeFocusBlinkIntervalTotal =
                indexData.intermediateData.awakeFocus.blinkIntervalTotal
            intermediateDataAwakeFocusBlinkStrengthMean =
                indexData.intermediateData.awakeFocus.blinkStrengthMean
            intermediateDataAwakeFocusBlinkStrengthSD =
                indexData.intermediateData.awakeFocus.blinkStrengthSD
            intermediateDataAwakeFocusBlinkStrengthTotal =
                indexData.intermediateData.awakeFocus.blinkStrengthTotal
            intermediateDataAwakeFocusBlinkStrengthMax =
                indexData.intermediateData.awakeFocus.blinkStrengthMax
            intermediateDataAwakeFocusBlinkWidthMean =
                indexData.intermediateData.awakeFocus.blinkWidthMean
            intermediateDataAwakeFocusNptMean = indexData.intermediateData.awakeFocus.nptMean
            intermediateDataAwakeFocusNptSD = indexData.intermediateData.awakeFocus.nptSD
            intermediateDataAwakeFocusNptMedian = indexData.intermediateData.awakeFocus.nptMedian
            intermediateDataAwakeFocusNoiseTime = indexData.intermediateData.awakeFocus.noiseTime
            intermediateDataAwakeFocusIsValid = indexData.intermediateData.awakeFocus.isValid
            awakeFocusScoreForDriveSleepScore = indexData.awakeFocusScoreForDrive.sleepScore
            awakeFocusScoreFocusScore = indexData.awakeFocusScore.focusScore
            awakeFocusScoreTensionScore = indexData.awakeFocusScore.tensionScore
            awakeFocusScoreCalmScore = indexData.awakeFocusScore.calmScore
            awakeFocusScoreSleepScore = indexData.awakeFocusScore.sleepScore
        }
        // Buffered and sent only when updateRTData has just produced a new IndexData, so this list
        // grows at the index calculation rate, not the sample rate.
        indexList.add(data)
        if (indexList.size > 120) {
            indexList.removeFirst()
        }

        sendReceivedIndexData(data)
    }

    /**
     * Shared by the live path and sendReceiveGraphDatas.
     */
    fun sendReceivedIndexData(parcelable: RpcIndexData) {
        val data = Bundle().apply {
            putParcelable("ReceivedIndexData", parcelable)
        }
        sendMessageToActivity(RpcType.NotifyReceivedIndexData, data)
    }

    /**
     * Holds a value from the start and is replaced each time MemeLogic reports enough real-time
     * data.
     */
    private var indexData: IndexData = MemeLogic.calculateIndexData()
    /**
     * Both analysers are fed every current sample in received(); their delegates are set to this
     * service in onCreate.
     */
    private var headMovement: HeadMovement = HeadMovement()
    private var slowHead: SlowHead = SlowHead()

    /**
     * Every left-right result is buffered and sent to the client, including zero values, which
     * fastLRHeadMotion keeps out of the CSV and socket.
     */
    fun sendFastLRHeadMotionData(headMovementData: HeadMovement.Data) {
        val data = RpcHeadMovementData().apply {
            date = headMovementData.date
            type = headMovementData.type.string
            subType = headMovementData.subType.string
            value = headMovementData.value
        }
        fastLRHeadMotionDataList.add(data)
        if (fastLRHeadMotionDataList.size > 120) {
            fastLRHeadMotionDataList.removeFirst()
        }

        sendReceivedFastLRHeadMotionData(data)
    }

    /**
     * The left-right and up-down streams share the Bundle key, so the client tells them apart only
     * by the message's RpcType.
     */
    fun sendReceivedFastLRHeadMotionData(parcelable: RpcHeadMovementData) {
        val data = Bundle().apply {
            putParcelable("ReceivedHeadMovementData", parcelable)
        }
        sendMessageToActivity(RpcType.NotifyReceivedFastLRHeadMotionData, data)
    }

    /**
     * Mirrors sendFastLRHeadMotionData with its own buffer and RpcType.
     */
    fun sendFastUDHeadMotionData(headMovementData: HeadMovement.Data) {
        val data = RpcHeadMovementData().apply {
            date = headMovementData.date
            type = headMovementData.type.string
            subType = headMovementData.subType.string
            value = headMovementData.value
        }
        fastUDHeadMotionDataList.add(data)
        if (fastUDHeadMotionDataList.size > 120) {
            fastUDHeadMotionDataList.removeFirst()
        }

        sendReceivedFastUDHeadMotionData(data)
    }

    fun sendReceivedFastUDHeadMotionData(parcelable: RpcHeadMovementData) {
        val data = Bundle().apply {
            putParcelable("ReceivedHeadMovementData", parcelable)
        }
        sendMessageToActivity(RpcType.NotifyReceivedFastUDHeadMotionData, data)
    }

    /**
     * Tilting and rotation share the RpcSlowHeadData type and Bundle key; the separate lists and
     * RpcTypes keep the two streams apart.
     */
    fun sendSlowHeadTiltingData(slowHeadData: SlowHead.Data) {
        val data = RpcSlowHeadData().apply {
            date = slowHeadData.date
            type = slowHeadData.type.string
            subType = slowHeadData.subType.string
            value = slowHeadData.value
        }
        slowHeadTiltingDataList.add(data)
        if (slowHeadTiltingDataList.size > 120) {
            slowHeadTiltingDataList.removeFirst()
        }

        sendReceivedSlowHeadTiltingData(data)
    }

    /**
     * Shares the Bundle key with sendReceivedSlowHeadRotationData; the RpcType keeps them apart.
     */
    fun sendReceivedSlowHeadTiltingData(parcelable: RpcSlowHeadData) {
        val data = Bundle().apply {
            putParcelable("ReceivedSlowHeadData", parcelable)
        }
        sendMessageToActivity(RpcType.NotifyReceivedSlowHeadTiltingData, data)
    }

    /**
     * Mirrors sendSlowHeadTiltingData with its own buffer and RpcType.
     */
    fun sendSlowHeadRotationData(slowHeadData: SlowHead.Data) {
        val data = RpcSlowHeadData().apply {
            date = slowHeadData.date
            type = slowHeadData.type.string
            subType = slowHeadData.subType.string
            value = slowHeadData.value
        }
        slowHeadRotationDataList.add(data)
        if (slowHeadRotationDataList.size > 120) {
            slowHeadRotationDataList.removeFirst()
        }

        sendReceivedSlowHeadRotationData(data)
    }

    fun sendReceivedSlowHeadRotationData(parcelable: RpcSlowHeadData) {
        val data = Bundle().apply {
            putParcelable("ReceivedSlowHeadData", parcelable)
        }
        sendMessageToActivity(RpcType.NotifyReceivedSlowHeadRotationData, data)
    }

    /**
     * Passes this service as the scan listener, so results arrive in found().
     */
    fun startScan() {
        JinsMemeCentral.startScan(this)
    }

    fun stopScan() {
        JinsMemeCentral.stopScan()
    }

    /**
     * Parallel lists: the RSSI at an index belongs to the device at the same index in deviceList.
     */
    private val deviceList = mutableListOf<JinsMemeDevice>()
    private val rssiList = mutableListOf<Int>()

    /**
     * Clears both lists together so their indices stay paired.
     */
    fun clearDevices() {
        deviceList.clear()
        rssiList.clear()
    }

    /**
     * Cuts the scan results down to this one device and keeps its RSSI; the device must already be
     * in deviceList, since its index picks the matching RSSI.
     */
    fun clearDevice(device: JinsMemeDevice) {
        val index = deviceList.indexOf(device)
        val rssi = rssiList[index]
        deviceList.clear()
        rssiList.clear()
        deviceList.add(device)
        rssiList.add(rssi)
    }

    /**
     * Does nothing when no device is connected.
     */
    fun enableGyro() {
        connectedDevice ?: return
        connectedDevice!!.enableGyro()
    }

    /**
     * Records each device once, matched by Bluetooth address, but passes every hit on to the
     * client.
     */
    override fun found(jinsMemeDevice: JinsMemeDevice, rssi: Int?) {
        Timber.i("found jinsMemeDevice:{${jinsMemeDevice}} rrsi:{${rssi}}")
        var find = false
        // Compares addresses as strings rather than device objects, so a rediscovered device
        // reported as a new object still counts as a duplicate.
        deviceList.forEach { device ->
            if (device.bluetoothDevice.address.toString() == jinsMemeDevice.bluetoothDevice.address.toString()) {
                find = true
            }
        }
        if (!find) {
            deviceList.add(jinsMemeDevice)
            // A missing RSSI is stored as 0 so rssiList stays the same length as deviceList.
            rssiList.add(rssi ?: 0)
        }

        sendFound(jinsMemeDevice, rssi)
    }

    /**
     * Only one connection attempt can be pending; the result arrives later through connected() or
     * connectError().
     */
    fun connect(rpcDevice: RpcJinsMemeDevice) {
        if (connectingDevice != null) {
            return
        }
        // An address the central cannot resolve to a device is ignored without telling the client.
        val jinsMemeDevice = JinsMemeCentral.getJinsMemeDevice(rpcDevice.address!!)
        if (jinsMemeDevice != null) {
            connectingDevice = jinsMemeDevice
            // Listeners are added before connect() so the connection result cannot arrive before
            // the service is listening for it.
            setConnectionStatusListenerAndDeviceStatusListener(connectingDevice!!)
            connectingDevice!!.connect()
        }
    }

    /**
     * For the held device this only asks it to disconnect; the cleanup and the client message
     * happen later in disconnected().
     */
    fun disconnect(rpcDevice: RpcJinsMemeDevice) {
        if (connectedDevice != null) {
            if (rpcDevice.address == connectedDevice!!.bluetoothDevice.address) {
                Timber.i("接続中として保持しているデバイスとアドレスが一致")
                connectedDevice!!.disconnect()

                return
            }
        }
        Timber.i("接続中として保持しているデバイスとアドレスが不一致")
        // Falls back to the central's device object for addresses the service does not hold as
        // connected, for example a device connected outside the current connectedDevice.
        val jinsMemeDevice = JinsMemeCentral.getJinsMemeDevice(rpcDevice.address!!)
        if (jinsMemeDevice != null) {
            jinsMemeDevice.disconnect()
        }
    }

    /**
     * Used for a device being connected: connection results and status.
     */
    private fun setConnectionStatusListenerAndDeviceStatusListener(device: JinsMemeDevice) {
        device.addConnectionStatusListener(this)
        device.addDeviceStatusListener(this)
    }

    private fun clearConnectionStatusListenerAndDeviceStatusListener(device: JinsMemeDevice) {
        device.removeConnectionStatusListener(this)
        device.removeDeviceStatusListener(this)
    }

    /**
     * Drops the pending attempt so connect() accepts a new request, and notifies the client even
     * when nothing was pending.
     */
    override fun connectError(e: Exception) {
        Timber.i("connectError:{${e}}")
        if (connectingDevice != null) {
            clearConnectionStatusListenerAndDeviceStatusListener(connectingDevice!!)
            if (connectedDevice != null) {
                // A failed attempt on the address that is already the connected device also clears
                // connectedDevice.
                if (connectedDevice!!.bluetoothDevice.address == connectingDevice!!.bluetoothDevice.address) {
                    connectedDevice = null
                }
            }
            connectingDevice = null
        }
        sendConnectError(e)
    }

    /**
     * Promotes the pending device; it relies on connectingDevice still being set when the callback
     * arrives.
     */
    override fun connected() {
        Timber.i("connected")

        // Clearing connectingDevice here lets connect() accept the next request.
        connectedDevice = connectingDevice
        connectingDevice = null

        // Adds the data listener so received() starts getting samples; the connection listener
        // added in connect() stays so disconnected() will fire.
        setLatestDataListenerAndDeviceStatusListener(connectedDevice!!)

        sendConnected(connectedDevice!!)

        updateNotification()
    }

    /**
     * Ignores a callback when no device is held as connected, for example after connectError has
     * cleared it.
     */
    override fun disconnected() {
        Timber.i("disconnected")
        // Null at this point; the log records that the callback was ignored.
        if (connectedDevice == null) {
            Timber.i("connectedDevice:${connectedDevice}")
            return
        }
        clearLatestDataListenerAndDeviceStatusListener(connectedDevice!!)
        clearConnectionStatusListenerAndDeviceStatusListener(connectedDevice!!)

        // Sent before connectedDevice is cleared because the message is built from it; isConnected
        // is read as it stands at this moment.
        sendDisconnected(connectedDevice!!)
        connectedDeviceProcessing = false
        connectedDeviceGyroEnabled = false
        // Cleared before updateNotification, which uses a null connectedDevice to show the
        // not-connected text and stop location updates.
        connectedDevice = null

        updateNotification()
    }

    /**
     * Used once a device is connected: live data and status.
     */
    private fun setLatestDataListenerAndDeviceStatusListener(device: JinsMemeDevice) {
        device.addLatestDataListener(this)
        device.addDeviceStatusListener(this)
    }

    private fun clearLatestDataListenerAndDeviceStatusListener(device: JinsMemeDevice) {
        device.removeLatestDataListener(this)
        device.removeDeviceStatusListener(this)
    }

    /**
     * Replies to a client query with the cached flags instead of reading them from the device.
     */
    fun connectedDevice() {
        sendConnectedDevice(connectedDevice, connectedDeviceProcessing, connectedDeviceGyroEnabled)
    }

    /**
     * Caches the flags first so a later connectedDevice() query returns the same values the client
     * was just sent.
     */
    override fun statusChanged(processing: Boolean, gyroEnabled: Boolean) {
        Timber.d("statusChanged $gyroEnabled")
        connectedDeviceProcessing = processing
        connectedDeviceGyroEnabled = gyroEnabled
        sendStatusChanged(processing, gyroEnabled)
    }

    /**
     * The client's replay request; see sendReceiveGraphDatas.
     */
    fun receiveGraphDatas() {
        Timber.d("receiveGraphDatas")
        sendReceiveGraphDatas()
    }

    /**
     * Order per sample: index calculation, both analysers, CSV buffering, socket, then the client
     * with the smoothed tilt.
     */
    override fun received(current: JinsMemeCurrentData) {
        Timber.d("received current")
        // Runs before the analysers, so a new index record can reach the client before this
        // sample's own current record.
        updateRTData(current)
        headMovement.realTimeDataReceived(current)
        slowHead.getLargeSwingAcc(current)

        if (connectedDevice != null) {
            // Holding the CsvManager lock keeps this check-create-write sequence from interleaving
            // with any other code that locks the same object.
            if (connectedDevice!!.isConnected) synchronized(CsvManager) {
                if (CsvManager.isAutoSave || CsvManager.isSaving) {
                    val deviceName = connectedDevice!!.bluetoothDevice.address.toString()
                        .replace(":", "")
                    // Buffered under the phone's wall-clock time at receipt, not a device
                    // timestamp.
                    CsvManager.currentDataList[toTimestampFormat(Date().time, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")] =
                        current
                    CsvManager.currentDataCsvPrinter?.run {
                        // Flushes in batches: with a printer open, the 20th buffered sample writes
                        // all 20 and empties the buffer.
                        if (CsvManager.currentDataList.size >= 20) {
                            CsvManager.writeCurrentData()
                            CsvManager.currentDataList.clear()
                        }
                    } ?: run {
                        // The first sample in a session only creates the printer; it and later
                        // samples stay buffered until a later sample finds the printer open and
                        // the buffer holds 20.
                        CsvManager.createCurrentDataCsvPrinter(deviceName)
                    }
                }
            }
        }

        // Sent to the socket whether or not saving is on or a device is held as connected.
        SocketClientManager.sendCurrentData(current)

        sendReceived(current)
    }

    /**
     * Summaries are written one at a time with no batching, and the printer is created on first
     * use.
     */
    override fun received(summary: JinsMemeSummaryData) {
        if (connectedDevice != null) {
            if (connectedDevice!!.isConnected) synchronized(CsvManager) {
                if (CsvManager.isAutoSave || CsvManager.isSaving) {
                    // The device name for a new file is the Bluetooth address with its colons
                    // removed.
                    CsvManager.summaryDataCsvPrinter?.run {
                        CsvManager.writeSummaryData(summary)
                    } ?: run {
                        val deviceName = connectedDevice!!.bluetoothDevice.address.toString()
                            .replace(":", "")
                        CsvManager.createSummaryDataCsvPrinter(deviceName)
                        CsvManager.writeSummaryData(summary)
                    }
                }
            }
        }

        // Forwarded whatever the saving state, like current data.
        SocketClientManager.sendSummaryData(summary)

        sendReceived(summary)
    }

    /**
     * Converts the sample into MemeLogic's format and, once MemeLogic has enough samples,
     * computes, saves, streams and sends a new index record.
     */
    private fun updateRTData(current: JinsMemeCurrentData) {
        val rtData = RTData().apply {
            // Stamped with the time of arrival rather than a device time.
            unixTime = Date().time
            eyeMoveUp = current.eyeMoveUp
            eyeMoveDown = current.eyeMoveDown
            eyeMoveLeft = current.eyeMoveLeft
            eyeMoveRight = current.eyeMoveRight
            blinkSpeed = current.blinkSpeed
            blinkStrength = current.blinkStrength
            isWalking = current.isWalking
            roll = current.roll
            pitch = current.pitch
            yaw = current.yaw
            accX = current.accX
            accY = current.accY
            accZ = current.accZ
            // Any fitError above zero counts as a fit error; the noise flag becomes 1 or 0.
            isFitError = current.fitError > 0
            powerLeft = current.powerLeft
            noiseStatus = if (current.isNoiseStatus) 1 else 0
        }
        MemeLogic.addRTData(rtData)
        // Most samples only add data; index records are produced only when this returns true.
        if (MemeLogic.isReadyToCalculateFromRTData()) {
            indexData = MemeLogic.calculateIndexData()

            if (connectedDevice != null) {
                if (connectedDevice!!.isConnected) synchronized(CsvManager) {
                    if (CsvManager.isAutoSave || CsvManager.isSaving) {
                        CsvManager.indexDataCsvPrinter?.run {
                            CsvManager.writeIndexDataToCSV(indexData)
                        } ?: run {
                            val deviceName = connectedDevice!!.bluetoothDevice.address.toString()
                                .replace(":", "")
                            CsvManager.createIndexDataCSVPrinter(deviceName)
                            CsvManager.writeIndexDataToCSV(indexData)
                        }
                    }
                }
            }
            // Like the CSV write, this happens only when a new index was calculated.
            SocketClientManager.sendLogicIndexData(indexData)

            sendIndexData(indexData)
        }
    }

    /**
     * Every result reaches the client, but only non-zero values go to the CSV and the socket.
     */
    fun fastLRHeadMotion(headMovementData: HeadMovement.Data) {
        sendFastLRHeadMotionData(headMovementData)

        if (headMovementData.value != 0) {
            headMotion(headMovementData)
        }
    }

    fun fastUDHeadMotion(headMovementData: HeadMovement.Data) {
        sendFastUDHeadMotionData(headMovementData)

        if (headMovementData.value != 0) {
            headMotion(headMovementData)
        }
    }

    /**
     * Shared by both fast streams, so left-right and up-down results end up in the same
     * head-movement CSV and socket stream.
     */
    fun headMotion(headMovementData: HeadMovement.Data) {
        if (connectedDevice != null) {
            if (connectedDevice!!.isConnected) synchronized(CsvManager) {
                if (CsvManager.isAutoSave || CsvManager.isSaving) {
                    CsvManager.headMovementCsvPrinter?.run {
                        CsvManager.writeHeadMovement(headMovementData)
                    } ?: run {
                        val deviceName = connectedDevice!!.bluetoothDevice.address.toString()
                            .replace(":", "")
                        CsvManager.createHeadMovementCsvPrinter(deviceName)
                        CsvManager.writeHeadMovement(headMovementData)
                    }
                }
            }
        }

        // Sent to the socket even when no device is held as connected.
        SocketClientManager.sendHeadMovement(headMovementData)
    }

    /**
     * Same filter as the fast head motions: the client sees zero values, the CSV and socket do
     * not.
     */
    fun slowHeadTilting(slowHeadData: SlowHead.Data) {
        sendSlowHeadTiltingData(slowHeadData)

        if (slowHeadData.value != 0) {
            slowHead(slowHeadData)
        }
    }

    fun slowHeadRotation(slowHeadData: SlowHead.Data) {
        sendSlowHeadRotationData(slowHeadData)

        if (slowHeadData.value != 0) {
            slowHead(slowHeadData)
        }
    }

    /**
     * Shared by tilting and rotation; it writes to the slow-head CSV when saving and always
     * forwards to the socket.
     */
    fun slowHead(slowHeadData: SlowHead.Data) {
        if (connectedDevice != null) {
            if (connectedDevice!!.isConnected) synchronized(CsvManager) {
                if (CsvManager.isAutoSave || CsvManager.isSaving) {
                    CsvManager.slowHeadCsvPrinter?.run {
                        CsvManager.writeSlowHead(slowHeadData)
                    } ?: run {
                        val deviceName = connectedDevice!!.bluetoothDevice.address.toString()
                            .replace(":", "")
                        CsvManager.createSlowHeadCsvPrinter(deviceName)
                        CsvManager.writeSlowHead(slowHeadData)
                    }
                }
            }
        }

        SocketClientManager.sendSlowHead(slowHeadData)
    }

}
