/*
 * Carries one snapshot of sensor readings across a Parcel: acceleration, head angles, tilt, blink
 * and eye-movement counts, status flags, a sequence number and a power value. Every field is
 * nullable and starts as null. The no-arg constructor builds an empty object that callers fill
 * field by field, while the Parcel constructor rebuilds one from data that writeToParcel wrote.
 * The two must visit the fields in the same order, because the Parcel holds values one after
 * another with no field names.
 */
package com.evlevel.logger4internal

import android.os.Parcel
import android.os.Parcelable

class RpcJinsMemeCurrentData() : Parcelable {

    /**
     * Each field is nullable; writeValue records a type tag with each value, so a null written
     * here comes back as null from readValue.
     */
    var accX: Float? = null
    var accY: Float? = null
    var accZ: Float? = null
    var blinkSpeed: Int? = null
    var blinkStrength: Int? = null
    var eyeMoveDown: Int? = null
    var eyeMoveLeft: Int? = null
    var eyeMoveRight: Int? = null
    var eyeMoveUp: Int? = null
    var fitError: Int? = null
    var isNoiseStatus: Boolean? = null
    var isWalking: Boolean? = null
    var pitch: Float? = null
    var powerLeft: Int? = null
    var roll: Float? = null
    var seqNo: Int? = null
    var yaw: Float? = null
    var tiltX: Float? = null
    var tiltY: Float? = null

    /**
     * Fields are read in exactly the order writeToParcel writes them; the safe cast as? yields
     * null instead of throwing when the value read is not of the expected type.
     */
    constructor(parcel: Parcel) : this() {
        accX = parcel.readValue(Float::class.java.classLoader) as? Float
        accY = parcel.readValue(Float::class.java.classLoader) as? Float
        accZ = parcel.readValue(Float::class.java.classLoader) as? Float
        blinkSpeed = parcel.readValue(Int::class.java.classLoader) as? Int
        blinkStrength = parcel.readValue(Int::class.java.classLoader) as? Int
        eyeMoveDown = parcel.readValue(Int::class.java.classLoader) as? Int
        eyeMoveLeft = parcel.readValue(Int::class.java.classLoader) as? Int
        eyeMoveRight = parcel.readValue(Int::class.java.classLoader) as? Int
        eyeMoveUp = parcel.readValue(Int::class.java.classLoader) as? Int
        fitError = parcel.readValue(Int::class.java.classLoader) as? Int
        isNoiseStatus = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isWalking = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        pitch = parcel.readValue(Float::class.java.classLoader) as? Float
        powerLeft = parcel.readValue(Int::class.java.classLoader) as? Int
        roll = parcel.readValue(Float::class.java.classLoader) as? Float
        seqNo = parcel.readValue(Int::class.java.classLoader) as? Int
        yaw = parcel.readValue(Float::class.java.classLoader) as? Float
        tiltX = parcel.readValue(Float::class.java.classLoader) as? Float
        tiltY = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    /**
     * Because writeValue tags every entry with its type, nulls and boxed values need no separate
     * presence flag; a new field must be added at the same position here and in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(accX)
        parcel.writeValue(accY)
        parcel.writeValue(accZ)
        parcel.writeValue(blinkSpeed)
        parcel.writeValue(blinkStrength)
        parcel.writeValue(eyeMoveDown)
        parcel.writeValue(eyeMoveLeft)
        parcel.writeValue(eyeMoveRight)
        parcel.writeValue(eyeMoveUp)
        parcel.writeValue(fitError)
        parcel.writeValue(isNoiseStatus)
        parcel.writeValue(isWalking)
        parcel.writeValue(pitch)
        parcel.writeValue(powerLeft)
        parcel.writeValue(roll)
        parcel.writeValue(seqNo)
        parcel.writeValue(yaw)
        parcel.writeValue(tiltX)
        parcel.writeValue(tiltY)
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * framework looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RpcJinsMemeCurrentData> {
        override fun createFromParcel(parcel: Parcel): RpcJinsMemeCurrentData {
            return RpcJinsMemeCurrentData(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the caller then fills.
         */
        override fun newArray(size: Int): Array<RpcJinsMemeCurrentData?> {
            return arrayOfNulls(size)
        }
    }
}
