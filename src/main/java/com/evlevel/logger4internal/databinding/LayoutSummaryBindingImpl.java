/*
 * Shows one summary-data object and one timestamp string as 46 label/value rows, each held as an
 * included item_text_info child binding under a LinearLayout container. The two setters store
 * their input, set one bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, rereads only what they call for, turns every numeric getter result into text,
 * pushes labels and values into the rows, and then runs each row's own bindings. Bit 0x1 means the
 * summary object was replaced, 0x2 the timestamp, and 0x4 a full refresh that also loads every row
 * label from string resources. Invalidation, the lifecycle owner and the pending-work check are
 * forwarded to all 46 rows.
 */
package com.evlevel.logger4internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.logger4internal.BR;

/**
 * Concrete binding for the summary layout. The variable fields mSummaryData and mSummaryDataAt and
 * the summaryDataLayout container come from the parent type, while this class owns the 46 row
 * bindings and the dirty bits that decide what each binding pass redoes.
 */
public class LayoutSummaryBindingImpl extends LayoutSummaryBinding  {

    /**
     * Describes which child layouts are included under which parent view. It is sized for 47
     * binding slots: slot 0 for the container and slots 1 to 46 for the included rows.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null (see the static block), so no view is looked up by id and the bindings array
     * holds only the container and the include rows.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the total slot count. It must equal the count passed to mapBindings in the public
        // constructor and cover the highest index read from the bindings array in the private one,
        // which is 46.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // Registers the includes under the view at index 0. The three parallel arrays pair the
        // n-th layout name, binding index and layout resource, so all 46 rows use item_text_info
        // and land in slots 1 to 46. The arrays must keep equal length; adding a row means growing
        // all three and the 47 above.
        sIncludes.setIncludes(0, 
            new String[] {"item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info",
                "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info",
                "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info",
                "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info",
                "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46},
            new int[] {com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info,
                com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info,
                com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info,
                com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info,
                com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info,
                com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info,
                com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info,
                com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info,
                com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info,
                com.evlevel.logger4internal.R.layout.item_text_info});
        // Null is handed straight to mapBindings, meaning there is no id-to-slot table for views
        // outside the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView0;
    /**
     * Like every row except 23 and 24, mboundView1 reads the bindings slot one above its number
     * (bindings[2]). mboundView1 to mboundView5 show valid duration, noise duration, fit duration,
     * walking duration and power left; mboundView0, declared just above, is the timestamp row fed
     * from summaryDataAt rather than from the summary object.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView1;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView2;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView3;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView4;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView5;
    /**
     * mboundView6 to mboundView9 show the horizontal, vertical, big horizontal and big vertical
     * eye-move values, in that order.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView6;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView7;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView8;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView9;
    /**
     * mboundView10 and mboundView11 show the vertical and horizontal head-move counts.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView10;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView11;
    /**
     * mboundView12 to mboundView17 show walking vibration, alternating right then left for x, then
     * y, then z, so 12 is right x and 17 is left z.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView12;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView13;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView14;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView15;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView16;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView17;
    /**
     * mboundView18 and mboundView19 show the right and then the left landing-strength max average.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView18;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView19;
    /**
     * mboundView20 to mboundView22 show slope x average, slope y average and slope x standard
     * deviation; slope y standard deviation is mboundView24, two fields further down.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView20;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView21;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView22;
    /**
     * Declared before mboundView23. This row reads bindings[24] and shows slopeYStd under the
     * slope_y_std label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView24;
    /**
     * This row reads bindings[25], not bindings[24], and shows highSpeedStepsNum under the
     * high_speed_steps_num label; mboundView25 to mboundView27 then follow with the middle, low
     * and ultra-low speed step counts.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView23;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView25;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView26;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView27;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView28;
    /**
     * mboundView28 to mboundView36 cover the weak-blink values: npt average, speed average and
     * std, strength average and std, count, swarm count, interval average and interval count.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView29;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView30;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView31;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView32;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView33;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView34;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView35;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView36;
    /**
     * mboundView37 to mboundView45 repeat the weak-blink set of rows 28 to 36 for strong blinks,
     * in the same order, ending with the strong-blink interval count in mboundView45.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView37;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView38;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView39;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView40;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView41;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView42;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView43;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView44;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView45;

    /**
     * Public entry used to bind an already inflated summary layout. mapBindings walks root and
     * fills a 47-slot array, using sIncludes to put the binding of each included row at its index;
     * the private constructor then unpacks that array into fields.
     */
    public LayoutSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 must hold the LinearLayout container and slots 1 to 46 must hold ItemTextInfoBinding
     * objects, otherwise the casts below throw ClassCastException.
     */
    private LayoutSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding watches; with none
        // registered, onFieldChange never has a field to react to. The container in slot 0 becomes
        // the parent's summaryDataLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each row field is taken from its slot and registered with setContainedBinding, so this
        // binding treats the row as its own child binding.
        this.mboundView0 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Assignments follow the text order of the field names (0, 1, 10, 11, ... 19, 2, 20, ...),
        // not the row order, so find a row by its field name rather than by its position in this
        // list.
        this.mboundView10 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[11];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[14];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[15];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[16];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[17];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[18];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[19];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[20];
        setContainedBinding(this.mboundView19);
        // mboundView2 reads bindings[3]: the slot is the row number plus one, the offset caused by
        // the container taking slot 0.
        this.mboundView2 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView20 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[21];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[22];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[23];
        setContainedBinding(this.mboundView22);
        // One of the two exceptions to the plus-one rule: mboundView23 reads slot 25 while
        // mboundView24 reads slot 24. executeBindings gives 23 the high-speed-steps label and
        // value and 24 the slopeYStd ones, so changing either slot moves that whole row's content.
        this.mboundView23 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[25];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[26];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[27];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[28];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[29];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[30];
        setContainedBinding(this.mboundView29);
        // mboundView3 is slot 4; rows 30 to 39, listed just above, are slots 31 to 40 under the
        // same plus-one rule.
        this.mboundView3 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        this.mboundView30 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[31];
        setContainedBinding(this.mboundView30);
        this.mboundView31 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[32];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[33];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[34];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[35];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[36];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[37];
        setContainedBinding(this.mboundView36);
        this.mboundView37 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[38];
        setContainedBinding(this.mboundView37);
        this.mboundView38 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[39];
        setContainedBinding(this.mboundView38);
        this.mboundView39 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[40];
        setContainedBinding(this.mboundView39);
        // mboundView4 is slot 5 and mboundView40 to mboundView45, next, are slots 41 to 46, the
        // highest index sIncludes registers.
        this.mboundView4 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[5];
        setContainedBinding(this.mboundView4);
        this.mboundView40 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[41];
        setContainedBinding(this.mboundView40);
        this.mboundView41 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[42];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[43];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[44];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[45];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[46];
        setContainedBinding(this.mboundView45);
        // mboundView5 to mboundView9 come last in text order and take slots 6 to 10.
        this.mboundView5 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[7];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[8];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[9];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[10];
        setContainedBinding(this.mboundView9);
        // Clears the tag that mapBindings relied on to find the container, once mapping is done;
        // the container is reached from here on through the summaryDataLayout field.
        this.summaryDataLayout.setTag(null);
        // Attaches this binding to root so it can be retrieved from the view later.
        setRootTag(root);
        // Must run after every row field is assigned, since invalidateAll calls into all 46 rows.
        // It leaves mDirtyFlags at 0x4, so the first pass loads the labels, the timestamp and the
        // summary values together.
        invalidateAll();
    }

    /**
     * Forces a complete refresh: sets mDirtyFlags to 0x4, invalidates every row and schedules a
     * rebind. Because 0x4 passes all three masks in executeBindings (0x4 & 0x5, 0x4 & 0x4 and 0x4
     * & 0x6 are all non-zero), the next pass redoes labels, the timestamp value and every summary
     * value.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this object's monitor, the same lock the setters use and the
        // one executeBindings holds while it takes and clears the bits.
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 or 0x2 is dropped, but 0x4 makes the
                // next pass do everything those bits would, so no update is lost.
                mDirtyFlags = 0x4L;
        }
        // Each row keeps its own flags and must be invalidated on its own. A new row field needs a
        // line here as well as in hasPendingBindings, setLifecycleOwner and the executeBindingsOn
        // list.
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        // The calls follow numeric order, unlike the constructor's text order; only 23 and 24 are
        // swapped, as in the field declarations.
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        // mboundView24 precedes mboundView23 here, in hasPendingBindings, in setLifecycleOwner and
        // in the executeBindingsOn list, matching the order in which the two fields are declared.
        mboundView24.invalidateAll();
        mboundView23.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        mboundView30.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        mboundView37.invalidateAll();
        mboundView38.invalidateAll();
        mboundView39.invalidateAll();
        mboundView40.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        // requestRebind asks for executeBindings to run later; no view is updated inside
        // invalidateAll itself.
        requestRebind();
    }

    /**
     * Reports whether a binding pass is still owed here or in any of the 46 rows. It returns true
     * as soon as its own flags are non-zero or one row reports pending work, and false only when
     * all of them are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the row checks that follow run after it
        // has been released.
        synchronized(this) {
            // Any set bit counts, whether 0x1, 0x2 or 0x4, since each one means some text still
            // has to be recomputed and pushed into the rows.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked one after another and the first pending one ends the scan, so the rows
        // after it are not queried.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        // Row 24 is checked before row 23, the same order used in invalidateAll.
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (mboundView37.hasPendingBindings()) {
            return true;
        }
        if (mboundView38.hasPendingBindings()) {
            return true;
        }
        if (mboundView39.hasPendingBindings()) {
            return true;
        }
        if (mboundView40.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's own flags are zero and all 46 rows returned false.
        return false;
    }

    /**
     * Sets a variable by its BR id: the two ids this layout declares go to the typed setters, and
     * any other id returns false so the caller knows this binding does not hold that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the fallback branch for unknown ids.
        boolean variableSet = true;
        if (BR.summaryData == variableId) {
            // The cast throws ClassCastException for any object that is not an
            // RpcJinsMemeSummaryData; null passes the cast and reaches the setter, which leads to
            // the null-summary case in executeBindings.
            setSummaryData((com.evlevel.logger4internal.RpcJinsMemeSummaryData) variable);
        }
        else if (BR.summaryDataAt == variableId) {
            // A non-String value throws ClassCastException here; null passes through and is later
            // handed to the timestamp row as is.
            setSummaryDataAt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the summary object, ORs in bit 0x1 and schedules a rebind; no getter is called here.
     * Example: starting from 0, one call leaves mDirtyFlags at 0x1, so the next pass passes the
     * 0x5 test (0x1 & 0x5 = 0x1) but fails the label test (0x1 & 0x4 = 0) and the timestamp test
     * (0x1 & 0x6 = 0).
     */
    @Override
    public void setSummaryData(@Nullable com.evlevel.logger4internal.RpcJinsMemeSummaryData SummaryData) {
        this.mSummaryData = SummaryData;
        // OR keeps bits already pending, so a timestamp change made just before this call is still
        // applied in the same pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for the summaryData property about the change; the row text
        // itself only changes when the rebind requested next runs.
        notifyPropertyChanged(BR.summaryData);
        super.requestRebind();
    }
    /**
     * Same pattern as setSummaryData but with bit 0x2. After a lone call the next pass sees 0x2,
     * which passes only the 0x6 test, so just the timestamp row's value is rewritten and no
     * summary getter is called.
     */
    @Override
    public void setSummaryDataAt(@Nullable java.lang.String SummaryDataAt) {
        this.mSummaryDataAt = SummaryDataAt;
        synchronized(this) {
            // OR again, so a summary change still pending from setSummaryData keeps its 0x1 bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryDataAt);
        super.requestRebind();
    }

    /**
     * Applies the owner to this binding first and then to each of the 46 rows, so lifecycle-aware
     * data inside the rows follows the same owner as the summary binding; a null owner is
     * forwarded the same way.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent's handling runs before the rows are updated, so this binding has its owner
        // before any row does.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        // Row 24 again comes before row 23; every other row is in numeric order.
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
        mboundView30.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        mboundView37.setLifecycleOwner(lifecycleOwner);
        mboundView38.setLifecycleOwner(lifecycleOwner);
        mboundView39.setLifecycleOwner(lifecycleOwner);
        mboundView40.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for changes in observed fields. This binding registers none (the constructor passes 0
     * as the field count), so it always reports that nothing was handled and never sets a dirty
     * bit from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: takes and clears the pending bits, reads both variables once, builds
     * text for every summary row when bit 0x1 or 0x4 is set, pushes labels, values and the
     * container's null check into the rows, and then runs every row's own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero, under the lock: a setter called while this pass runs sets fresh bits and
        // requests another pass instead of having its bit wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one object and one
        // string even if a setter replaces them during the pass.
        com.evlevel.logger4internal.RpcJinsMemeSummaryData summaryData = mSummaryData;
        java.lang.String summaryDataAt = mSummaryDataAt;
        // All getter results start as null. They stay null when summaryData is null; when the 0x5
        // block is skipped they are never read, since only the 0x5 value block below uses them.
        java.lang.Float summaryDataWalkingVibrationRightZ = null;
        java.lang.Float summaryDataSlopeYAvg = null;
        java.lang.Float summaryDataEyeMoveBigHorizontal = null;
        java.lang.Integer summaryDataWeakBlinkSwarmCount = null;
        java.lang.Integer summaryDataStrongBlinkSwarmCount = null;
        java.lang.Float summaryDataNptAvgStrong = null;
        java.lang.Float summaryDataSlopeXAvg = null;
        java.lang.Integer summaryDataLowSpeedStepsNum = null;
        java.lang.Float summaryDataEyeMoveHorizontal = null;
        java.lang.Float summaryDataSlopeXStd = null;
        java.lang.Float summaryDataWalkingVibrationLeftX = null;
        java.lang.Float summaryDataEyeMoveBigVertical = null;
        java.lang.Float summaryDataWeakBlinkIntervalAvg = null;
        java.lang.Float summaryDataWalkingVibrationRightY = null;
        java.lang.Integer summaryDataWalkingDuration = null;
        java.lang.Integer summaryDataFitDuration = null;
        java.lang.Float summaryDataStrongBlinkIntervalAvg = null;
        java.lang.Integer summaryDataHighSpeedStepsNum = null;
        java.lang.Float summaryDataLandingStrengthLeftMaxAvg = null;
        java.lang.Integer summaryDataUltraLowSpeedStepsNum = null;
        java.lang.Float summaryDataWeakBlinkSpeedAvg = null;
        java.lang.Float summaryDataWeakBlinkSpeedStd = null;
        java.lang.Integer summaryDataMiddleSpeedStepsNum = null;
        java.lang.Float summaryDataStrongBlinkSpeedStd = null;
        java.lang.Integer summaryDataHeadMoveVerticalCount = null;
        java.lang.Float summaryDataWalkingVibrationRightX = null;
        java.lang.Integer summaryDataStrongBlinkIntervalCount = null;
        java.lang.Float summaryDataStrongBlinkSpeedAvg = null;
        java.lang.Integer summaryDataHeadMoveHorizontalCount = null;
        java.lang.Integer summaryDataWeakBlinkIntervalCount = null;
        java.lang.Integer summaryDataWeakBlinkCount = null;
        java.lang.Float summaryDataNptAvgWeak = null;
        java.lang.Float summaryDataWalkingVibrationLeftZ = null;
        java.lang.Integer summaryDataStrongBlinkCount = null;
        java.lang.Float summaryDataStrongBlinkStrengthAvg = null;
        java.lang.Integer summaryDataNoiseDuration = null;
        java.lang.Float summaryDataWeakBlinkStrengthAvg = null;
        java.lang.Float summaryDataStrongBlinkStrengthStd = null;
        java.lang.Integer summaryDataPowerLeft = null;
        java.lang.Float summaryDataWeakBlinkStrengthStd = null;
        java.lang.Integer summaryDataValidDuration = null;
        java.lang.Float summaryDataLandingStrengthRightMaxAvg = null;
        java.lang.Float summaryDataWalkingVibrationLeftY = null;
        java.lang.Float summaryDataEyeMoveVertical = null;
        java.lang.Float summaryDataSlopeYStd = null;
        // Text forms of the getter results, filled inside the 0x5 block and read only by the 0x5
        // value block further down.
        java.lang.String summaryDataWalkingVibrationRightZString = null;
        java.lang.String summaryDataSlopeYAvgString = null;
        java.lang.String summaryDataEyeMoveBigHorizontalString = null;
        java.lang.String summaryDataWeakBlinkSwarmCountString = null;
        java.lang.String summaryDataStrongBlinkSwarmCountString = null;
        java.lang.String summaryDataNptAvgStrongString = null;
        java.lang.String summaryDataSlopeXAvgString = null;
        java.lang.String summaryDataLowSpeedStepsNumString = null;
        java.lang.String summaryDataEyeMoveHorizontalString = null;
        java.lang.String summaryDataSlopeXStdString = null;
        java.lang.String summaryDataWalkingVibrationLeftXString = null;
        java.lang.String summaryDataEyeMoveBigVerticalString = null;
        java.lang.String summaryDataWeakBlinkIntervalAvgString = null;
        java.lang.String summaryDataWalkingVibrationRightYString = null;
        java.lang.String summaryDataWalkingDurationString = null;
        java.lang.String summaryDataFitDurationString = null;
        java.lang.String summaryDataStrongBlinkIntervalAvgString = null;
        java.lang.String summaryDataHighSpeedStepsNumString = null;
        java.lang.String summaryDataLandingStrengthLeftMaxAvgString = null;
        java.lang.String summaryDataUltraLowSpeedStepsNumString = null;
        java.lang.String summaryDataWeakBlinkSpeedAvgString = null;
        java.lang.String summaryDataWeakBlinkSpeedStdString = null;
        java.lang.String summaryDataMiddleSpeedStepsNumString = null;
        java.lang.String summaryDataStrongBlinkSpeedStdString = null;
        java.lang.String summaryDataHeadMoveVerticalCountString = null;
        java.lang.String summaryDataWalkingVibrationRightXString = null;
        java.lang.String summaryDataStrongBlinkIntervalCountString = null;
        java.lang.String summaryDataStrongBlinkSpeedAvgString = null;
        java.lang.String summaryDataHeadMoveHorizontalCountString = null;
        java.lang.String summaryDataWeakBlinkIntervalCountString = null;
        java.lang.String summaryDataWeakBlinkCountString = null;
        java.lang.String summaryDataNptAvgWeakString = null;
        java.lang.String summaryDataWalkingVibrationLeftZString = null;
        java.lang.String summaryDataStrongBlinkCountString = null;
        java.lang.String summaryDataStrongBlinkStrengthAvgString = null;
        java.lang.String summaryDataNoiseDurationString = null;
        java.lang.String summaryDataWeakBlinkStrengthAvgString = null;
        java.lang.String summaryDataStrongBlinkStrengthStdString = null;
        java.lang.String summaryDataPowerLeftString = null;
        java.lang.String summaryDataWeakBlinkStrengthStdString = null;
        java.lang.String summaryDataValidDurationString = null;
        java.lang.String summaryDataLandingStrengthRightMaxAvgString = null;
        java.lang.String summaryDataWalkingVibrationLeftYString = null;
        java.lang.String summaryDataEyeMoveVerticalString = null;
        java.lang.String summaryDataSlopeYStdString = null;
        // Stays false when summaryData is null and is passed with the container to isVisibleIf.
        boolean summaryDataNotNull = false;

        // Runs when bit 0x1 (summary replaced) or 0x4 (full refresh) is set. Example: dirtyFlags
        // 0x2 gives 0x2 & 0x5 = 0, so a timestamp-only change skips every getter call and every
        // conversion.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null summary object no getter is called and every local stays null. Each
                // conversion below uses string concatenation, which turns a Float of 3.5 into
                // "3.5", an Integer of 12 into "12" and null into "null", so with a null summary
                // every value row shows the text null.
                if (summaryData != null) {
                    // read summaryData.walkingVibrationRightZ
                    summaryDataWalkingVibrationRightZ = summaryData.getWalkingVibrationRightZ();
                    // read summaryData.slopeYAvg
                    summaryDataSlopeYAvg = summaryData.getSlopeYAvg();
                    // read summaryData.eyeMoveBigHorizontal
                    summaryDataEyeMoveBigHorizontal = summaryData.getEyeMoveBigHorizontal();
                    // read summaryData.weakBlinkSwarmCount
                    summaryDataWeakBlinkSwarmCount = summaryData.getWeakBlinkSwarmCount();
                    // read summaryData.strongBlinkSwarmCount
                    summaryDataStrongBlinkSwarmCount = summaryData.getStrongBlinkSwarmCount();
                    // read summaryData.nptAvgStrong
                    summaryDataNptAvgStrong = summaryData.getNptAvgStrong();
                    // read summaryData.slopeXAvg
                    summaryDataSlopeXAvg = summaryData.getSlopeXAvg();
                    // read summaryData.lowSpeedStepsNum
                    summaryDataLowSpeedStepsNum = summaryData.getLowSpeedStepsNum();
                    // read summaryData.eyeMoveHorizontal
                    summaryDataEyeMoveHorizontal = summaryData.getEyeMoveHorizontal();
                    // read summaryData.slopeXStd
                    summaryDataSlopeXStd = summaryData.getSlopeXStd();
                    // read summaryData.walkingVibrationLeftX
                    summaryDataWalkingVibrationLeftX = summaryData.getWalkingVibrationLeftX();
                    // read summaryData.eyeMoveBigVertical
                    summaryDataEyeMoveBigVertical = summaryData.getEyeMoveBigVertical();
                    // read summaryData.weakBlinkIntervalAvg
                    summaryDataWeakBlinkIntervalAvg = summaryData.getWeakBlinkIntervalAvg();
                    // read summaryData.walkingVibrationRightY
                    summaryDataWalkingVibrationRightY = summaryData.getWalkingVibrationRightY();
                    // read summaryData.walkingDuration
                    summaryDataWalkingDuration = summaryData.getWalkingDuration();
                    // read summaryData.fitDuration
                    summaryDataFitDuration = summaryData.getFitDuration();
                    // read summaryData.strongBlinkIntervalAvg
                    summaryDataStrongBlinkIntervalAvg = summaryData.getStrongBlinkIntervalAvg();
                    // read summaryData.highSpeedStepsNum
                    summaryDataHighSpeedStepsNum = summaryData.getHighSpeedStepsNum();
                    // read summaryData.landingStrengthLeftMaxAvg
                    summaryDataLandingStrengthLeftMaxAvg = summaryData.getLandingStrengthLeftMaxAvg();
                    // read summaryData.ultraLowSpeedStepsNum
                    summaryDataUltraLowSpeedStepsNum = summaryData.getUltraLowSpeedStepsNum();
                    // read summaryData.weakBlinkSpeedAvg
                    summaryDataWeakBlinkSpeedAvg = summaryData.getWeakBlinkSpeedAvg();
                    // read summaryData.weakBlinkSpeedStd
                    summaryDataWeakBlinkSpeedStd = summaryData.getWeakBlinkSpeedStd();
                    // read summaryData.middleSpeedStepsNum
                    summaryDataMiddleSpeedStepsNum = summaryData.getMiddleSpeedStepsNum();
                    // read summaryData.strongBlinkSpeedStd
                    summaryDataStrongBlinkSpeedStd = summaryData.getStrongBlinkSpeedStd();
                    // read summaryData.headMoveVerticalCount
                    summaryDataHeadMoveVerticalCount = summaryData.getHeadMoveVerticalCount();
                    // read summaryData.walkingVibrationRightX
                    summaryDataWalkingVibrationRightX = summaryData.getWalkingVibrationRightX();
                    // read summaryData.strongBlinkIntervalCount
                    summaryDataStrongBlinkIntervalCount = summaryData.getStrongBlinkIntervalCount();
                    // read summaryData.strongBlinkSpeedAvg
                    summaryDataStrongBlinkSpeedAvg = summaryData.getStrongBlinkSpeedAvg();
                    // read summaryData.headMoveHorizontalCount
                    summaryDataHeadMoveHorizontalCount = summaryData.getHeadMoveHorizontalCount();
                    // read summaryData.weakBlinkIntervalCount
                    summaryDataWeakBlinkIntervalCount = summaryData.getWeakBlinkIntervalCount();
                    // read summaryData.weakBlinkCount
                    summaryDataWeakBlinkCount = summaryData.getWeakBlinkCount();
                    // read summaryData.nptAvgWeak
                    summaryDataNptAvgWeak = summaryData.getNptAvgWeak();
                    // read summaryData.walkingVibrationLeftZ
                    summaryDataWalkingVibrationLeftZ = summaryData.getWalkingVibrationLeftZ();
                    // read summaryData.strongBlinkCount
                    summaryDataStrongBlinkCount = summaryData.getStrongBlinkCount();
                    // read summaryData.strongBlinkStrengthAvg
                    summaryDataStrongBlinkStrengthAvg = summaryData.getStrongBlinkStrengthAvg();
                    // read summaryData.noiseDuration
                    summaryDataNoiseDuration = summaryData.getNoiseDuration();
                    // read summaryData.weakBlinkStrengthAvg
                    summaryDataWeakBlinkStrengthAvg = summaryData.getWeakBlinkStrengthAvg();
                    // read summaryData.strongBlinkStrengthStd
                    summaryDataStrongBlinkStrengthStd = summaryData.getStrongBlinkStrengthStd();
                    // read summaryData.powerLeft
                    summaryDataPowerLeft = summaryData.getPowerLeft();
                    // read summaryData.weakBlinkStrengthStd
                    summaryDataWeakBlinkStrengthStd = summaryData.getWeakBlinkStrengthStd();
                    // read summaryData.validDuration
                    summaryDataValidDuration = summaryData.getValidDuration();
                    // read summaryData.landingStrengthRightMaxAvg
                    summaryDataLandingStrengthRightMaxAvg = summaryData.getLandingStrengthRightMaxAvg();
                    // read summaryData.walkingVibrationLeftY
                    summaryDataWalkingVibrationLeftY = summaryData.getWalkingVibrationLeftY();
                    // read summaryData.eyeMoveVertical
                    summaryDataEyeMoveVertical = summaryData.getEyeMoveVertical();
                    // read summaryData.slopeYStd
                    summaryDataSlopeYStd = summaryData.getSlopeYStd();
                }
            // read summaryData != null
            summaryDataNotNull = (summaryData != null);
            // read (summaryData.walkingVibrationRightZ)
            summaryDataWalkingVibrationRightZString = ("" + summaryDataWalkingVibrationRightZ);
            // read (summaryData.slopeYAvg)
            summaryDataSlopeYAvgString = ("" + summaryDataSlopeYAvg);
            // read (summaryData.eyeMoveBigHorizontal)
            summaryDataEyeMoveBigHorizontalString = ("" + summaryDataEyeMoveBigHorizontal);
            // read (summaryData.weakBlinkSwarmCount)
            summaryDataWeakBlinkSwarmCountString = ("" + summaryDataWeakBlinkSwarmCount);
            // read (summaryData.strongBlinkSwarmCount)
            summaryDataStrongBlinkSwarmCountString = ("" + summaryDataStrongBlinkSwarmCount);
            // read (summaryData.nptAvgStrong)
            summaryDataNptAvgStrongString = ("" + summaryDataNptAvgStrong);
            // read (summaryData.slopeXAvg)
            summaryDataSlopeXAvgString = ("" + summaryDataSlopeXAvg);
            // read (summaryData.lowSpeedStepsNum)
            summaryDataLowSpeedStepsNumString = ("" + summaryDataLowSpeedStepsNum);
            // read (summaryData.eyeMoveHorizontal)
            summaryDataEyeMoveHorizontalString = ("" + summaryDataEyeMoveHorizontal);
            // read (summaryData.slopeXStd)
            summaryDataSlopeXStdString = ("" + summaryDataSlopeXStd);
            // read (summaryData.walkingVibrationLeftX)
            summaryDataWalkingVibrationLeftXString = ("" + summaryDataWalkingVibrationLeftX);
            // read (summaryData.eyeMoveBigVertical)
            summaryDataEyeMoveBigVerticalString = ("" + summaryDataEyeMoveBigVertical);
            // read (summaryData.weakBlinkIntervalAvg)
            summaryDataWeakBlinkIntervalAvgString = ("" + summaryDataWeakBlinkIntervalAvg);
            // read (summaryData.walkingVibrationRightY)
            summaryDataWalkingVibrationRightYString = ("" + summaryDataWalkingVibrationRightY);
            // read (summaryData.walkingDuration)
            summaryDataWalkingDurationString = ("" + summaryDataWalkingDuration);
            // read (summaryData.fitDuration)
            summaryDataFitDurationString = ("" + summaryDataFitDuration);
            // read (summaryData.strongBlinkIntervalAvg)
            summaryDataStrongBlinkIntervalAvgString = ("" + summaryDataStrongBlinkIntervalAvg);
            // read (summaryData.highSpeedStepsNum)
            summaryDataHighSpeedStepsNumString = ("" + summaryDataHighSpeedStepsNum);
            // read (summaryData.landingStrengthLeftMaxAvg)
            summaryDataLandingStrengthLeftMaxAvgString = ("" + summaryDataLandingStrengthLeftMaxAvg);
            // read (summaryData.ultraLowSpeedStepsNum)
            summaryDataUltraLowSpeedStepsNumString = ("" + summaryDataUltraLowSpeedStepsNum);
            // read (summaryData.weakBlinkSpeedAvg)
            summaryDataWeakBlinkSpeedAvgString = ("" + summaryDataWeakBlinkSpeedAvg);
            // read (summaryData.weakBlinkSpeedStd)
            summaryDataWeakBlinkSpeedStdString = ("" + summaryDataWeakBlinkSpeedStd);
            // read (summaryData.middleSpeedStepsNum)
            summaryDataMiddleSpeedStepsNumString = ("" + summaryDataMiddleSpeedStepsNum);
            // read (summaryData.strongBlinkSpeedStd)
            summaryDataStrongBlinkSpeedStdString = ("" + summaryDataStrongBlinkSpeedStd);
            // read (summaryData.headMoveVerticalCount)
            summaryDataHeadMoveVerticalCountString = ("" + summaryDataHeadMoveVerticalCount);
            // read (summaryData.walkingVibrationRightX)
            summaryDataWalkingVibrationRightXString = ("" + summaryDataWalkingVibrationRightX);
            // read (summaryData.strongBlinkIntervalCount)
            summaryDataStrongBlinkIntervalCountString = ("" + summaryDataStrongBlinkIntervalCount);
            // read (summaryData.strongBlinkSpeedAvg)
            summaryDataStrongBlinkSpeedAvgString = ("" + summaryDataStrongBlinkSpeedAvg);
            // read (summaryData.headMoveHorizontalCount)
            summaryDataHeadMoveHorizontalCountString = ("" + summaryDataHeadMoveHorizontalCount);
            // read (summaryData.weakBlinkIntervalCount)
            summaryDataWeakBlinkIntervalCountString = ("" + summaryDataWeakBlinkIntervalCount);
            // read (summaryData.weakBlinkCount)
            summaryDataWeakBlinkCountString = ("" + summaryDataWeakBlinkCount);
            // read (summaryData.nptAvgWeak)
            summaryDataNptAvgWeakString = ("" + summaryDataNptAvgWeak);
            // read (summaryData.walkingVibrationLeftZ)
            summaryDataWalkingVibrationLeftZString = ("" + summaryDataWalkingVibrationLeftZ);
            // read (summaryData.strongBlinkCount)
            summaryDataStrongBlinkCountString = ("" + summaryDataStrongBlinkCount);
            // read (summaryData.strongBlinkStrengthAvg)
            summaryDataStrongBlinkStrengthAvgString = ("" + summaryDataStrongBlinkStrengthAvg);
            // read (summaryData.noiseDuration)
            summaryDataNoiseDurationString = ("" + summaryDataNoiseDuration);
            // read (summaryData.weakBlinkStrengthAvg)
            summaryDataWeakBlinkStrengthAvgString = ("" + summaryDataWeakBlinkStrengthAvg);
            // read (summaryData.strongBlinkStrengthStd)
            summaryDataStrongBlinkStrengthStdString = ("" + summaryDataStrongBlinkStrengthStd);
            // read (summaryData.powerLeft)
            summaryDataPowerLeftString = ("" + summaryDataPowerLeft);
            // read (summaryData.weakBlinkStrengthStd)
            summaryDataWeakBlinkStrengthStdString = ("" + summaryDataWeakBlinkStrengthStd);
            // read (summaryData.validDuration)
            summaryDataValidDurationString = ("" + summaryDataValidDuration);
            // read (summaryData.landingStrengthRightMaxAvg)
            summaryDataLandingStrengthRightMaxAvgString = ("" + summaryDataLandingStrengthRightMaxAvg);
            // read (summaryData.walkingVibrationLeftY)
            summaryDataWalkingVibrationLeftYString = ("" + summaryDataWalkingVibrationLeftY);
            // read (summaryData.eyeMoveVertical)
            summaryDataEyeMoveVerticalString = ("" + summaryDataEyeMoveVertical);
            // read (summaryData.slopeYStd)
            summaryDataSlopeYStdString = ("" + summaryDataSlopeYStd);
        }
        // Bit 0x4 alone reloads the 46 row labels from string resources. Label text depends on
        // neither variable, so neither setter sets this bit and labels are refreshed only through
        // invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            // Labels are read through the Resources of the root view, so they follow that view's
            // current configuration, such as its locale. mboundView0 carries the timestamp label;
            // its value is set in the 0x6 block rather than from the summary object.
            this.mboundView0.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.timestamp));
            this.mboundView1.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.valid_duration));
            // Like the constructor, this list follows the text order of the field names, not the
            // row order; the label a row gets must match the value the 0x5 block gives the same
            // field.
            this.mboundView10.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.head_move_vertical_count));
            this.mboundView11.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.head_move_horizontal_count));
            this.mboundView12.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.walking_vibration_right_x));
            this.mboundView13.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.walking_vibration_left_x));
            this.mboundView14.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.walking_vibration_right_y));
            this.mboundView15.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.walking_vibration_left_y));
            this.mboundView16.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.walking_vibration_right_z));
            this.mboundView17.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.walking_vibration_left_z));
            this.mboundView18.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.landing_strength_right_max_avg));
            this.mboundView19.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.landing_strength_left_max_avg));
            this.mboundView2.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.noise_duration));
            this.mboundView20.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.slope_x_avg));
            this.mboundView21.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.slope_y_avg));
            this.mboundView22.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.slope_x_std));
            // mboundView23 gets the high-speed-steps label and mboundView24 the slope-y std label;
            // the value block below pairs them the same way.
            this.mboundView23.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.high_speed_steps_num));
            this.mboundView24.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.slope_y_std));
            this.mboundView25.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.middle_speed_steps_num));
            this.mboundView26.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.low_speed_steps_num));
            this.mboundView27.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.ultra_low_speed_steps_num));
            this.mboundView28.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.npt_avg_weak));
            this.mboundView29.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.weak_blink_speed_avg));
            this.mboundView3.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.fit_duration));
            this.mboundView30.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.weak_blink_speed_std));
            this.mboundView31.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.weak_blink_strength_avg));
            this.mboundView32.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.weak_blink_strength_std));
            this.mboundView33.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.weak_blink_count));
            this.mboundView34.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.weak_blink_swarm_count));
            this.mboundView35.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.weak_blink_interval_avg));
            this.mboundView36.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.weak_blink_interval_count));
            this.mboundView37.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.npt_avg_strong));
            this.mboundView38.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.strong_blink_speed_avg));
            this.mboundView39.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.strong_blink_speed_std));
            this.mboundView4.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.walking_duration));
            this.mboundView40.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.strong_blink_strength_avg));
            this.mboundView41.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.strong_blink_strength_std));
            this.mboundView42.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.strong_blink_count));
            this.mboundView43.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.strong_blink_swarm_count));
            this.mboundView44.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.strong_blink_interval_avg));
            this.mboundView45.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.strong_blink_interval_count));
            this.mboundView5.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.power_left));
            this.mboundView6.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.eye_move_horizontal));
            this.mboundView7.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.eye_move_vertical));
            this.mboundView8.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.eye_move_big_horizontal));
            this.mboundView9.setItemLabel(getRoot().getResources().getString(com.evlevel.logger4internal.R.string.eye_move_big_vertical));
        }
        // Timestamp value only: runs on 0x2 (summaryDataAt replaced) or 0x4 (full refresh).
        // summaryDataAt is passed without any conversion, so a null timestamp reaches the row as
        // null rather than as the text null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setItemValue(summaryDataAt);
        }
        // Same mask as the read block above, so every String used here was computed earlier in
        // this pass. Example: a summary whose getPowerLeft returns 80 makes mboundView5 receive
        // "80"; a null summary makes it receive "null".
        if ((dirtyFlags & 0x5L) != 0) {

            // Each value goes to the field whose label names the same quantity in the 0x4 block:
            // valid duration to mboundView1, noise duration to mboundView2, and so on for the
            // other rows.
            this.mboundView1.setItemValue(summaryDataValidDurationString);
            this.mboundView10.setItemValue(summaryDataHeadMoveVerticalCountString);
            this.mboundView11.setItemValue(summaryDataHeadMoveHorizontalCountString);
            this.mboundView12.setItemValue(summaryDataWalkingVibrationRightXString);
            this.mboundView13.setItemValue(summaryDataWalkingVibrationLeftXString);
            this.mboundView14.setItemValue(summaryDataWalkingVibrationRightYString);
            this.mboundView15.setItemValue(summaryDataWalkingVibrationLeftYString);
            this.mboundView16.setItemValue(summaryDataWalkingVibrationRightZString);
            this.mboundView17.setItemValue(summaryDataWalkingVibrationLeftZString);
            this.mboundView18.setItemValue(summaryDataLandingStrengthRightMaxAvgString);
            this.mboundView19.setItemValue(summaryDataLandingStrengthLeftMaxAvgString);
            this.mboundView2.setItemValue(summaryDataNoiseDurationString);
            this.mboundView20.setItemValue(summaryDataSlopeXAvgString);
            this.mboundView21.setItemValue(summaryDataSlopeYAvgString);
            this.mboundView22.setItemValue(summaryDataSlopeXStdString);
            // Row 23 takes the high-speed step count and row 24 the slope-y std, keeping the
            // pairing from the label block.
            this.mboundView23.setItemValue(summaryDataHighSpeedStepsNumString);
            this.mboundView24.setItemValue(summaryDataSlopeYStdString);
            this.mboundView25.setItemValue(summaryDataMiddleSpeedStepsNumString);
            this.mboundView26.setItemValue(summaryDataLowSpeedStepsNumString);
            this.mboundView27.setItemValue(summaryDataUltraLowSpeedStepsNumString);
            this.mboundView28.setItemValue(summaryDataNptAvgWeakString);
            this.mboundView29.setItemValue(summaryDataWeakBlinkSpeedAvgString);
            this.mboundView3.setItemValue(summaryDataFitDurationString);
            this.mboundView30.setItemValue(summaryDataWeakBlinkSpeedStdString);
            this.mboundView31.setItemValue(summaryDataWeakBlinkStrengthAvgString);
            this.mboundView32.setItemValue(summaryDataWeakBlinkStrengthStdString);
            this.mboundView33.setItemValue(summaryDataWeakBlinkCountString);
            this.mboundView34.setItemValue(summaryDataWeakBlinkSwarmCountString);
            this.mboundView35.setItemValue(summaryDataWeakBlinkIntervalAvgString);
            this.mboundView36.setItemValue(summaryDataWeakBlinkIntervalCountString);
            this.mboundView37.setItemValue(summaryDataNptAvgStrongString);
            this.mboundView38.setItemValue(summaryDataStrongBlinkSpeedAvgString);
            this.mboundView39.setItemValue(summaryDataStrongBlinkSpeedStdString);
            this.mboundView4.setItemValue(summaryDataWalkingDurationString);
            this.mboundView40.setItemValue(summaryDataStrongBlinkStrengthAvgString);
            this.mboundView41.setItemValue(summaryDataStrongBlinkStrengthStdString);
            this.mboundView42.setItemValue(summaryDataStrongBlinkCountString);
            this.mboundView43.setItemValue(summaryDataStrongBlinkSwarmCountString);
            this.mboundView44.setItemValue(summaryDataStrongBlinkIntervalAvgString);
            this.mboundView45.setItemValue(summaryDataStrongBlinkIntervalCountString);
            this.mboundView5.setItemValue(summaryDataPowerLeftString);
            this.mboundView6.setItemValue(summaryDataEyeMoveHorizontalString);
            this.mboundView7.setItemValue(summaryDataEyeMoveVerticalString);
            this.mboundView8.setItemValue(summaryDataEyeMoveBigHorizontalString);
            this.mboundView9.setItemValue(summaryDataEyeMoveBigVerticalString);
            // Receives the container and whether summaryData is non-null. Being in the 0x5 block,
            // it is re-evaluated whenever the summary object is replaced or everything is
            // refreshed, but not on timestamp-only changes.
            com.evlevel.logger4internal.util.ExtensionsKt.isVisibleIf(this.summaryDataLayout, summaryDataNotNull);
        }
        // Runs each row's pending bindings right away, after this pass pushed its labels and
        // values, so the rows do not wait for a separate scheduled pass. These calls happen on
        // every pass, whatever bits were set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        // Row 24 before row 23 once more, the same order as in invalidateAll, hasPendingBindings
        // and setLifecycleOwner.
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
        executeBindingsOn(mboundView30);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(mboundView37);
        executeBindingsOn(mboundView38);
        executeBindingsOn(mboundView39);
        executeBindingsOn(mboundView40);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        // The last row, slot 46. A row added to the layout needs its own executeBindingsOn call in
        // this list too, along with its entries in the other per-row lists.
        executeBindingsOn(mboundView45);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): summaryData
        flag 1 (0x2L): summaryDataAt
        flag 2 (0x4L): null
    flag mapping end*/
}
