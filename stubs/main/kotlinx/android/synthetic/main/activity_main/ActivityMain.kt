// Stand-in for the views that the removed Kotlin Android Extensions plugin made from activity_main.xml:
// the three MainActivity uses, looked up by id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.evlevel.logger4internal.R
import com.google.android.material.tabs.TabLayout

val Activity.badge: FrameLayout get() = findViewById(R.id.badge)
val Activity.main_ViewPager: ViewPager get() = findViewById(R.id.main_ViewPager)
val Activity.tabs: TabLayout get() = findViewById(R.id.tabs)
