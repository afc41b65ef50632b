/*
 * Binds the inflated layout_60s_still_graph tree: index 0 is the ScrollView, index 1 a
 * LinearLayout, and indexes 2 to 10 hold nine included item_data_graph rows. Each row binding is
 * registered as a child, and this binding's state sits in one bit mask, mDirtyFlags. In that mask,
 * bits 0 to 8 mark a row that reported a change, and bit 9 (0x200) asks for the fixed titles and
 * units. invalidateAll sets bit 9, invalidates every row, then requests a rebind. executeBindings
 * takes and clears the mask, writes the labels when bit 9 was set, and then runs each row's own
 * pending bindings. No variables are declared, so these labels are all this class binds.
 */
package com.evlevel.logger4internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;

public class Layout60sStillGraphBindingImpl extends Layout60sStillGraphBinding {

    /**
     * Sizes the binding array to 11 and records that the view at index 1 holds nine
     * item_data_graph includes, whose bindings fill indexes 2 to 10 of that array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{R.layout.item_data_graph, R.layout.item_data_graph, R.layout.item_data_graph, R.layout.item_data_graph, R.layout.item_data_graph, R.layout.item_data_graph, R.layout.item_data_graph, R.layout.item_data_graph, R.layout.item_data_graph});
        // Null: no view is looked up by id alone, and all eleven slots come from tagged views and
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public Layout60sStillGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an 11-slot array; the private constructor
        // then reads fixed slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Layout60sStillGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot mapping: 0 the ScrollView, 2 tiltMean, 3 tiltSD, 4 blink, 5 eye,
        // 6 headMotion, 7 utility, 8 blinkStrength, 9 blinkSpeed, 10 blinkInterval. Passing 9 as
        // the local field count matches the nine ids onFieldChange switches on.
        super(bindingComponent, root, 9
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[4]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[10]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[9]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[8]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[5]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[2]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[3]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[7]
            );
        // Registers each row as a contained binding so its rebind requests are routed through this
        // binding; all rows are registered before invalidateAll runs at the end.
        setContainedBinding(this.blink);
        setContainedBinding(this.blinkInterval);
        setContainedBinding(this.blinkSpeed);
        setContainedBinding(this.blinkStrength);
        setContainedBinding(this.eye);
        setContainedBinding(this.headMotion);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // mapBindings found these views by their binding tags; clearing the tags leaves the views
        // untagged once they are mapped.
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        setContainedBinding(this.tiltMean);
        setContainedBinding(this.tiltSD);
        setContainedBinding(this.utility);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass, which writes every row title because invalidateAll sets 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending row bits are dropped; each row is
                // invalidated just below anyway. On the first call this also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        tiltMean.invalidateAll();
        tiltSD.invalidateAll();
        blink.invalidateAll();
        eye.invalidateAll();
        headMotion.invalidateAll();
        utility.invalidateAll();
        blinkStrength.invalidateAll();
        blinkSpeed.invalidateAll();
        blinkInterval.invalidateAll();
        // requestRebind defers executeBindings to a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, then each row in turn, returning at the first one
        // with work; false comes back only when all ten are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tiltMean.hasPendingBindings()) {
            return true;
        }
        if (tiltSD.hasPendingBindings()) {
            return true;
        }
        if (blink.hasPendingBindings()) {
            return true;
        }
        if (eye.hasPendingBindings()) {
            return true;
        }
        if (headMotion.hasPendingBindings()) {
            return true;
        }
        if (utility.hasPendingBindings()) {
            return true;
        }
        if (blinkStrength.hasPendingBindings()) {
            return true;
        }
        if (blinkSpeed.hasPendingBindings()) {
            return true;
        }
        if (blinkInterval.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: any id and value are ignored, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to all nine rows so any lifecycle-aware observers in them
        // follow this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        tiltMean.setLifecycleOwner(lifecycleOwner);
        tiltSD.setLifecycleOwner(lifecycleOwner);
        blink.setLifecycleOwner(lifecycleOwner);
        eye.setLifecycleOwner(lifecycleOwner);
        headMotion.setLifecycleOwner(lifecycleOwner);
        utility.setLifecycleOwner(lifecycleOwner);
        blinkStrength.setLifecycleOwner(lifecycleOwner);
        blinkSpeed.setLifecycleOwner(lifecycleOwner);
        blinkInterval.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to one bit, 1 shifted left by the id; for example, id 4 is
        // tiltSD and sets 0x10. Any id outside 0 to 8 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadMotion((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 1 :
                return onChangeBlinkSpeed((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 2 :
                return onChangeBlinkInterval((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 3 :
                return onChangeUtility((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 4 :
                return onChangeTiltSD((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 5 :
                return onChangeEye((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 6 :
                return onChangeBlink((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 7 :
                return onChangeBlinkStrength((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 8 :
                return onChangeTiltMean((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadMotion(com.evlevel.logger4internal.databinding.ItemDataGraphBinding HeadMotion, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; a change to one named
        // property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings tests only 0x200, so bits 0 to 8 only make
                    // hasPendingBindings true and are cleared on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkSpeed(com.evlevel.logger4internal.databinding.ItemDataGraphBinding BlinkSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkInterval(com.evlevel.logger4internal.databinding.ItemDataGraphBinding BlinkInterval, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUtility(com.evlevel.logger4internal.databinding.ItemDataGraphBinding Utility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiltSD(com.evlevel.logger4internal.databinding.ItemDataGraphBinding TiltSD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEye(com.evlevel.logger4internal.databinding.ItemDataGraphBinding Eye, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlink(com.evlevel.logger4internal.databinding.ItemDataGraphBinding Blink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkStrength(com.evlevel.logger4internal.databinding.ItemDataGraphBinding BlinkStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiltMean(com.evlevel.logger4internal.databinding.ItemDataGraphBinding TiltMean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x100 is bit 8, the highest per-row bit; bit 9 above it is the title-pass
                    // bit.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change reported while this pass runs
            // leaves a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels are written only when 0x200 was set, and in this code only invalidateAll sets it.
        // Example: the constructor leaves 0x200, so the first pass fills every title. A later pass
        // carrying only 0x10 from tiltSD skips this block and just reruns the rows.
        if ((dirtyFlags & 0x200L) != 0) {
                // Titles are read from the root view's resources each time this block runs, so
                // they follow the current configuration.
                this.blink.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_blinks));
                this.blink.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_blink));
                this.blinkInterval.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_blink_interval));
                this.blinkInterval.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_mean));
                // Only the first value of blinkInterval carries a unit; blink gets a single value
                // title and no unit.
                this.blinkInterval.setItemType1Unit("s");
                this.blinkSpeed.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_blink_speed));
                this.blinkSpeed.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_mean));
                this.blinkSpeed.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_sd));
                this.blinkStrength.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_blink_strength));
                this.blinkStrength.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_mean));
                this.blinkStrength.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_sd));
                this.eye.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_eye_movements));
                this.eye.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_horizontal));
                this.eye.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_vertical));
                this.eye.setItemType3Title(getRoot().getResources().getString(R.string.data_graph_sub_title_horizontal_L));
                this.eye.setItemType4Title(getRoot().getResources().getString(R.string.data_graph_sub_title_vertical_L));
                this.headMotion.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_head_movement));
                this.headMotion.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_horizontal));
                this.headMotion.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_vertical));
                this.tiltMean.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_angle_mean));
                this.tiltMean.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right_left));
                // Both tilt rows give the literal unit "deg" to both values, while their titles
                // come from resources.
                this.tiltMean.setItemType1Unit("deg");
                this.tiltMean.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_front_back));
                this.tiltMean.setItemType2Unit("deg");
                this.tiltSD.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_angle_sd));
                this.tiltSD.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right_left));
                this.tiltSD.setItemType1Unit("deg");
                this.tiltSD.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_front_back));
                this.tiltSD.setItemType2Unit("deg");
                this.utility.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_utility));
                // The utility titles and units are literal strings, not resources, so they stay
                // the same in every locale.
                this.utility.setItemType1Title("valid");
                this.utility.setItemType2Title("noise");
                this.utility.setItemType3Title("fit");
                this.utility.setItemType4Title("walking");
                this.utility.setItemType1Unit("s");
                this.utility.setItemType2Unit("s");
                this.utility.setItemType3Unit("s");
                this.utility.setItemType4Unit("s");
        }
        // Rows run their own pending bindings after the labels are set, so a title written above
        // reaches the row's views in this same pass.
        executeBindingsOn(tiltMean);
        executeBindingsOn(tiltSD);
        executeBindingsOn(blink);
        executeBindingsOn(eye);
        executeBindingsOn(headMotion);
        executeBindingsOn(utility);
        executeBindingsOn(blinkStrength);
        executeBindingsOn(blinkSpeed);
        executeBindingsOn(blinkInterval);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headMotion
        flag 1 (0x2L): blinkSpeed
        flag 2 (0x4L): blinkInterval
        flag 3 (0x8L): utility
        flag 4 (0x10L): tiltSD
        flag 5 (0x20L): eye
        flag 6 (0x40L): blink
        flag 7 (0x80L): blinkStrength
        flag 8 (0x100L): tiltMean
        flag 9 (0x200L): null
    flag mapping end*/
}
