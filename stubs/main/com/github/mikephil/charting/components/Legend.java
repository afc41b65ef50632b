// Stand-in for MPAndroidChart (not served by any registry reachable here), drawing plainly.
package com.github.mikephil.charting.components;

/** The chart's legend; only its switch is kept (no legend is drawn). */
public class Legend extends ComponentBase {
}
