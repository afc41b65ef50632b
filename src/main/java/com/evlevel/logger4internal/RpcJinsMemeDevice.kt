/*
 * Describes one device by address, name, bond state, signal strength and status flags, and moves
 * it either through a Parcel or through a JSONObject. The Parcel code writes and reads all seven
 * fields in one fixed order. toJson and fromJson carry only address, name, bondState and rssi, so
 * the three flags are not kept across a JSON round trip.
 */
package com.evlevel.logger4internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class RpcJinsMemeDevice() : Parcelable {

    var address: String? = null
    var name: String? = null
    var bondState: Int? = null
    var rssi: Int? = null
    /**
     * Unlike the other fields, this one is non-null and defaults to false.
     */
    var isConnected: Boolean = false
    var processing: Boolean? = null
    var gyroEnabled: Boolean? = null

    /**
     * The strings use readString to pair with writeString; the other fields go through readValue
     * in the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this() {
        address = parcel.readString()
        name = parcel.readString()
        bondState = parcel.readValue(Int::class.java.classLoader) as? Int
        rssi = parcel.readValue(Int::class.java.classLoader) as? Int
        isConnected = parcel.readValue(Int::class.java.classLoader) as Boolean
        processing = parcel.readValue(Int::class.java.classLoader) as? Boolean
        gyroEnabled = parcel.readValue(Int::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeValue(bondState)
        parcel.writeValue(rssi)
        parcel.writeValue(isConnected)
        parcel.writeValue(processing)
        parcel.writeValue(gyroEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the four identity fields go into the JSON object; isConnected, processing and
     * gyroEnabled are left out.
     */
    fun toJson(): JSONObject {
        return json {
            "address" to address
            "name" to name
            "bondState" to bondState
            "rssi" to rssi
        }
    }

    companion object CREATOR : Parcelable.Creator<RpcJinsMemeDevice> {
        override fun createFromParcel(parcel: Parcel): RpcJinsMemeDevice {
            return RpcJinsMemeDevice(parcel)
        }

        override fun newArray(size: Int): Array<RpcJinsMemeDevice?> {
            return arrayOfNulls(size)
        }

        /**
         * Each key is copied only when it is present and not JSON null, so a missing key leaves
         * its field null; every field is logged at info level after its check, giving
         * "model.rssi:null" for an absent rssi.
         */
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): RpcJinsMemeDevice {
            val model = RpcJinsMemeDevice()
            if (!json.isNull("address")) {
                model.address = json["address"] as String
            }
            Timber.i("model.address:${model.address}")

            if (!json.isNull("name")) {
                model.name = json["name"] as String
            }
            Timber.i("model.name:${model.name}")

            if (!json.isNull("bondState")) {
                model.bondState = json["bondState"] as Int
            }
            Timber.i("model.bondState:${model.bondState}")

            if (!json.isNull("rssi")) {
                model.rssi = json["rssi"] as Int
            }
            Timber.i("model.rssi:${model.rssi}")
            return model
        }
    }
}
