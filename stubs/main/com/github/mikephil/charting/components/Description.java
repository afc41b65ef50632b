// Stand-in for MPAndroidChart (not served by any registry reachable here), drawing plainly.
package com.github.mikephil.charting.components;

/** The chart's description label; only its switch is kept (no text is ever set or drawn). */
public class Description extends ComponentBase {
}
