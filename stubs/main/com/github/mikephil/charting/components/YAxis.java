// Stand-in for MPAndroidChart (not served by any registry reachable here), drawing plainly.
package com.github.mikephil.charting.components;

/** A vertical axis (left or right); labels sit outside or inside the plot, xOffset (dp) from it. */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float xOffset = 5f;

    public YAxisLabelPosition getPosition() { return position; }
    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    public float getXOffset() { return xOffset; }
    public void setXOffset(float dp) { this.xOffset = dp; }
}
