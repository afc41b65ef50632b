// Stand-in for MPAndroidChart (not served by any registry reachable here), drawing plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A line's entries (in x order as added) and how it is drawn. */
public interface ILineDataSet {
    int getEntryCount();
    Entry getEntryForIndex(int index);
    boolean addEntry(Entry e);
    boolean removeEntry(int index);
    int getColor();
    /** Line width in dp. */
    float getLineWidth();
}
