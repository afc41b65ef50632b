package com.evlevel.device.util

/**
 * Strips the sign extension: (-1).toByte() gives 255 instead of -1.
 */
fun Byte.toPositiveInt(): Int {
    val mask = 0x000000FF
    return this.toInt() and mask
}

object ByteUtil {
    /**
     * make hex string (capital letters) from byte array
     * @param bytes byte array
     * @return hex string
     */
    fun bytesToHex(bytes: ByteArray): String {
        // Each byte becomes two characters, high nibble first, so 0xAB gives "AB" and the output
        // is always twice the input length.
        val hexArray = "0123456789ABCDEF".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for(i in 0 until bytes.size){
            // Without the mask a negative byte would give a negative index into hexArray.
            val value = bytes[i].toPositiveInt()
            hexChars[i * 2] = hexArray[value ushr 4]
            hexChars[i * 2 + 1] = hexArray[value and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * Big-endian: bytesToInt(0x01, 0x02) is 258. No bytes gives 0. Past four bytes the earliest
     * bytes are shifted out.
     */
    fun bytesToInt(vararg byteValues: Byte): Int {
        var returnValue = 0
        for (byteValue in byteValues) {
            returnValue = (returnValue shl 8) + byteValue.toPositiveInt()
        }
        return returnValue
    }

    /**
     * Only the low 16 bits survive, read as signed: (0xFF, 0xFE) gives -2 and (0x7F, 0xFF) gives
     * 32767.
     */
    fun bytesToSignedInt(vararg byteValues: Byte) : Int {
        var returnValue = 0
        for (byteValue in byteValues) {
            returnValue = (returnValue shl 8) + byteValue.toPositiveInt()
        }
        return returnValue.toShort().toInt()
    }

    /**
     * Holds up to eight bytes without loss, so (0xFF, 0xFF, 0xFF, 0xFF) stays 4294967295 instead
     * of turning negative.
     */
    fun bytesToLong(vararg byteValues: Byte): Long {
        var returnValue:Long = 0
        for (byteValue in byteValues) {
            returnValue = (returnValue shl 8) + byteValue.toPositiveInt()
        }
        return returnValue
    }

    /**
     * make sub array of byte array
     * @param array byte array
     * @param startIndex start index (inclusive)
     * @param endIndex end index (exclusive)
     * @return sub array, or null if array is null
     */
    fun subArray(array: ByteArray?, startIndex: Int, endIndex: Int): ByteArray? {
        if (array == null) {
            return null
        }

        // Out-of-range indices are clamped instead of throwing. A start at or past the end gives
        // an empty array.
        val newStartIndex = if(startIndex < 0) 0 else startIndex
        val newEndIndex = if(endIndex > array.size) array.size else endIndex
        val newLength = newEndIndex - newStartIndex

        if (newLength <= 0) {
            return ByteArray(0)
        }

        // The result is a new array, so callers may modify it without touching the source.
        val newArray = ByteArray(newLength)
        System.arraycopy(array, newStartIndex, newArray, 0, newLength)
        return newArray
    }

    /**
     * extract 4 bits from upper 4 bits in a byte
     * @param byteValue byte value
     * @return extracted byte value
     */
    fun useUpper4bit(byteValue:Byte):Byte = ((byteValue.toPositiveInt() and 0xF0) ushr 4).toByte()

    /**
     * extract 4 bits from lower 4 bits in a byte
     * @param byteValue byte value
     * @return extracted byte value
     */
    fun useLower4bit(byteValue:Byte):Byte = (byteValue.toPositiveInt() and 0x0F).toByte()
}
