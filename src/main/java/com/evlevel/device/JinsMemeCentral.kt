package com.evlevel.device

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.evlevel.device.util.Log
import com.evlevel.device.util.Util

/**
 * Entry point of the SDK: scans for the glasses and keeps one JinsMemeDevice per address.
 * The owner (the app's service) hands in its context before the first call.
 */
@SuppressLint("MissingPermission")
object JinsMemeCentral {
    lateinit var context: Context
        private set

    private val devices: MutableMap<String, JinsMemeDevice> = mutableMapOf()
    private var scanListener: ScanListener? = null
    private var scanCallback: ScanCallback? = null
    private var reconnectCallback: ScanCallback? = null

    /**
     * When Bluetooth is switched off, every known device is marked disconnected.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {
            when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF -> {
                    synchronized(devices) { devices.values.toList() }.filter { it.isConnected }.forEach { it.bluetoothDisabled() }
                }
            }
        }
    }

    fun init(context: Context) {
        if (this::context.isInitialized) return
        this.context = context.applicationContext
        this.context.registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    private val adapter: BluetoothAdapter?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

    /**
     * Throws IllegalStateException when the phone has no Bluetooth or it is switched off.
     */
    fun checkBluetoothStatus() {
        val adapter = adapter ?: throw IllegalStateException("Bluetooth is not supported.")
        if (!adapter.isEnabled) {
            throw IllegalStateException("Bluetooth is disabled.")
        }
    }

    /**
     * Every sighting of the glasses is reported, also repeated ones of the same device.
     */
    fun startScan(listener: ScanListener) {
        checkBluetoothStatus()
        stopScan()
        scanListener = listener
        scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult?) {
                result ?: return
                if (!isMeme(result)) return
                scanListener?.found(deviceOf(result), result.rssi)
            }

            override fun onScanFailed(errorCode: Int) {
                Log.e("scan failed. errorCode=[$errorCode]")
            }
        }
        startLeScan(scanCallback!!)
    }

    fun stopScan() {
        scanCallback?.let { stopLeScan(it) }
        scanCallback = null
        scanListener = null
    }

    /**
     * The device a scan handed out for this address, or null for an address never seen.
     */
    fun getJinsMemeDevice(address: String): JinsMemeDevice? = synchronized(devices) { devices[address] }

    /**
     * After a drop nobody asked for: scans in the background until the device is seen again,
     * then reconnects its kept GATT client.
     */
    fun startReconnectScan(device: JinsMemeDevice) {
        reconnectCallback?.let { stopLeScan(it) }
        reconnectCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult?) {
                if (result?.device?.address != device.bluetoothDevice.address) return
                stopLeScan(this)
                reconnectCallback = null
                device.autoConnect()
            }
        }
        startLeScan(reconnectCallback!!)
    }

    private fun isMeme(result: ScanResult): Boolean {
        val name = result.device.name ?: result.scanRecord?.deviceName ?: return false
        val record = result.scanRecord?.bytes ?: return false
        return Util.isMemeDeviceNameFormat(name) && Util.isMemeService(record)
    }

    private fun deviceOf(result: ScanResult): JinsMemeDevice = synchronized(devices) {
        devices.getOrPut(result.device.address) { JinsMemeDevice(result.device) }
    }

    private fun startLeScan(callback: ScanCallback) {
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        adapter?.bluetoothLeScanner?.startScan(listOf(Util.buildMemeScanFilter()), settings, callback)
    }

    private fun stopLeScan(callback: ScanCallback) {
        adapter?.bluetoothLeScanner?.stopScan(callback)
    }

    interface ScanListener {
        fun found(jinsMemeDevice: JinsMemeDevice, rssi: Int?)
    }
}
