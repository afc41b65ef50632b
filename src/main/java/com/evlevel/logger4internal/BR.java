/*
 * Gives each bindable property name a fixed int id. The ids run from 0 to 35 with no gaps, in
 * ascending name order. DataBinderMapperImpl's InnerBrLookup maps the same ids back to these
 * names, so the two tables must change together.
 */
package com.evlevel.logger4internal;

public class BR {
    /**
     * The data binding library uses id 0 to mean that every property changed at once, so it is
     * kept apart from the real property names.
     */
    public static final int _all = 0;
    public static final int actived = 1;
    public static final int connected = 2;
    public static final int currentData = 3;
    public static final int dataType = 4;
    public static final int deviceAddress = 5;
    public static final int deviceName = 6;
    public static final int handler = 7;
    public static final int headMovementData = 8;
    public static final int indexData = 9;
    public static final int ip = 10;
    public static final int isOn = 11;
    public static final int itemLabel = 12;
    public static final int itemTitle = 13;
    public static final int itemType1Title = 14;
    public static final int itemType1Unit = 15;
    public static final int itemType1Value = 16;
    public static final int itemType2Title = 17;
    public static final int itemType2Unit = 18;
    public static final int itemType2Value = 19;
    public static final int itemType3Title = 20;
    public static final int itemType3Unit = 21;
    public static final int itemType3Value = 22;
    public static final int itemType4Title = 23;
    public static final int itemType4Unit = 24;
    public static final int itemType4Value = 25;
    public static final int itemValue = 26;
    public static final int name = 27;
    public static final int port = 28;
    public static final int rssi = 29;
    public static final int showRssi = 30;
    public static final int slowHeadRotationData = 31;
    public static final int slowHeadTiltingData = 32;
    public static final int summaryData = 33;
    public static final int summaryDataAt = 34;
    /**
     * This is the highest id. The lookup table in DataBinderMapperImpl is sized for 36 entries,
     * one for each id here.
     */
    public static final int viewModel = 35;
}
