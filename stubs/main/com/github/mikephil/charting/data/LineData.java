// Stand-in for MPAndroidChart (not served by any registry reachable here), drawing plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of one chart and the bounds of all their entries. The bounds follow addEntry and
 * addDataSet; after changing a set directly, call notifyDataChanged.
 */
public class LineData {
    private final List<ILineDataSet> dataSets = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    private float xMin, xMax, yMin, yMax;

    public LineData() {
        notifyDataChanged();
    }

    public void setValueTextColor(int color) { this.valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }

    public int getDataSetCount() { return dataSets.size(); }

    /** The set at index, or null if there is none. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(ILineDataSet set) {
        if (set == null) return;
        dataSets.add(set);
        for (int i = 0; i < set.getEntryCount(); i++) include(set.getEntryForIndex(i));
    }

    /** Adds e to the set at dataSetIndex; does nothing if there is no such set. */
    public void addEntry(Entry e, int dataSetIndex) {
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null && set.addEntry(e)) include(e);
    }

    /** Total entries over all sets. */
    public int getEntryCount() {
        int n = 0;
        for (ILineDataSet set : dataSets) n += set.getEntryCount();
        return n;
    }

    /** Recomputes the bounds from every entry. */
    public void notifyDataChanged() {
        xMin = yMin = Float.POSITIVE_INFINITY;
        xMax = yMax = Float.NEGATIVE_INFINITY;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) include(set.getEntryForIndex(i));
        }
    }

    private void include(Entry e) {
        xMin = Math.min(xMin, e.getX());
        xMax = Math.max(xMax, e.getX());
        yMin = Math.min(yMin, e.getY());
        yMax = Math.max(yMax, e.getY());
    }

    /** The bounds; infinite (min > max) while there are no entries. */
    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }
}
