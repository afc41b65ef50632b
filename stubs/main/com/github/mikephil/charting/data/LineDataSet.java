// Stand-in for MPAndroidChart (not served by any registry reachable here), drawing plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries drawn as one polyline. Values and circles are never drawn here. */
public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries = new ArrayList<>();
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    /**
     * 1 dp here; MPAndroidChart defaults to 2.5.
     */
    private float lineWidth = 1f;
    private boolean drawValues = true;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        // Copies the list, so later changes to the caller's list don't reach this set, unlike
        // MPAndroidChart, which keeps the given list.
        if (entries != null) this.entries.addAll(entries);
        this.label = label;
    }

    public String getLabel() { return label; }

    @Override public int getEntryCount() { return entries.size(); }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }
    @Override public boolean addEntry(Entry e) { return e != null && entries.add(e); }

    @Override public boolean removeEntry(int index) {
        if (index < 0 || index >= entries.size()) return false;
        entries.remove(index);
        return true;
    }

    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    @Override public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float dp) { this.lineWidth = dp; }

    public void setDrawValues(boolean draw) { this.drawValues = draw; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawCircles(boolean draw) { this.drawCircles = draw; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
}
