/*
 * Builds the scrambled writes sent to a device characteristic and tracks each request until its
 * matching report arrives. Companion factories return anonymous subclasses that supply the plain
 * payload, the event logged for the request and the event expected back, and some overloads attach
 * a MemeResponseHandler. execute scrambles and writes the payload and moves state from WAITING to
 * EXECUTING; the caller then feeds responses to handleResponse until it returns true. Matching is
 * by event code only, so the state keeps a response from being credited to a command not yet sent.
 */
package com.evlevel.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.evlevel.device.util.Log
import com.evlevel.device.util.Util
import java.nio.ByteBuffer

internal abstract class Command() {
	private enum class MemeCommandState {
		WAITING,
		EXECUTING,
		COMPLETED
	}

	/**
	 * Moves only forward: execute sets EXECUTING and handleResponse sets COMPLETED, and nothing
	 * resets it, so each Command is used once.
	 */
	private var state: MemeCommandState = MemeCommandState.WAITING
	/**
	 * Optional; when null, the first response with the expected event code completes the command.
	 */
	private var memeResponseHandler: MemeResponseHandler? = null

	companion object {
		fun createDevInfoCommand(): Command {
			return object : Command() {
				override fun getCharacteristicWriteValues(): ByteArray {
					return  byteArrayOf(0x14, 0x21, 0x00)
				}

				override fun getAdnEvent(): DeviceEvent {
					return DeviceEvent.ADN_GET_DEV_INFO
				}

				override fun getAupEvent(): DeviceEvent {
					return DeviceEvent.AUP_REPORT_DEV_INFO
				}

			}
		}

		fun createSetTimeCommand(): Command {
			return object : Command() {
				override fun getCharacteristicWriteValues(): ByteArray {
					// Evaluated when execute asks for the payload, not when the command is built,
					// so a queued command sends the time of its write.
					val time = System.currentTimeMillis() / 1000
					// ByteBuffer writes big-endian, so bytes[7] is the lowest byte; the five
					// lowest bytes go out least significant first, e.g. 0x0102030405 becomes 05 04
					// 03 02 01.
					val bytes = ByteBuffer.allocate(8).putLong(time).array()
					return  byteArrayOf(0x14, 0x22,
						bytes[7],
						bytes[6],
						bytes[5],
						bytes[4],
						bytes[3]
					)
				}

				override fun getAdnEvent(): DeviceEvent {
					return DeviceEvent.ADN_SET_TIME
				}

				override fun getAupEvent(): DeviceEvent {
					return DeviceEvent.AUP_REPORT_RESP
				}
			}
		}

		fun createSetTimeCommand(responseHandler: MemeResponseHandler): Command {
			return createSetTimeCommand().apply {
				memeResponseHandler = responseHandler
			}
		}

		fun createGetModeCommand(): Command {
			return object : Command() {
				override fun getCharacteristicWriteValues(): ByteArray {
					return  byteArrayOf(0x14, 0x23, 0x00)
				}

				override fun getAdnEvent(): DeviceEvent {
					return DeviceEvent.ADN_GET_MODE
				}

				override fun getAupEvent(): DeviceEvent {
					return DeviceEvent.AUP_REPORT_MODE
				}
			}
		}

		fun createSetModeCommand(deviceMode: DeviceMode, password: ByteArray = byteArrayOf(0x00, 0x00)): Command {
			return object : Command() {
				override fun getCharacteristicWriteValues(): ByteArray {
					// password needs at least two bytes; only the first two are sent.
					return  byteArrayOf(
						0x14, 0x24, deviceMode.code.toByte(), 0x01,
						password[0], password[1]
					)
				}

				override fun getAdnEvent(): DeviceEvent {
					return DeviceEvent.ADN_SET_MODE
				}

				override fun getAupEvent(): DeviceEvent {
					return DeviceEvent.AUP_REPORT_RESP
				}
			}
		}

		fun createSetModeCommand(deviceMode: DeviceMode, responseHandler: MemeResponseHandler): Command {
			// This overload always sends the default password.
			return createSetModeCommand(deviceMode).apply {
				memeResponseHandler = responseHandler
			}
		}

		fun createStoreClearCommand(): Command {
			return object : Command() {
				override fun getCharacteristicWriteValues(): ByteArray {
					return  byteArrayOf(0x14, 0x27)
				}

				override fun getAdnEvent(): DeviceEvent {
					return DeviceEvent.ADN_STORE_CLEAR
				}

				override fun getAupEvent(): DeviceEvent {
					return DeviceEvent.AUP_REPORT_STORE_RESULT
				}
			}
		}

		fun createStoreClearCommand(responseHandler: MemeResponseHandler): Command {
			return createStoreClearCommand().apply {
				memeResponseHandler = responseHandler
			}
		}

		fun createGetStoreInfoCommand(): Command {
			return object : Command() {
				override fun getCharacteristicWriteValues(): ByteArray {
					return  byteArrayOf(0x14, 0x26)
				}

				override fun getAdnEvent(): DeviceEvent {
					return DeviceEvent.ADN_GET_STORE_INFO
				}

				override fun getAupEvent(): DeviceEvent {
					return DeviceEvent.AUP_REPORT_STORE_INFO
				}
			}
		}

		fun createAckCommand(capturedAt: Long): Command {
			return object : Command() {
				override fun getCharacteristicWriteValues(): ByteArray {
					// capturedAt is divided by 1000, then encoded after a 0x00 byte in the same
					// five-byte, low-first order as createSetTimeCommand.
					val time = capturedAt / 1000
					val bytes = ByteBuffer.allocate(8).putLong(time).array()
					return  byteArrayOf(
						0x14, 0x3F, 0x00,
						bytes[7],
						bytes[6],
						bytes[5],
						bytes[4],
						bytes[3]
					)
				}

				override fun getAdnEvent(): DeviceEvent {
					return DeviceEvent.ADN_REPORT_RESP
				}

				override fun getAupEvent(): DeviceEvent {
					return DeviceEvent.AUP_REPORT_RESP
				}
			}
		}
	}

