package com.evlevel.logger4internal

import android.os.Parcel
import android.os.Parcelable

/**
 * A fast head movement: the slow-head parcel's fields (date, type, subType, value) under the name
 * the fast head movements and their binding use.
 */
class RpcHeadMovementData : RpcSlowHeadData {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<RpcHeadMovementData> {
        override fun createFromParcel(parcel: Parcel): RpcHeadMovementData {
            return RpcHeadMovementData(parcel)
        }

        override fun newArray(size: Int): Array<RpcHeadMovementData?> {
            return arrayOfNulls(size)
        }
    }
}
