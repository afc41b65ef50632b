/*
 * Checks the driver's byte handling without a connection: incoming frames parsed by DataBuilder,
 * acks and nacks recognised by MemeDeviceResponse and AupReport, and the bytes each Command writes
 * to a Robolectric BluetoothGatt. response() turns plain values into frames by adding the
 * per-index offset that the decoder removes, and plain() in commandBytes takes the same offset off
 * written bytes, so every expected value in the test is written in plain form.
 */
package com.evlevel.device

import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.evlevel.device.data.JinsMemeCurrentData
import com.evlevel.device.data.JinsMemeSummaryData
import com.evlevel.device.util.Util
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt

/** Frames as the glasses send them, and commands as the app writes them, through the driver's own classes. */
@RunWith(RobolectricTestRunner::class)
class ProtocolTest {
    /** Bytes 0-1 plain, byte i from 2 on sent as plain + (i - 2): the inverse of MemeDeviceResponse's decoding. */
    private fun response(vararg plain: Int) =
        MemeDeviceResponse(ByteArray(20) { i -> plain.getOrElse(i) { 0 }.plus(if (i < 2) 0 else i - 2).toByte() })

    @Test
    fun realtimeFrameParses() {
        // A realtime builder yields a frame from a single response.
        val builder = DataBuilder.Companion.Realtime()
        // response() zero-fills the frame up to 20 bytes before adding the offsets, so unlisted
        // trailing bytes are encoded too.
        builder.setMemeResponse(response(0, 0x18, 0xA5, 120, 0xBA, 12, 0x34, 0x12, 0x1A, 0x04, 0x6C, 0xEE, 0xF0, 0xD8,
            0x01, 0xFD, 0xF0, 0xC8, 0x00))
        assertEquals(JinsMemeCurrentData(fitError = 1, isWalking = true, powerLeft = 10, seqNo = 0x1234, eyeMoveDown = 2,
            eyeMoveLeft = 3, blinkSpeed = 120, blinkStrength = 120, roll = -100f, pitch = 10.5f, yaw = -45f,
            accX = 1.5f, accY = -2.25f, accZ = -16f), builder.build())
    }

    @Test
    fun summarySetParses() {
        // A standard builder needs several responses before it can build a summary.
        val builder = DataBuilder.Companion.Standard()
        builder.setMemeResponse(response(0, 0x10, 0x00, 0xF1, 0x53, 0x65, 0x00, 240, 8, 236, 120, 12, 17, 11, 5, 20, 9, 1,
            0x58, 0x40))
        // It is not ready after one response.
        assertFalse(builder.isReady())
        builder.setMemeResponse(response(0, 0x11, 0x30, 0x10, 0x38, 0x30, 0x80, 0x70, 0xAE, 0xFC, 0x20, 0x03, 0xF4, 0x01,
            0xC2, 0x01, 14, 2, 13, 3))
        // The third response completes the set, and only then does isReady turn true.
        builder.setMemeResponse(response(0, 0x12, 152, 45, 20, 3, 21, 1, 2, 130, 0, 217, 55, 130, 21, 90, 0, 0, 200))
        assertTrue(builder.isReady())
        // build combines the fields from all three responses into one summary.
        assertEquals(JinsMemeSummaryData(capturedAt = 1_700_000_000_000, validDuration = 60, noiseDuration = 2,
            fitDuration = 59, walkingDuration = 30, powerLeft = 12, headMoveVerticalCount = 17, headMoveHorizontalCount = 11,
            highSpeedStepsNum = 5, middleSpeedStepsNum = 20, lowSpeedStepsNum = 9, ultraLowSpeedStepsNum = 1,
            eyeMoveHorizontal = 5.5f, eyeMoveVertical = 4f, eyeMoveBigHorizontal = 3f, eyeMoveBigVertical = 1f,
            walkingVibrationRightX = 3.5f, walkingVibrationLeftX = 3f, walkingVibrationRightY = 4f,
            walkingVibrationLeftY = 3.5f, walkingVibrationRightZ = -8.5f, walkingVibrationLeftZ = 8f,
            landingStrengthRightMaxAvg = 5f, landingStrengthLeftMaxAvg = 4.5f, weakBlinkCount = 14,
            weakBlinkSwarmCount = 2, weakBlinkIntervalCount = 13, strongBlinkCount = 3, slopeXAvg = 0.05f,
            slopeYAvg = 95f, slopeXStd = 4f, slopeYStd = 6f, nptAvgWeak = 4.2f, strongBlinkSwarmCount = 1,
            strongBlinkIntervalCount = 2, weakBlinkSpeedAvg = 26f, weakBlinkSpeedStd = 0.18f, weakBlinkStrengthAvg = 105f,
            weakBlinkStrengthStd = 26f, weakBlinkIntervalAvg = 42f, nptAvgStrong = 18f, strongBlinkSpeedAvg = 40f),
            builder.build())
    }

