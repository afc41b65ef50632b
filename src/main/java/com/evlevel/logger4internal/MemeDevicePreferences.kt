/*
 * Stores the device the app is connecting to as one JSON string in this activity's private
 * preferences, so it can be read back later. setConnectingDevice serializes it with toJson,
 * getConnectingDevice rebuilds it with CREATOR.fromJson, and clearConnectingDevice deletes it. All
 * three share one Editor, and apply() writes to disk asynchronously.
 */
package com.evlevel.logger4internal

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class MemeDevicePreferences(private val activity: AppCompatActivity) {

    private val KEY_CONNECTING_DEVICE = "KEY_CONNECTING_DEVICE"

    private val sharedPreferences: SharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)
    private val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()

    fun setConnectingDevice(model: RpcJinsMemeDevice?) {
        Timber.i("setConnectingDevice:"+model)

        // A null model returns early, so any device saved earlier stays stored. Use
        // clearConnectingDevice to remove it.
        if (model == null) return

        sharedPreferencesEditor.apply {
            putString(KEY_CONNECTING_DEVICE, model.toJson().toString())
            apply()
        }
    }

    /**
     * If nothing was ever stored it returns null. A stored string that is not valid JSON makes the
     * JSONObject constructor throw JSONException to the caller.
     */
    @Throws(JSONException::class)
    fun getConnectingDevice(): RpcJinsMemeDevice? {
        Timber.i("getConnectingDevice")

        val jsonStr = sharedPreferences.getString(KEY_CONNECTING_DEVICE, null) ?: return null
        var jsonObj = JSONObject(jsonStr)

        return RpcJinsMemeDevice.CREATOR.fromJson(jsonObj)
    }

    fun clearConnectingDevice()  {
        Timber.i("clearConnectingDevice")
        sharedPreferencesEditor.apply {
            remove(KEY_CONNECTING_DEVICE)
            apply()
        }
    }
}
