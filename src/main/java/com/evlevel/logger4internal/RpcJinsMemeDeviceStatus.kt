/*
 * Carries a device's processing and gyro-enabled flags across a Parcel, each one nullable. The
 * Parcel constructor reads them back in the same order that writeToParcel writes them.
 */
package com.evlevel.logger4internal

import android.os.Parcel
import android.os.Parcelable

class RpcJinsMemeDeviceStatus() : Parcelable {

    var processing: Boolean? = null
    var gyroEnabled: Boolean? = null

    /**
     * writeValue stores a type tag with each flag, so a null flag written here reads back as null
     * instead of false.
     */
    constructor(parcel: Parcel) : this() {
        processing = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        gyroEnabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(processing)
        parcel.writeValue(gyroEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RpcJinsMemeDeviceStatus> {
        override fun createFromParcel(parcel: Parcel): RpcJinsMemeDeviceStatus {
            return RpcJinsMemeDeviceStatus(parcel)
        }

        override fun newArray(size: Int): Array<RpcJinsMemeDeviceStatus?> {
            return arrayOfNulls(size)
        }
    }
}
