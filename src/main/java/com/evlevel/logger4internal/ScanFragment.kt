/*
 * Lists the glasses found by a scan and connects to or disconnects from the one tapped, sending
 * each request through MainActivity's mMemeClient. The scan button toggles scanning. When idle, it
 * calls the permission-check wrapper for the running API level, and that wrapper runs startScan
 * once the permissions are granted. Scan and connection events come back through the
 * MemeClientListener callbacks, which are registered in onCreateView and removed in onDestroyView.
 * The shared DeviceControlViewModel holds nowScanning, which sets the button label, and
 * connectedDevice, which setConnectedDevice keeps in step with the adapter.
 */
package com.evlevel.logger4internal

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.evlevel.logger4internal.databinding.FragmentScanBinding
import com.evlevel.logger4internal.util.createLoadingDialog
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

/**
 * ペアリング画面。メガネをスキャンして一覧表示し、タップで接続・切断します。
 * 接続中のデバイスは DeviceControlViewModel.connectedDevice で他の画面と共有します。
 */
@RuntimePermissions
class ScanFragment : Fragment(), MemeClientListener, DeviceRecyclerViewAdapter.DeviceAdapterListener {

    private lateinit var binding: FragmentScanBinding

    /**
     * Created on first use, so requireActivity runs only once the fragment is attached. It is
     * shown while a connect is pending and dismissed by onConnected, onDisconnected or
     * onConnectError.
     */
    private val dialog: MaterialDialog by lazy { createLoadingDialog(requireActivity()) }

    /**
     * The cast assumes MainActivity hosts this fragment; reading the activity's instance lets
     * other screens see the same connectedDevice and nowScanning.
     */
    private val viewModel: DeviceControlViewModel by lazy { (activity as MainActivity).deviceControlViewModel }

    /**
     * Belongs to the fragment rather than the view, so its items survive onDestroyView and are
     * reused when the view is created again.
     */
    private val adapter = DeviceRecyclerViewAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.deviceRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.deviceRecyclerView.adapter = adapter
        binding.scanButton.setOnClickListener { scanButtonOnClick(it) }
        // Observing with viewLifecycleOwner drops the observer with the view; a null value shows
        // the start label.
        viewModel.nowScanning.observe(viewLifecycleOwner) { scanning ->
            binding.scanButton.setText(if (scanning == true) R.string.scan_stop_button else R.string.scan_start_button)
        }
        (activity as MainActivity).mMemeClient.addMemeClientListener(this)
        return binding.root
    }

    /**
     * Removes the listener added in onCreateView, so scan and connection callbacks stop reaching a
     * fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).mMemeClient.removeMemeClientListener(this)
    }

    // スキャン開始/停止。開始前に API レベルごとの権限を確認する
    fun scanButtonOnClick(view: View) {
        // A null value counts as not scanning, so the first tap goes to the permission checks.
        if (viewModel.nowScanning.value == true) {
            stopScan()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // API 31 and up asks for BLUETOOTH_CONNECT and BLUETOOTH_SCAN, 29 and 30 drop coarse
            // location, and older levels ask for both location permissions; each wrapper calls its
            // method below only once its permissions are held.
            checkPermissionAPI31WithPermissionCheck()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermissionAPI29WithPermissionCheck()
        } else {
            checkPermissionAPI28WithPermissionCheck()
        }
    }

    @NeedsPermission("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    fun checkPermissionAPI28() {
        startScan()
    }

    @NeedsPermission("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION")
    fun checkPermissionAPI29() {
        startScan()
    }

    @NeedsPermission("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
    fun checkPermissionAPI31() {
        startScan()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the PermissionsDispatcher helper for this fragment, so a grant goes
        // on to run the pending checkPermissionAPI method and then startScan.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun startScan() {
        // 接続中のデバイスだけを残して一覧を作り直す
        viewModel.connectedDevice.value?.let { adapter.clearItems(it) } ?: adapter.clearItems()
        // Set before the start request, so the button switches to its stop label at once.
        viewModel.nowScanning.value = true
        (activity as MainActivity).mMemeClient.sendStartScan()
    }

    private fun stopScan() {
        viewModel.nowScanning.value = false
        (activity as MainActivity).mMemeClient.sendStopScan()
    }

    // 接続中のデバイスをタップすると切断、それ以外は接続
    override fun onDeviceSelected(device: RpcJinsMemeDevice) {
        val memeClient = (activity as MainActivity).mMemeClient
        // Matches by address, so another object for the same device still counts as connected;
        // with nothing connected the test is false and a connect is sent.
        if (viewModel.connectedDevice.value?.address == device.address) {
            memeClient.sendDisconnect(device)
        } else {
            // Stops a running scan before connecting, which also returns the button to its start
            // label.
            if (viewModel.nowScanning.value == true) stopScan()
            dialog.show()
            memeClient.sendConnect(device)
        }
    }

    override fun onScanResult(result: RpcJinsMemeDevice) {
        adapter.addItem(result)
    }

    override fun onConnected(result: RpcJinsMemeDevice) {
        dialog.dismiss()
        // Stores the device in MemeDevicePreferences before updating the shared state;
        // onDisconnected clears that stored device again.
        MemeDevicePreferences(activity as MainActivity).setConnectingDevice(result)
        setConnectedDevice(result)
    }

    /**
     * Unlike onConnected, this leaves the dialog and the stored device alone, and a null result
     * clears the connected device.
     */
    override fun onConnectedDevice(result: RpcJinsMemeDevice?) {
        setConnectedDevice(result)
    }

    override fun onDisconnected(result: RpcJinsMemeDevice) {
        dialog.dismiss()
        MemeDevicePreferences(activity as MainActivity).clearConnectingDevice()
        setConnectedDevice(null)
    }

    override fun onConnectError() {
        dialog.dismiss()
    }

    /**
     * Updates the view model and the adapter together, adds a non-null device to the list, then
     * redraws every row so each reflects the new connectedDevice.
     */
    private fun setConnectedDevice(device: RpcJinsMemeDevice?) {
        viewModel.connectedDevice.value = device
        adapter.connectedDevice = device
        device?.let { adapter.addItem(it) }
        adapter.notifyDataSetChanged()
    }
}
