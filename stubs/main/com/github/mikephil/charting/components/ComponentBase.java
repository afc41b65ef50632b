// Stand-in for MPAndroidChart (not served by any registry reachable here), drawing plainly.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part has: an on/off switch and a text colour. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { this.textColor = color; }
}
