/*
 * Decides which binding class to build for an inflated layout, and translates between layout tags,
 * layout resource ids and BR property names. A layout resource id is first turned into a local
 * code from 1 to 23 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's
 * tag against the one string expected for that layout before it constructs the matching
 * BindingImpl. getLayoutId runs the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a BR id into its property name. All tables are filled once in static
 * initializers and are only read after that.
 */
package com.evlevel.logger4internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.databinding.FragmentDeviceControlBindingImpl;
import com.evlevel.logger4internal.databinding.FragmentGraphBindingImpl;
import com.evlevel.logger4internal.databinding.FragmentHtmlBindingImpl;
import com.evlevel.logger4internal.databinding.FragmentQrReaderBindingImpl;
import com.evlevel.logger4internal.databinding.FragmentScanBindingImpl;
import com.evlevel.logger4internal.databinding.FragmentSettingBindingImpl;
import com.evlevel.logger4internal.databinding.ItemDataGraphBindingImpl;
import com.evlevel.logger4internal.databinding.ItemDeviceBindingImpl;
import com.evlevel.logger4internal.databinding.ItemSectionInfoBindingImpl;
import com.evlevel.logger4internal.databinding.ItemSocketClientBindingImpl;
import com.evlevel.logger4internal.databinding.ItemTextInfoBindingImpl;
import com.evlevel.logger4internal.databinding.Layout15sStillGraphBindingImpl;
import com.evlevel.logger4internal.databinding.Layout15sWalkGraphBindingImpl;
import com.evlevel.logger4internal.databinding.Layout60sStillGraphBindingImpl;
import com.evlevel.logger4internal.databinding.Layout60sWalkGraphBindingImpl;
import com.evlevel.logger4internal.databinding.LayoutCurrentBindingImpl;
import com.evlevel.logger4internal.databinding.LayoutHeadMovementBindingImpl;
import com.evlevel.logger4internal.databinding.LayoutIndexBindingImpl;
import com.evlevel.logger4internal.databinding.LayoutRealTimeGraphBindingImpl;
import com.evlevel.logger4internal.databinding.LayoutSlowHeadRotationBindingImpl;
import com.evlevel.logger4internal.databinding.LayoutSlowHeadTiltingBindingImpl;
import com.evlevel.logger4internal.databinding.LayoutStatusGraphBindingImpl;
import com.evlevel.logger4internal.databinding.LayoutSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run from 1 to 23, one per layout, and none is 0. SparseIntArray.get returns 0
     * for a missing key, so getDataBinder reads 0 as a layout this mapper does not know.
     */
    private static final int LAYOUT_FRAGMENTDEVICECONTROL = 1;
    private static final int LAYOUT_FRAGMENTGRAPH = 2;
    private static final int LAYOUT_FRAGMENTHTML = 3;
    private static final int LAYOUT_FRAGMENTQRREADER = 4;
    private static final int LAYOUT_FRAGMENTSCAN = 5;
    private static final int LAYOUT_FRAGMENTSETTING = 6;
    private static final int LAYOUT_ITEMDATAGRAPH = 7;
    private static final int LAYOUT_ITEMDEVICE = 8;
    private static final int LAYOUT_ITEMSECTIONINFO = 9;
    private static final int LAYOUT_ITEMSOCKETCLIENT = 10;
    private static final int LAYOUT_ITEMTEXTINFO = 11;
    private static final int LAYOUT_LAYOUT15SSTILLGRAPH = 12;
    private static final int LAYOUT_LAYOUT15SWALKGRAPH = 13;
    private static final int LAYOUT_LAYOUT60SSTILLGRAPH = 14;
    private static final int LAYOUT_LAYOUT60SWALKGRAPH = 15;
    private static final int LAYOUT_LAYOUTCURRENT = 16;
    private static final int LAYOUT_LAYOUTHEADMOVEMENT = 17;
    private static final int LAYOUT_LAYOUTINDEX = 18;
    private static final int LAYOUT_LAYOUTREALTIMEGRAPH = 19;
    private static final int LAYOUT_LAYOUTSLOWHEADROTATION = 20;
    private static final int LAYOUT_LAYOUTSLOWHEADTILTING = 21;
    private static final int LAYOUT_LAYOUTSTATUSGRAPH = 22;
    private static final int LAYOUT_LAYOUTSUMMARY = 23;
    /**
     * Maps layout resource ids to the local codes above. Capacity 23 matches the 23 put calls
     * below. A layout added to this table but not to the switch, or to the switch but not to this
     * table, is never bound.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Keys are resource ids and values are the local codes. Each local code appears once, so
        // the switch in getDataBinder hits exactly one case for each registered layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_control, LAYOUT_FRAGMENTDEVICECONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph, LAYOUT_FRAGMENTGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html, LAYOUT_FRAGMENTHTML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_reader, LAYOUT_FRAGMENTQRREADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_graph, LAYOUT_ITEMDATAGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_info, LAYOUT_ITEMSECTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_socket_client, LAYOUT_ITEMSOCKETCLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_info, LAYOUT_ITEMTEXTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_15s_still_graph, LAYOUT_LAYOUT15SSTILLGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_15s_walk_graph, LAYOUT_LAYOUT15SWALKGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_60s_still_graph, LAYOUT_LAYOUT60SSTILLGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_60s_walk_graph, LAYOUT_LAYOUT60SWALKGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_current, LAYOUT_LAYOUTCURRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_movement, LAYOUT_LAYOUTHEADMOVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index, LAYOUT_LAYOUTINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_real_time_graph, LAYOUT_LAYOUTREALTIMEGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slow_head_rotation, LAYOUT_LAYOUTSLOWHEADROTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slow_head_tilting, LAYOUT_LAYOUTSLOWHEADTILTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_status_graph, LAYOUT_LAYOUTSTATUSGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary, LAYOUT_LAYOUTSUMMARY);
    }

    /**
     * Builds the binding for a single root view. Example: a layoutId of R.layout.item_device gives
     * local code 8, the view's tag must then equal "layout/item_device_0", and an
     * ItemDeviceBindingImpl is returned. A layout id that is not in the table returns null. A
     * known layout with a null tag throws RuntimeException, and a known layout with any other tag
     * throws IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids come back as 0, which skips the whole block and reaches the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read and checked for null before the switch, so every known layout fails
            // the same way when its tag is missing.
            final Object tag = view.getTag();
            if (tag == null) {
                // Thrown for any registered layout whose root view has no tag. An unregistered
                // layout never reaches this check.
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns or throws, so no case falls through into the next. The
            // lookup holds only codes 1 to 23, so each positive code matches a case.
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTDEVICECONTROL:
                    // Calling equals on the string constant lets a tag of any type be tested
                    // without a cast. A tag that is not a String simply fails the check and throws
                    // below.
                    if ("layout/fragment_device_control_0".equals(tag)) {
                        return new FragmentDeviceControlBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a mismatch between a layout and
                    // its tag can be traced.
                    throw new IllegalArgumentException("The tag for fragment_device_control is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTGRAPH:
                    if ("layout/fragment_graph_0".equals(tag)) {
                        return new FragmentGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_graph is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHTML:
                    if ("layout/fragment_html_0".equals(tag)) {
                        return new FragmentHtmlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_html is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTQRREADER:
                    if ("layout/fragment_qr_reader_0".equals(tag)) {
                        return new FragmentQrReaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_qr_reader is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSCAN:
                    if ("layout/fragment_scan_0".equals(tag)) {
                        return new FragmentScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSETTING:
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                case LAYOUT_ITEMDATAGRAPH:
                    if ("layout/item_data_graph_0".equals(tag)) {
                        return new ItemDataGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_data_graph is invalid. Received: " + tag);
                case LAYOUT_ITEMDEVICE:
                    if ("layout/item_device_0".equals(tag)) {
                        return new ItemDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
                case LAYOUT_ITEMSECTIONINFO:
                    if ("layout/item_section_info_0".equals(tag)) {
                        return new ItemSectionInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_section_info is invalid. Received: " + tag);
                case LAYOUT_ITEMSOCKETCLIENT:
                    if ("layout/item_socket_client_0".equals(tag)) {
                        return new ItemSocketClientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_socket_client is invalid. Received: " + tag);
                case LAYOUT_ITEMTEXTINFO:
                    if ("layout/item_text_info_0".equals(tag)) {
                        return new ItemTextInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_text_info is invalid. Received: " + tag);
                case LAYOUT_LAYOUT15SSTILLGRAPH:
                    if ("layout/layout_15s_still_graph_0".equals(tag)) {
                        return new Layout15sStillGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_15s_still_graph is invalid. Received: " + tag);
                case LAYOUT_LAYOUT15SWALKGRAPH:
                    if ("layout/layout_15s_walk_graph_0".equals(tag)) {
                        return new Layout15sWalkGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_15s_walk_graph is invalid. Received: " + tag);
                case LAYOUT_LAYOUT60SSTILLGRAPH:
                    if ("layout/layout_60s_still_graph_0".equals(tag)) {
                        return new Layout60sStillGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_60s_still_graph is invalid. Received: " + tag);
                case LAYOUT_LAYOUT60SWALKGRAPH:
                    if ("layout/layout_60s_walk_graph_0".equals(tag)) {
                        return new Layout60sWalkGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_60s_walk_graph is invalid. Received: " + tag);
                case LAYOUT_LAYOUTCURRENT:
                    if ("layout/layout_current_0".equals(tag)) {
                        return new LayoutCurrentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_current is invalid. Received: " + tag);
                case LAYOUT_LAYOUTHEADMOVEMENT:
                    if ("layout/layout_head_movement_0".equals(tag)) {
                        return new LayoutHeadMovementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_head_movement is invalid. Received: " + tag);
                case LAYOUT_LAYOUTINDEX:
                    if ("layout/layout_index_0".equals(tag)) {
                        return new LayoutIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_index is invalid. Received: " + tag);
                case LAYOUT_LAYOUTREALTIMEGRAPH:
                    if ("layout/layout_real_time_graph_0".equals(tag)) {
                        return new LayoutRealTimeGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_real_time_graph is invalid. Received: " + tag);
                case LAYOUT_LAYOUTSLOWHEADROTATION:
                    if ("layout/layout_slow_head_rotation_0".equals(tag)) {
                        return new LayoutSlowHeadRotationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_slow_head_rotation is invalid. Received: " + tag);
                case LAYOUT_LAYOUTSLOWHEADTILTING:
                    if ("layout/layout_slow_head_tilting_0".equals(tag)) {
                        return new LayoutSlowHeadTiltingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_slow_head_tilting is invalid. Received: " + tag);
                case LAYOUT_LAYOUTSTATUSGRAPH:
                    if ("layout/layout_status_graph_0".equals(tag)) {
                        return new LayoutStatusGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_status_graph is invalid. Received: " + tag);
                // This is the last case. A new layout needs a constant, a lookup entry, a case
                // like this one and an InnerLayoutIdLookup entry.
                case LAYOUT_LAYOUTSUMMARY:
                    if ("layout/layout_summary_0".equals(tag)) {
                        return new LayoutSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_summary is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. A known layout either
        // returns a binding or throws above.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array returns null. For a known layout the first view
     * must carry a tag, or a RuntimeException is thrown. Every path that does not throw returns
     * null, because no case here constructs a binding from several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] is never read from a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method. A result of 0 means the layout is not
        // registered here and skips the tag check.
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined, and the remaining views are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the layout resource id for a root view tag, or 0 when the tag is null or is not one
     * of the 23 strings in InnerLayoutIdLookup. Example: "layout/fragment_scan_0" yields
     * R.layout.fragment_scan, which is the resource id rather than the local code 5.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gets 0 directly. The map holds no null key, so a lookup would give the same
        // result.
        if (tag == null) {
            return 0;
        }
        // The map lookup is exact and case sensitive, so the tag must match a key character for
        // character.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException;
        // 0 is returned instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the BR property name for an id. Example: 29 gives "rssi". Any id outside 0 to 35
     * returns null, because SparseArray.get yields null for a missing key and no default is given
     * here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first use of InnerBrLookup initialises that class and fills its table. The cost is
        // therefore paid on the first call, not when this mapper loads.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new single-element list on each call, holding the base adapters mapper from the
     * androidx data binding library. Bindings registered there are then resolved alongside the
     * ones here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the one mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for convertBrIdToString as a nested class, so the table is built
     * only when it is first accessed. Capacity 36 covers ids 0 to 35.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(36);

        static {
            // Each entry repeats a constant in BR with the same number. If a BR id changes and
            // this table does not, convertBrIdToString returns the wrong name or null.
            sKeys.put(0, "_all");
            sKeys.put(1, "actived");
            sKeys.put(2, "connected");
            sKeys.put(3, "currentData");
            sKeys.put(4, "dataType");
            sKeys.put(5, "deviceAddress");
            sKeys.put(6, "deviceName");
            sKeys.put(7, "handler");
            sKeys.put(8, "headMovementData");
            sKeys.put(9, "indexData");
            sKeys.put(10, "ip");
            sKeys.put(11, "isOn");
            sKeys.put(12, "itemLabel");
            sKeys.put(13, "itemTitle");
            sKeys.put(14, "itemType1Title");
            sKeys.put(15, "itemType1Unit");
            sKeys.put(16, "itemType1Value");
            sKeys.put(17, "itemType2Title");
            sKeys.put(18, "itemType2Unit");
            sKeys.put(19, "itemType2Value");
            sKeys.put(20, "itemType3Title");
            sKeys.put(21, "itemType3Unit");
            sKeys.put(22, "itemType3Value");
            sKeys.put(23, "itemType4Title");
            sKeys.put(24, "itemType4Unit");
            sKeys.put(25, "itemType4Value");
            sKeys.put(26, "itemValue");
            sKeys.put(27, "name");
            sKeys.put(28, "port");
            sKeys.put(29, "rssi");
            sKeys.put(30, "showRssi");
            sKeys.put(31, "slowHeadRotationData");
            sKeys.put(32, "slowHeadTiltingData");
            sKeys.put(33, "summaryData");
            sKeys.put(34, "summaryDataAt");
            // This is the last BR entry. The 36 put calls here mirror the 36 constants in BR.
            sKeys.put(35, "viewModel");
        }
    }

    /**
     * Holds the tag-to-resource-id table for getLayoutId and, like InnerBrLookup, is built on
     * first access. Its 23 keys are the same strings getDataBinder compares tags against, so
     * renaming a tag means changing both places.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
            // Values are resource ids, the same values used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
            // A result from getLayoutId can therefore be passed straight back into getDataBinder
            // as layoutId.
            sKeys.put("layout/fragment_device_control_0", R.layout.fragment_device_control);
            sKeys.put("layout/fragment_graph_0", R.layout.fragment_graph);
            sKeys.put("layout/fragment_html_0", R.layout.fragment_html);
            sKeys.put("layout/fragment_qr_reader_0", R.layout.fragment_qr_reader);
            sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/item_data_graph_0", R.layout.item_data_graph);
            sKeys.put("layout/item_device_0", R.layout.item_device);
            sKeys.put("layout/item_section_info_0", R.layout.item_section_info);
            sKeys.put("layout/item_socket_client_0", R.layout.item_socket_client);
            sKeys.put("layout/item_text_info_0", R.layout.item_text_info);
            sKeys.put("layout/layout_15s_still_graph_0", R.layout.layout_15s_still_graph);
            sKeys.put("layout/layout_15s_walk_graph_0", R.layout.layout_15s_walk_graph);
            sKeys.put("layout/layout_60s_still_graph_0", R.layout.layout_60s_still_graph);
            sKeys.put("layout/layout_60s_walk_graph_0", R.layout.layout_60s_walk_graph);
            sKeys.put("layout/layout_current_0", R.layout.layout_current);
            sKeys.put("layout/layout_head_movement_0", R.layout.layout_head_movement);
            sKeys.put("layout/layout_index_0", R.layout.layout_index);
            sKeys.put("layout/layout_real_time_graph_0", R.layout.layout_real_time_graph);
            sKeys.put("layout/layout_slow_head_rotation_0", R.layout.layout_slow_head_rotation);
            sKeys.put("layout/layout_slow_head_tilting_0", R.layout.layout_slow_head_tilting);
            sKeys.put("layout/layout_status_graph_0", R.layout.layout_status_graph);
            sKeys.put("layout/layout_summary_0", R.layout.layout_summary);
        }
    }
}
