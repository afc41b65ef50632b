/*
 * A tab view that inflates tab_item into itself and exposes that layout's text and icon views.
 */
package com.evlevel.logger4internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class TabItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
) :
        LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Each access looks the view up again instead of caching it.
     */
    val title: TextView
        get() = findViewById(R.id.tab_item_text)

    val icon: ImageView
        get() = findViewById(R.id.tab_item_icon)

    init {
        // attachToRoot true adds the layout's views as children of this view.
        LayoutInflater.from(context).inflate(R.layout.tab_item, this, true)
    }
}
