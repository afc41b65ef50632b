package com.evlevel.logger4internal

import android.view.View
import androidx.fragment.app.Fragment
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding

class DeviceControlFragment : Fragment(),
    MemeClientListener {

    // View binding の宣言
    private lateinit var binding: FragmentDeviceControlBinding

    // Disables the button of the selected graph type and shows only its graph view;
    // any unknown tag shows the status graph.
    fun selectGraphType(tag: Int) {
        // Re-enable every button first so the one disabled by the previous selection comes back;
        // only the selected tag's button ends disabled.
        binding.button.isEnabled = true
        binding.button2.isEnabled = true
        binding.button3.isEnabled = true
        binding.button4.isEnabled = true
        binding.button5.isEnabled = true
        binding.button6.isEnabled = true
        when (tag) {
            0 -> {
                binding.button.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.VISIBLE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.GONE
            }

            // 150 and 151 select the s15 walk and s15 still graphs; 600 and 601 select the s60
            // walk and s60 still graphs.
            150 -> {
                binding.button2.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.VISIBLE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.GONE
            }

            151 -> {
                binding.button3.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.VISIBLE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.GONE
                // Only the still graphs resize their items. One LayoutParams object is assigned to
                // every item below, so all ten items share the same height value.
                val layoutParams = binding.s15StillGraph.tiltMean.item.layoutParams
                // getHeight() is the realtime blink item's last laid-out height. It is 0 if that
                // view has never been laid out, which would give the still-graph items zero
                // height.
                layoutParams.height = binding.realtimeGraph.blink.item.height
                binding.s15StillGraph.tiltMean.item.layoutParams = layoutParams
                binding.s15StillGraph.tiltSD.item.layoutParams = layoutParams
                binding.s15StillGraph.mindScore.item.layoutParams = layoutParams
                binding.s15StillGraph.blink.item.layoutParams = layoutParams
                binding.s15StillGraph.eye.item.layoutParams = layoutParams
                binding.s15StillGraph.headMotion.item.layoutParams = layoutParams
                binding.s15StillGraph.utility.item.layoutParams = layoutParams
                binding.s15StillGraph.blinkStrength.item.layoutParams = layoutParams
                binding.s15StillGraph.blinkSpeed.item.layoutParams = layoutParams
                binding.s15StillGraph.blinkInterval.item.layoutParams = layoutParams
            }

            600 -> {
                binding.button4.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.VISIBLE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.GONE
            }

            601 -> {
                binding.button5.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.VISIBLE
                binding.statusGraph.parent.visibility = View.GONE
                // The height is set on the LayoutParams object taken from the s15 still graph, and
                // that same object is then assigned to the s60 still items.
                val layoutParams = binding.s15StillGraph.tiltMean.item.layoutParams
                layoutParams.height = binding.realtimeGraph.blink.item.height //アイテムのサイズを合わせる
                binding.s60StillGraph.tiltMean.item.layoutParams = layoutParams
                binding.s60StillGraph.tiltSD.item.layoutParams = layoutParams
                binding.s60StillGraph.blink.item.layoutParams = layoutParams
                binding.s60StillGraph.eye.item.layoutParams = layoutParams
                binding.s60StillGraph.headMotion.item.layoutParams = layoutParams
                binding.s60StillGraph.utility.item.layoutParams = layoutParams
                binding.s60StillGraph.blinkStrength.item.layoutParams = layoutParams
                binding.s60StillGraph.blinkSpeed.item.layoutParams = layoutParams
                binding.s60StillGraph.blinkInterval.item.layoutParams = layoutParams
            }

            else -> {
                // This branch also takes any tag not matched above, so an unexpected value falls
                // back to the status graph instead of leaving every graph hidden.
                binding.button6.isEnabled = false
                binding.realtimeGraph.parent.visibility = View.GONE
                binding.s15WalkGraph.parent.visibility = View.GONE
                binding.s15StillGraph.parent.visibility = View.GONE
                binding.s60WalkGraph.parent.visibility = View.GONE
                binding.s60StillGraph.parent.visibility = View.GONE
                binding.statusGraph.parent.visibility = View.VISIBLE
            }
        } //when(tag)
    } //fun selectGraphType(tag: Int)
}
