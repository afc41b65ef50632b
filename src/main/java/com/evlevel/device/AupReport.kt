/*
 * Decodes the reports a device sends back after a Command. Each subclass reads fixed byte
 * positions of the array copied from MemeDeviceResponse.getValues() at construction, joining
 * multi-byte fields through ByteUtil. isAck is always true for DevInfo, Mode and StoreInfo, while
 * StoreResult and CommandResponse test byte 2 for zero. Getters index on each call, so a payload
 * shorter than the highest index used throws ArrayIndexOutOfBoundsException.
 */
package com.evlevel.device

import com.evlevel.device.data.JinsMemeFirmwareVersion
import com.evlevel.device.data.JinsMemeStoreInfo
import com.evlevel.device.util.ByteUtil.bytesToInt
import com.evlevel.device.util.ByteUtil.bytesToLong
import com.evlevel.device.util.toPositiveInt

internal abstract class AupReport(var memeResponse: MemeDeviceResponse) {
	var values = ByteArray(0)

	init {
		values = memeResponse.getValues()
	}

	internal abstract fun isAck(): Boolean


	internal class DevInfo(memeResponse: MemeDeviceResponse) : AupReport(memeResponse) {
		/**
		 * Bytes 3 and 2 form one value split by bits: modelNo keeps everything above the low 6
		 * bits and subCategory the low 6, so a combined 453 gives 453 shr 6 = 7 and 453 and 0x3F =
		 * 5.
		 */
		val modelNo: Int
			get() = bytesToInt(values[3], values[2]) shr 6

		val subCategory: Int
			get() = bytesToInt(values[3], values[2]) and 0x3F

		val fwVersion: JinsMemeFirmwareVersion
			get() {
				// Bytes are read in reverse, so byte 4 becomes the first constructor argument and
				// byte 6 the last.
				val ver1 = bytesToInt(values[6])
				val ver2 = bytesToInt(values[5])
				val ver3 = bytesToInt(values[4])
				return JinsMemeFirmwareVersion(ver3, ver2, ver1)
			}

		val hwVersion: Int
			get() = bytesToInt(values[7])

		override fun isAck() = true
	}

	internal class Mode(memeResponse: MemeDeviceResponse) : AupReport(memeResponse) {
		val modeCode: Int
			get() = values[2].toPositiveInt()

		val isGyroOn: Boolean
			get() {
				return DeviceMode.REALTIME_OLD.isModeEquals(modeCode)
			}

		val isProcessingMode: Boolean
			get() {
				val modes = arrayListOf<Int>(
					DeviceMode.STORE.code,
					DeviceMode.UPDATE.code,
					DeviceMode.STORE_CLR.code
				)
				return modes.contains(modeCode)
			}

		val isStandardMode: Boolean
			get() {
				return DeviceMode.STANDARD_00.isModeEquals(modeCode) ||
				DeviceMode.STANDARD_02.isModeEquals(modeCode)
			}

		override fun isAck() = true
	}

	internal class StoreInfo(memeResponse: MemeDeviceResponse) : AupReport(memeResponse) {
		// Byte 2 is the low byte of the count, not a status.
		override fun isAck() = true

		val count: Int
			get() = bytesToInt(values[3], values[2])

		/**
		 * Five bytes, 8 down to 4, are joined and multiplied by 1000, undoing the division by 1000
		 * that Command applies when it encodes time.
		 */
		val latestDate: Long
			get() = bytesToLong(values[8], values[7], values[6], values[5], values[4]) * 1000


		val oldestDate: Long
			get() = bytesToLong(values[13], values[12], values[11], values[10], values[9]) * 1000

		val storeInfo: JinsMemeStoreInfo
			get() {
				return  JinsMemeStoreInfo(
					count,
					latestDate,
					oldestDate
				)
			}
	}

	internal class StoreResult(memeResponse: MemeDeviceResponse) : AupReport(memeResponse) {
		override fun isAck(): Boolean {
			return values[2] == 0x00.toByte()
		}

		val password: Int
			get() = bytesToInt(values[4], values[3])
	}

	internal class CommandResponse(memeResponse: MemeDeviceResponse) : AupReport(memeResponse) {
		override fun isAck(): Boolean {
			return values[2].toPositiveInt() == 0
		}

		/**
		 * Unlike Mode, the mode code sits at byte 4 here.
		 */
		val modeCode: Int
			get() = values[4].toPositiveInt()

		val isGyroOn: Boolean
			get() {
				return DeviceMode.REALTIME_OLD.isModeEquals(modeCode)
			}

		val isProcessingMode: Boolean
			get() {
				val modes = arrayListOf<Int>(
					DeviceMode.STORE.code,
					DeviceMode.UPDATE.code,
					DeviceMode.STORE_CLR.code
				)
				return modes.contains(modeCode)
			}
	}

}
