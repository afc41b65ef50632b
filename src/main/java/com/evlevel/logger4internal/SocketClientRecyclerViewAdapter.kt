/*
 * Shows each client in SocketClientManager.socketClients as a data-bound row with its name,
 * address, data type label and an on/off switch. The row count and contents are read straight from
 * that list, so reload's full refresh is how rows pick up connection changes. The switch starts or
 * stops the row's client. Tapping a row passes the client to the listener.
 */
package com.evlevel.logger4internal

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlevel.logger4internal.databinding.ItemSocketClientBinding
import timber.log.Timber

class SocketClientRecyclerViewAdapter(private val listener: SocketClientRecyclerAdapterListener?) : RecyclerView.Adapter<SocketClientRecyclerViewAdapter.SocketClientRecyclerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocketClientRecyclerViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<ItemSocketClientBinding>(layoutInflater!!, R.layout.item_socket_client, parent, false)
        return SocketClientRecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SocketClientRecyclerViewHolder, position: Int) {
        Timber.d("onBindViewHolder")
        val client = SocketClientManager.socketClients[holder.adapterPosition]
        holder.binding.name = client.name
        holder.binding.ip = client.ip
        holder.binding.port = client.port
        // dataType is used as an index into SocketClientManager.dataTypes, so it must be a valid
        // position in that list.
        holder.binding.dataType = SocketClientManager.dataTypes[client.dataType]
        holder.binding.isOn = client.isOn
        // The listener is set again on every bind, so a recycled holder's switch acts on the
        // client it shows now.
        holder.binding.scoketClientSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                Timber.d("YES")
                // startSocket ignores the toggle when the socket is already open or connecting.
                client.startSocket()
            } else {
                Timber.d("NO")
                val socket = client.socket
                // Switching off stops an open socket or one still connecting.
                if (!socket.isClosed) {
                    Timber.d("close")
                    client.stopSocket()
                }
            }
        }
        holder.binding.socketClientItemLayout.setOnClickListener {
            // The position is NO_POSITION while the row is being removed or before the layout has
            // updated, so the click is ignored then.
            if (listener != null && holder.adapterPosition != RecyclerView.NO_POSITION) {
                listener.onSocketClientSelected(SocketClientManager.socketClients[holder.adapterPosition])
            }
        }
    }

    fun reload() {
        Log.d("logd", "reload")
        notifyDataSetChanged()
    }

    override fun getItemCount() = SocketClientManager.socketClients.size
    /**
     * The inflater is created from the first parent's context and reused for later rows.
     */
    private var layoutInflater: LayoutInflater? = null

    inner class SocketClientRecyclerViewHolder(val binding: ItemSocketClientBinding) : RecyclerView.ViewHolder(binding.root)

    interface SocketClientRecyclerAdapterListener {
        fun onSocketClientSelected(socketClient: SocketClient)
    }
}