	fun isWaiting() = state == MemeCommandState.WAITING
	fun isExecuting() = state == MemeCommandState.EXECUTING
	fun isCompleted() = state == MemeCommandState.COMPLETED

	/**
	 * Checks the event code alone and ignores state, unlike handleResponse.
	 */
	fun isHandlable(memeResponse: MemeDeviceResponse) = getAupEvent().isEventCodeEquals(memeResponse.getEventCode())


	fun execute(gatt: BluetoothGatt, btGattCharacteristic: BluetoothGattCharacteristic) {
		Log.i("Cmd#execute, ----- ${getAdnEvent().name} -----")
		btGattCharacteristic.value = createEncryptedValues(getCharacteristicWriteValues())
		gatt.writeCharacteristic(btGattCharacteristic)
		state = MemeCommandState.EXECUTING
	}

	fun handleResponse(memeResponse: MemeDeviceResponse): Boolean {
		// A command not yet executed rejects everything; a completed one keeps returning true, so
		// repeated delivery does not rerun the handler.
		if (isWaiting()) return false
		if (isCompleted()) return true
		Log.i("Cmd#respond, ----- ${getAdnEvent().name} \u2192 ${getAupEvent().name} -----")

		if (getAupEvent().isEventCodeEquals(memeResponse.getEventCode())) {
			val responseHandler = memeResponseHandler
			if (responseHandler == null) {
				state = MemeCommandState.COMPLETED
				return true
			} else {
				// A handler returning false leaves the command EXECUTING, so a later response with
				// the same code is offered again.
				if (responseHandler.handleResponse(memeResponse)) {
					state = MemeCommandState.COMPLETED
					return true
				}
			}
		}
		return false
	}

	// Pads to 20 bytes; the first two bytes stay plain, the rest are XORed with the key and offset by their index.
	private fun createEncryptedValues(values: ByteArray): ByteArray {
		val array = Util.encKeys
		var tmp = ByteArray(20)
		val bytes = ArrayList<Byte>()
		// A payload longer than 20 bytes makes arraycopy throw.
		System.arraycopy(values, 0, tmp, 0, values.size)
		for (i in values.size..19) {
			tmp[i] = 0x00
		}
		for (i in 0..19) {
			if (i <= 1) {
				bytes.add(tmp[i])
			} else {
				// The offset is i - 2, not i: at i = 5 a padding zero becomes key[3] + 3,
				// truncated to a byte, and encKeys must hold at least 18 entries.
				bytes.add(((tmp[i].toInt() xor array[i - 2].toInt()) + (i - 2)).toByte())
			}
		}
		tmp = ByteArray(bytes.size)
		for (i in bytes.indices) {
			tmp[i] = bytes[i]
		}
		return tmp
	}

	internal abstract fun getCharacteristicWriteValues(): ByteArray
	internal abstract fun getAdnEvent(): DeviceEvent
	internal abstract fun getAupEvent(): DeviceEvent

	/**
	 * Returning true completes the owning command; false keeps it waiting for another response
	 * with the same event code.
	 */
	abstract class MemeResponseHandler {
		abstract fun handleResponse(memeResponse: MemeDeviceResponse): Boolean
	}
}
