/*
 * Keeps one shared fused-location client, request and callback in a companion object. init must
 * run before the other functions, because they read lateinit fields. The updates flag makes
 * repeated start or stop calls no-ops. Each location result is appended to a CSV file, but only
 * while the service's connected device is connected and saving is on.
 */
package com.evlevel.logger4internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import timber.log.Timber

class LocationManager {
    companion object {
        private lateinit var fusedLocationClient : FusedLocationProviderClient
        private lateinit var locationRequest : LocationRequest
        private lateinit var locationCallback: LocationCallback
        private var updates: Boolean = false

        fun init(memeService: MemeService) {
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(memeService)
            locationRequest = LocationRequest.create()
            // Balanced power accuracy trades precision for lower battery use.
            locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    Timber.i("onLocationResult:$locationResult")
                    memeService.connectedDevice.let {
                        // Results that arrive while no device is connected, or while saving is
                        // off, are dropped.
                        if (it != null && it.isConnected && (CsvManager.isAutoSave || CsvManager.isSaving)) {
                            val address =
                                it.bluetoothDevice.address.toString().replace(":", "")
                            // The location printer is created on the first qualifying result, then
                            // reused for later writes.
                            if (CsvManager.locationCsvPrinter != null) {
                                CsvManager.writeLocation(locationResult.locations)
                            } else {
                                CsvManager.createLocationPrinter(address)
                                CsvManager.writeLocation(locationResult.locations)
                            }
                        }
                    }
                }
            }
        }

        fun getLastLocation(context: Context, callback: (Location) -> Unit) {
            // Either fine or coarse permission is enough to continue. With neither granted, the
            // function returns and callback is never called.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Failed lookups, and a device with no last location yet, never reach callback.
            fusedLocationClient.lastLocation.addOnSuccessListener {
                if (it != null) callback(it)
            }
        }

        fun startLocationUpdates(context: Context) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returning here leaves updates false, so a later call can register once
                // permission is granted.
                return
            }
            if(!updates) {
                Log.d("logd", "startLocationUpdates success")
                updates = true
                // Results are delivered on the main looper, so the CSV writes in the callback run
                // on the main thread.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
        }

        /**
         * No permission check is needed here, because the flag is only true after a successful
         * start.
         */
        fun stopLocationUpdates() {
            if(updates) {
                fusedLocationClient.removeLocationUpdates(locationCallback)
                updates = false
            }
        }

    }
}
