// Stand-in for MPAndroidChart (not served by any registry reachable here), drawing plainly.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: optional fixed range, label count, grid lines, labels and their formatter. */
public abstract class AxisBase extends ComponentBase {
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private ValueFormatter valueFormatter;

    private static final ValueFormatter PLAIN = new ValueFormatter() { };

    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { this.axisMaximum = max; }
    public boolean hasAxisMinimum() { return !Float.isNaN(axisMinimum); }
    public boolean hasAxisMaximum() { return !Float.isNaN(axisMaximum); }

    public void setLabelCount(int count) { setLabelCount(count, false); }
    /** Labels are always spread evenly over the range here, forced or not. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, count);
        this.forceLabels = force;
    }
    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }

    public void setDrawGridLines(boolean draw) { this.drawGridLines = draw; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawLabels(boolean draw) { this.drawLabels = draw; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    /** The label of one value: through the formatter if set, else the plain number. */
    public String getFormattedLabel(float value) {
        return (valueFormatter != null ? valueFormatter : PLAIN).getAxisLabel(value, this);
    }
}