    @Test
    fun ackAndNack() {
        // This ack and the nack below differ at index 2, where the ack has 0x00 and the nack has
        // 0xFF.
        val ack = response(0, 0x0F, 0x00, 0x24, 13)
        assertTrue(ack.isAupReportResp() && !ack.isNackAupReportResp())
        // With 13 as the mode code, the response is an ack that reports the gyro on and no
        // processing mode.
        with(AupReport.CommandResponse(ack)) { assertTrue(isAck() && isGyroOn && !isProcessingMode); assertEquals(13, modeCode) }
        // The same response with 14 instead of 13 reads as processing mode.
        assertTrue(AupReport.CommandResponse(response(0, 0x0F, 0x00, 0x24, 14)).isProcessingMode)

        val nack = response(0, 0x0F, 0xFF, 0x24, 11, 0, 0, 0x01)
        assertTrue(nack.isNackAupReportResp())
        assertFalse(AupReport.CommandResponse(nack).isAck())
        // A recognised reason code maps to INVALID_PARAMETER.
        assertEquals(JinsMemeCommandError.INVALID_PARAMETER, nack.getNackReason())
        // An unrecognised reason code gives UNKNOWN instead of throwing.
        assertEquals(JinsMemeCommandError.UNKNOWN, response(0, 0x0F, 0xFF, 0x24, 11, 0, 0, 0x77).getNackReason())
        // a store info report carries its count where a command response has its status
        assertTrue(AupReport.StoreInfo(response(0, 0x06, 5, 0)).isAck())
    }

    @Test
    fun commandBytes() {
        // A shadow gatt on a device with no connection, given a no-op callback before any write.
        val gatt = ShadowBluetoothGatt.newInstance(ShadowBluetoothDevice.newInstance("F0:99:19:00:00:01"))
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {})
        // The write characteristic is put into a service with the same UUID before it is used.
        val write = BluetoothGattCharacteristic(Util.getWriteUuid(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0)
        BluetoothGattService(Util.getWriteUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(write)
        // Runs the command against the shadow gatt and returns the last bytes the shadow recorded
        // as written.
        fun written(c: Command): ByteArray = c.execute(gatt, write).let { shadowOf(gatt).latestWrittenBytes }
        // Undoes the encoding: from index 2 on, (i − 2) is subtracted and the result masked to
        // 0..255. For example, 0x03 sent at index 5 gives 0x03 − 3 = 0.
        fun plain(c: Command) = written(c).mapIndexed { i, b -> (b - if (i < 2) 0 else i - 2) and 0xFF }

        // zero-padded to 20 bytes before encoding, so the padding goes out as 01 02 .. 11
        assertArrayEquals(byteArrayOf(0x14, 0x21) + ByteArray(18) { it.toByte() }, written(Command.createDevInfoCommand()))
        // Setting a mode with no key sends two zero key bytes after the mode code. With a key, the
        // two key bytes follow in the order given.
        assertEquals(listOf(0x14, 0x24, 13, 1, 0, 0) + List(14) { 0 }, plain(Command.createSetModeCommand(DeviceMode.REALTIME_OLD)))
        assertEquals(listOf(0x14, 0x24, 14, 1, 0x2B, 0x1A) + List(14) { 0 },
            plain(Command.createSetModeCommand(DeviceMode.STORE, byteArrayOf(0x2B, 0x1A))))
        // The set-time command is built from the clock at the moment it is created.
        val time = plain(Command.createSetTimeCommand())
        assertEquals(listOf(0x14, 0x22), time.take(2))
        // Bytes 2 to 6 form a little-endian count of seconds. Byte k is shifted left by 8k, so
        // bytes 0x00, 0x01, 0, 0, 0 give 256.
        val seconds = (0 until 5).sumOf { time[2 + it].toLong() shl 8 * it }
        // The decoded seconds must be within 2 s of the test's clock.
        assertEquals(System.currentTimeMillis() / 1000.0, seconds.toDouble(), 2.0)
    }
}
