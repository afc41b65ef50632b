/*
 * Holds the scan flag, the connected device and the gyro flag, which survive configuration
 * changes; both flags start as false.
 */
package com.evlevel.logger4internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeviceControlViewModel : ViewModel() {
    val nowScanning = MutableLiveData<Boolean>().apply {
        value = false
    }
    val connectedDevice = MutableLiveData<RpcJinsMemeDevice>()
    val gyroSensor = MutableLiveData<Boolean>().apply {
        value = false
    }
}
