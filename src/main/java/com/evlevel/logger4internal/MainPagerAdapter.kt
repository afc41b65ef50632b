/*
 * Supplies the three pages of a tab pager and a custom header view for each tab. getItem hands
 * back fragments created once with the adapter, and getTabView builds a matching title, colour,
 * icon and view id for the same positions.
 */
package com.evlevel.logger4internal

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager) {
    /**
     * Fragments are built once when the adapter is made, so getItem returns the same instance for
     * a position each time it is asked.
     */
    val scanFragment = ScanFragment()
    val deviceControlFragment = DeviceControlFragment()
    val graphFragment = GraphFragment()
    val settingFragment = SettingFragment()

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> scanFragment
            1 -> deviceControlFragment
            2 -> settingFragment
            else -> ScanFragment()
        }
    }


    fun getTabView(position: Int) : TabItemView {
        val view = TabItemView(context)
        // Every tab starts in the off colour, and only position 0 switches to red below.
        view.title.setTextColor(context.getColor(R.color.meme_off))
        when (position) {
            0 -> {
                view.title.text = context.getText(R.string.tab_pairing_title)
                view.title.setTextColor(context.getColor(R.color.meme_red))
                // The !! throws if this key is missing from MainActivity.tabImageList.
                view.icon.setImageResource(MainActivity.tabImageList["TAB_MEME_ON"]!!)
                view.id = R.id.tab_scan_button
            }
            1 -> {
                view.title.text = context.getText(R.string.tab_logger_titile)
                view.icon.setImageResource(MainActivity.tabImageList["TAB_LOGGER_OFF"]!!)
                view.id = R.id.tab_logger_button
            }
            2 -> {
                view.title.text = context.getText(R.string.tab_setting_title)
                view.icon.setImageResource(MainActivity.tabImageList["TAB_SETTING_ON"]!!)
                view.id = R.id.tab_setting_button
            }
            else -> {
                view.title.text = "Test"
                view.icon.setImageResource(R.drawable.icon_connected)
            }
        }
        return view
    }
}
