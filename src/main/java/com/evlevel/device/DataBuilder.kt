/*
 * Decodes device report responses into data objects. Standard collects one STD1, STD2 and STD3
 * response into a set and merges them into a JinsMemeSummaryData. Realtime keeps the latest RT
 * response and turns it into a JinsMemeCurrentData. Both store responses through setMemeResponse
 * and read them back in build, and Realtime uses the status-byte decoders of the base class.
 */
package com.evlevel.device

import com.evlevel.device.data.JinsMemeCurrentData
import com.evlevel.device.data.JinsMemeSummaryData
import com.evlevel.device.util.ByteUtil
import com.evlevel.device.util.toPositiveInt

internal abstract class DataBuilder {

  /**
   * Each status decoder masks one field out of a single status byte. Bit 0 is the fit error (0 or
   * 1), bit 2 is walking, bit 3 is noise, and the upper nibble is the power left (0 to 15). For
   * example, 0x5D (0101 1101) gives fitError 1, walking true, noise true and powerLeft 5.
   */
  protected fun toFitError(byte: Byte): Int {
    return byte.toPositiveInt().and(0b1)
  }

  protected fun toWalking(byte: Byte): Boolean {
    return byte.toPositiveInt().and(0b100).shr(2) == 1
  }

  protected fun toNoiseStatus(byte: Byte): Boolean {
    return byte.toPositiveInt().and(0b1000).shr(3) == 1
  }

  protected fun toPowerLeft(byte: Byte): Int {
    return byte.toPositiveInt().and(0b11110000).shr(4)
  }

