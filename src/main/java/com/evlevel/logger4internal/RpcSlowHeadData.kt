/*
 * A Parcelable holder for one slow head reading: a date, type, subtype and integer value.
 * writeToParcel flattens the fields and the CREATOR companion rebuilds them through the Parcel
 * constructor.
 */
package com.evlevel.logger4internal

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

open class RpcSlowHeadData : Parcelable {

    var date: Date? = null
    var type: String? = null
    var subType: String? = null
    var value: Int? = null

    constructor()

    /**
     * Fields must be read in exactly the order writeToParcel writes them; reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) {
        // The safe cast leaves the field null when a null was written or the stored value has
        // another type.
        date = parcel.readValue(Date::class.java.classLoader) as? Date
        type = parcel.readString()
        subType = parcel.readString()
        value = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(date)
        parcel.writeString(type)
        parcel.writeString(subType)
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RpcSlowHeadData> {
        override fun createFromParcel(parcel: Parcel): RpcSlowHeadData {
            return RpcSlowHeadData(parcel)
        }

        override fun newArray(size: Int): Array<RpcSlowHeadData?> {
            return arrayOfNulls(size)
        }
    }
}
