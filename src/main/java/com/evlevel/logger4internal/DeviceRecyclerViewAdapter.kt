/*
 * Shows scanned devices in a list and reports taps to the listener. Devices are added with
 * addItem, which skips addresses already listed. Each bind picks the row's look from its rssi and
 * from whether its address matches connectedDevice. Setting connectedDevice does not refresh the
 * rows; the list changes only through the notify calls in addItem and clearItems.
 */
package com.evlevel.logger4internal

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlevel.logger4internal.databinding.ItemDeviceBinding

class DeviceRecyclerViewAdapter(private val listener: DeviceAdapterListener?) : RecyclerView.Adapter<DeviceRecyclerViewAdapter.DeviceViewHolder>() {

    /**
     * Made from the first parent's context and then reused for every row.
     */
    private var layoutInflater: LayoutInflater? = null
    private val deviceList: MutableList<RpcJinsMemeDevice> = mutableListOf()
    /**
     * Matched by address, not by object identity.
     */
    var connectedDevice: RpcJinsMemeDevice? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemDeviceBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_device, parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        Log.d("logd", "onBindViewHolder")
        // Reads adapterPosition instead of the position parameter throughout.
        holder.binding.deviceName = deviceList[holder.adapterPosition].name
        holder.binding.deviceAddress = deviceList[holder.adapterPosition].address
        holder.binding.rssi = deviceList[holder.adapterPosition].rssi.toString()
        holder.binding.showRssi = true
        // An rssi of 0 marks the device as inactive: rssi hidden and actived false.
        if (deviceList[holder.adapterPosition].rssi == 0) {
            Log.d("logd", "not isActived")
            holder.binding.showRssi = false
            holder.binding.actived = false
        } else {
            Log.d("logd", "isActived")
            holder.binding.actived = true
        }
        Log.d("logd", "address:" + deviceList[holder.adapterPosition].address)
        Log.d("logd", "isConnected:" + deviceList[holder.adapterPosition].isConnected)
        // The connected row overrides the rssi case: rssi hidden and actived true even when rssi
        // is 0.
        when {
            connectedDevice != null && connectedDevice?.address == deviceList[holder.adapterPosition].address -> {
                Log.d("logd", "isConnected")
                holder.binding.showRssi = false
                holder.binding.actived = true
                holder.binding.connected = true
                holder.binding.deviceLayout.setBackgroundColor(Color.rgb(0.8f, 0.9f, 1.0f))
            }

            else -> {
            Log.d("logd", "not isConnected")
            holder.binding.connected = false
            // Every other row gets a transparent background (alpha 0), which also clears the
            // colour from a recycled holder.
            holder.binding.deviceLayout.setBackgroundColor(Color.argb(0f, 0.8f, 0.9f, 1.0f))
            }
        }
        holder.binding.deviceLayout.setOnClickListener {
            // The position is read at click time, and the guard skips rows already removed from
            // the adapter.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) listener?.onDeviceSelected(deviceList[holder.adapterPosition])
        }
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    /**
     * A linear scan over every item; a device whose address is already listed is dropped, so its
     * newer rssi is not shown.
     */
    fun addItem(device: RpcJinsMemeDevice) {
        var alreadyListed = false
        deviceList.forEach {
            if (it.address == device.address) {
                alreadyListed = true
            }
        }
        if (!alreadyListed) {
            deviceList.add(device)
            notifyItemInserted(deviceList.size - 1)
        }
    }

    fun clearItems() {
        deviceList.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list with this single device.
     */
    fun clearItems(device: RpcJinsMemeDevice) {
        deviceList.clear()
        deviceList.add(device)
        notifyDataSetChanged()
    }

    inner class DeviceViewHolder(val binding: ItemDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    interface DeviceAdapterListener {
        fun onDeviceSelected(device: RpcJinsMemeDevice)
    }
}