  companion object {

    class Standard : DataBuilder() {

      /**
       * Each slot holds the latest response of one kind in the current set. A set is complete only
       * when all three are non-null.
       */
      private var std1Resp: MemeDeviceResponse? = null
      private var std2Resp: MemeDeviceResponse? = null
      private var std3Resp: MemeDeviceResponse? = null

      fun isReady(): Boolean {
        return std1Resp != null && std2Resp != null && std3Resp != null
      }

      /**
       * An STD1 response always starts a new set and discards the old one. An STD2 response is
       * dropped unless an STD1 is held. An STD3 response is dropped unless both STD1 and STD2 are
       * held. A repeated STD2 overwrites the earlier one and leaves any STD3 in place. Any other
       * response is ignored.
       */
      fun setMemeResponse(memeDeviceResponse: MemeDeviceResponse) {
        if (memeDeviceResponse.isReportStd1()) {
          clear()
          std1Resp = memeDeviceResponse
        } else if (memeDeviceResponse.isReportStd2()) {
          if (std1Resp == null) return
          std2Resp = memeDeviceResponse
        } else if (memeDeviceResponse.isReportStd3() && std1Resp != null && std2Resp != null) {
          std3Resp = memeDeviceResponse
        }
      }

      /**
       * Call only when isReady() is true, otherwise a !! throws NullPointerException. Each values
       * array must hold at least 20 entries, since indices 2 to 19 are read. Nothing here clears
       * the set, so it can be rebuilt until the next STD1. slopeXAvg and weakBlinkSpeedStd put raw 127
       * at zero: 255 gives 0.256 and 0 gives -0.254.
       *
       * The byte slots go to JinsMemeSummaryData's fields in declaration order, Int slots to Int
       * fields and Float slots to Float fields: STD1 2-6 capturedAt, 7-17 validDuration to
       * ultraLowSpeedStepsNum, 18-19 eyeMoveHorizontal/Vertical; STD2 2-15 eyeMoveBigHorizontal to
       * landingStrengthLeftMaxAvg, 16-18 the weak blink counts, 19 strongBlinkCount; STD3 2-6
       * slopeXAvg to nptAvgWeak, 7-8 the strong blink swarm and interval counts, 9 and 11-15
       * weakBlinkSpeedAvg to nptAvgStrong, 18 strongBlinkSpeedAvg. STD3 10, 16, 17 and 19 have no
       * Int field left, and strongBlinkSpeedStd, strongBlinkStrengthAvg/Std and
       * strongBlinkIntervalAvg no slot: they keep their defaults.
       */
      fun build(): JinsMemeSummaryData {
        val std1 = std1Resp!!.getValues()
        val std2 = std2Resp!!.getValues()
        val std3 = std3Resp!!.getValues()

        // Durations use integer division by 4, so raw 201 gives 50. Float fields divide, multiply
        // or offset the raw byte: an eye move of raw 40 / 16 gives 2.5, and a slopeYAvg of raw 10
        // + 50 gives 60.0.
        return JinsMemeSummaryData(
            capturedAt = ByteUtil.bytesToLong(std1[6], std1[5], std1[4], std1[3], std1[2]) * 1000,
            validDuration = std1[7].toPositiveInt() / 4,
            noiseDuration = std1[8].toPositiveInt() / 4,
            fitDuration = std1[9].toPositiveInt() / 4,
            walkingDuration = std1[10].toPositiveInt() / 4,
            powerLeft = std1[11].toPositiveInt(),
            headMoveVerticalCount = std1[12].toPositiveInt(),
            headMoveHorizontalCount = std1[13].toPositiveInt(),
            highSpeedStepsNum = std1[14].toPositiveInt(),
            middleSpeedStepsNum = std1[15].toPositiveInt(),
            lowSpeedStepsNum = std1[16].toPositiveInt(),
            ultraLowSpeedStepsNum = std1[17].toPositiveInt(),
            eyeMoveHorizontal = std1[18].toPositiveInt() / 16.0f,
            eyeMoveVertical = std1[19].toPositiveInt() / 16.0f,
            eyeMoveBigHorizontal = std2[2].toPositiveInt() / 16.0f,
            eyeMoveBigVertical = std2[3].toPositiveInt() / 16.0f,
            walkingVibrationRightX = std2[4].toPositiveInt() / 16.0f,
            walkingVibrationLeftX = std2[5].toPositiveInt() / 16.0f,
            walkingVibrationRightY = std2[6].toPositiveInt() / 32.0f,
            walkingVibrationLeftY = std2[7].toPositiveInt() / 32.0f,
            walkingVibrationRightZ = ByteUtil.bytesToSignedInt(std2[9], std2[8]) / 100.0f,
            walkingVibrationLeftZ = ByteUtil.bytesToSignedInt(std2[11], std2[10]) / 100.0f,
            landingStrengthRightMaxAvg = ByteUtil.bytesToInt(std2[13], std2[12]) / 100.0f,
            landingStrengthLeftMaxAvg = ByteUtil.bytesToInt(std2[15], std2[14]) / 100.0f,
            weakBlinkCount = std2[16].toPositiveInt(),
            weakBlinkSwarmCount = std2[17].toPositiveInt(),
            weakBlinkIntervalCount = std2[18].toPositiveInt(),
            strongBlinkCount = std2[19].toPositiveInt(),
            slopeXAvg = (std3[2].toPositiveInt() - 127) / 500.0f,
            slopeYAvg = std3[3].toPositiveInt() + 50.0f,
            slopeXStd = std3[4].toPositiveInt() / 5.0f,
            slopeYStd = std3[5].toPositiveInt() * 2.0f,
            nptAvgWeak = std3[6].toPositiveInt() / 5.0f,
            strongBlinkSwarmCount = std3[7].toPositiveInt(),
            strongBlinkIntervalCount = std3[8].toPositiveInt(),
            weakBlinkSpeedAvg = std3[9].toPositiveInt() / 5.0f,
            weakBlinkSpeedStd = (std3[11].toPositiveInt() - 127) / 500.0f,
            weakBlinkStrengthAvg = std3[12].toPositiveInt() + 50.0f,
            weakBlinkStrengthStd = std3[13].toPositiveInt() / 5.0f,
            weakBlinkIntervalAvg = std3[14].toPositiveInt() * 2.0f,
            nptAvgStrong = std3[15].toPositiveInt() / 5.0f,
            strongBlinkSpeedAvg = std3[18].toPositiveInt() / 5.0f

        )
      }

      /**
       * This is reached only from an STD1 response, so a partial set never mixes with the next
       * one.
       */
      private fun clear() {
        std1Resp = null
        std2Resp = null
        std3Resp = null
      }
    }

    /**
     * Holds at most one RT response, and each new RT response replaces the previous one. Responses
     * of any other kind are ignored.
     */
    class Realtime : DataBuilder() {

      private var rtResp: MemeDeviceResponse? = null

      fun setMemeResponse(memeDeviceResponse: MemeDeviceResponse) {
        if (memeDeviceResponse.isReportRt()) {
          clear()
          rtResp = memeDeviceResponse
        }
      }

      /**
       * Returns null until an RT response has been stored. Afterwards every call rebuilds from the
       * same response, which must hold at least 19 values because indices 2 to 18 are read.
       */
      fun build(): JinsMemeCurrentData? {
        val rt = rtResp?.getValues() ?: return null

        // Byte 4 packs both eye axes. For 0xB5 (1011 0101), bit 7 is 1, so left gets bits 6 to 4
        // (011) = 3. Bit 3 is 0, so up gets bits 2 to 0 (101) = 5, and right and down stay 0.
        // blinkStrength scales by 10, so raw 25 gives 250.
        return JinsMemeCurrentData(
            fitError = toFitError(rt[2]),
            isWalking = toWalking(rt[2]),
            isNoiseStatus = toNoiseStatus(rt[2]),
            powerLeft = toPowerLeft(rt[2]),
            blinkSpeed = ByteUtil.bytesToInt(rt[3]),
            eyeMoveUp = if (isEyeMoveUp(rt[4])) toUpDownStrength(rt[4]) else 0,
            eyeMoveDown = if (isEyeMoveDown(rt[4])) toUpDownStrength(rt[4]) else 0,
            eyeMoveLeft = if (isEyeMoveLeft(rt[4])) toRightLeftStrength(rt[4]) else 0,
            eyeMoveRight = if (isEyeMoveRight(rt[4])) toRightLeftStrength(rt[4]) else 0,
            blinkStrength = rt[5].toPositiveInt() * 10,
            seqNo = ByteUtil.bytesToInt(rt[7], rt[6]),
            pitch = ByteUtil.bytesToSignedInt(rt[9], rt[8]) / 100.0f,
            yaw = ByteUtil.bytesToSignedInt(rt[11], rt[10]) / 100.0f,
            roll = ByteUtil.bytesToSignedInt(rt[13], rt[12]) / 100.0f,
            accX = toAcc(rt[14], ByteUtil.useLower4bit(rt[17])) / 16.0f,
            accY = toAcc(rt[15], ByteUtil.useUpper4bit(rt[17])) / 16.0f,
            accZ = toAcc(rt[16], ByteUtil.useLower4bit(rt[18])) / 16.0f
        )
      }

      private fun clear() {
        rtResp = null
      }

      /**
       * Bit 3 selects exactly one direction, so at most one of eyeMoveUp and eyeMoveDown is
       * non-zero.
       */
      private fun isEyeMoveUp(byte: Byte): Boolean {
        return byte.toPositiveInt().and(0b1000).shr(3) == 0
      }

      private fun isEyeMoveDown(byte: Byte): Boolean {
        return byte.toPositiveInt().and(0b1000).shr(3) == 1
      }

      private fun toUpDownStrength(byte: Byte): Int {
        return byte.toPositiveInt().and(0b111)
      }

      /**
       * Bit 7 selects exactly one of right and left, so at most one of them receives the strength
       * from bits 6 to 4.
       */
      private fun isEyeMoveRight(byte: Byte): Boolean {
        return byte.toPositiveInt().and(0b10000000).shr(7) == 0
      }

      private fun isEyeMoveLeft(byte: Byte): Boolean {
        return byte.toPositiveInt().and(0b10000000).shr(7) == 1
      }

      private fun toRightLeftStrength(byte: Byte): Int {
        return byte.toPositiveInt().and(0b1110000).shr(4)
      }

      // 12-bit signed value: upper 8 bits from one byte, lower 4 bits from another
      private fun toAcc(upper8bit: Byte, lower4bit: Byte): Int {
        // toUShort sign-extends the byte, so bits 12 to 15 carry its sign after the shift. toShort
        // then cuts the value to 16 bits, and toInt keeps it negative. For example, 0xFF with
        // nibble 8 gives 0xFFF8 = -8, so acc is -0.5. 0x7F with nibble 15 gives 2047, so acc is
        // 127.9375.
        return upper8bit.toUShort().toInt().shl(4).or(lower4bit.toPositiveInt().and(0b1111))
            .toShort().toInt()
      }
    }
  }
}
