/*
 * Binds a screen whose ScrollView holds a LinearLayout that stacks ten item_data_graph panels,
 * filling each panel's title, subtitles and units and driving each panel's own bindings. The
 * constructor resolves the panels from the inflated view tree, registers them as contained
 * bindings and calls invalidateAll. invalidateAll sets the full-rebind bit 0x400 and schedules
 * executeBindings. Bits 0x1 to 0x200 of mDirtyFlags are set by onFieldChange when a panel reports
 * a whole-object change. executeBindings reads and clears every bit under the object lock, writes
 * the fixed text only when 0x400 was set, and then runs each panel's pending bindings.
 */
package com.evlevel.logger4internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;

public class Layout15sStillGraphBindingImpl extends Layout15sStillGraphBinding  {

    /**
     * Describes twelve binding slots. Slot 1, the inner LinearLayout, includes item_data_graph ten
     * times, and each include's binding lands in slots 2 to 11 in the order listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no slot here is found by view id alone; all twelve come from the root, the
     * tagged LinearLayout or an include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.evlevel.logger4internal.R.layout.item_data_graph, 
                com.evlevel.logger4internal.R.layout.item_data_graph, com.evlevel.logger4internal.R.layout.item_data_graph, 
                com.evlevel.logger4internal.R.layout.item_data_graph, com.evlevel.logger4internal.R.layout.item_data_graph, 
                com.evlevel.logger4internal.R.layout.item_data_graph, com.evlevel.logger4internal.R.layout.item_data_graph, 
                com.evlevel.logger4internal.R.layout.item_data_graph, com.evlevel.logger4internal.R.layout.item_data_graph, 
                com.evlevel.logger4internal.R.layout.item_data_graph});
        sViewsWithIds = null;
    }
    /**
     * The LinearLayout in slot 1 that hosts the ten panels. It is held only so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 12-element array indexed as in sIncludes. The
     * private constructor then unpacks that array.
     */
    public Layout15sStillGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private Layout15sStillGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to super is the local field count, one per panel, matching onFieldChange
        // ids 0 to 9. The argument order follows the base constructor's parameter list, not slot
        // order. The ScrollView from slot 0 is the only argument that is not a panel binding.
        super(bindingComponent, root, 10
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[5]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[11]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[10]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[9]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[6]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[7]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[2]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[3]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[8]
            );
        // Each panel is made a child of this binding, so a rebind the panel requests is routed
        // through this binding and run from its executeBindings.
        setContainedBinding(this.blink);
        setContainedBinding(this.blinkInterval);
        setContainedBinding(this.blinkSpeed);
        setContainedBinding(this.blinkStrength);
        setContainedBinding(this.eye);
        setContainedBinding(this.headMotion);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find this view, which
        // leaves the tag free for other use.
        this.mboundView1.setTag(null);
        setContainedBinding(this.mindScore);
        this.parent.setTag(null);
        setContainedBinding(this.tiltMean);
        setContainedBinding(this.tiltSD);
        setContainedBinding(this.utility);
        // Stores this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Must come last, because invalidateAll dereferences every panel field, and all of them
        // are assigned only by this point.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in, which drops any pending panel bits; this is fine
     * because a full pass reruns every panel anyway. Each panel is also invalidated so its own
     * bindings rerun, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        tiltMean.invalidateAll();
        tiltSD.invalidateAll();
        mindScore.invalidateAll();
        blink.invalidateAll();
        eye.invalidateAll();
        headMotion.invalidateAll();
        utility.invalidateAll();
        blinkStrength.invalidateAll();
        blinkSpeed.invalidateAll();
        blinkInterval.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (mindScore.hasPendingBindings()) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tiltMean.setLifecycleOwner(lifecycleOwner);
        tiltSD.setLifecycleOwner(lifecycleOwner);
        mindScore.setLifecycleOwner(lifecycleOwner);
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
            case 9 :
                return onChangeMindScore((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the panel dirty; a change to any single property
     * returns false and leaves the flags untouched. Every handler below follows the same pattern
     * with its own bit.
     */
    private boolean onChangeHeadMotion(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemHeadMotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkSpeed(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemBlinkSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkInterval(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemBlinkInterval, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUtility(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemUtility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiltSD(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemTiltSD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEye(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemEye, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlink(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemBlink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkStrength(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemBlinkStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiltMean(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemTiltMean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMindScore(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemMindScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static titles and units are only set on a full rebind
        if ((dirtyFlags & 0x400L) != 0) {
            // Strings are read from the root view's Resources on each full pass, so they reflect
            // the current configuration. Units such as s and deg are fixed literals.
            this.blink.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_blinks));
            this.blink.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_blink));
            this.blinkInterval.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_blink_interval));
            this.blinkInterval.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_mean));
            this.blinkInterval.setItemType1Unit("s");
            this.blinkSpeed.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_blink_speed));
            this.blinkSpeed.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_mean));
            this.blinkStrength.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_blink_strength));
            this.blinkStrength.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_mean));
            this.blinkStrength.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_sd));
            this.eye.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_eye_movements));
            this.eye.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_horizontal));
            this.eye.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_vertical));
            this.headMotion.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_head_movement));
            this.headMotion.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_horizontal));
            this.headMotion.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_vertical));
            this.mindScore.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_mind_score));
            this.mindScore.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_concentration));
            this.mindScore.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_stability));
            this.mindScore.setItemType3Title(getRoot().getResources().getString(R.string.data_graph_sub_title_tension));
            this.mindScore.setItemType4Title(getRoot().getResources().getString(R.string.data_graph_sub_title_low_wakefullness));
            this.tiltMean.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_angle_mean));
            this.tiltMean.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right_left));
            this.tiltMean.setItemType1Unit("deg");
            this.tiltMean.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_front_back));
            this.tiltMean.setItemType2Unit("deg");
            this.tiltSD.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_angle_sd));
            this.tiltSD.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right_left));
            this.tiltSD.setItemType1Unit("deg");
            this.tiltSD.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_front_back));
            this.tiltSD.setItemType2Unit("deg");
            this.utility.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_utility));
            // The utility panel's two subtitles are literal strings rather than resources, so they
            // do not change with the locale.
            this.utility.setItemType1Title("isStill");
            this.utility.setItemType2Title("noise");
            this.utility.setItemType2Unit("s");
        }
        // Each panel's pending bindings run here, after its text was assigned above, so a full
        // pass shows the new text within this same pass. A panel with nothing pending does no
        // work.
        executeBindingsOn(tiltMean);
        executeBindingsOn(tiltSD);
        executeBindingsOn(mindScore);
        executeBindingsOn(blink);
        executeBindingsOn(eye);
        executeBindingsOn(headMotion);
        executeBindingsOn(utility);
        executeBindingsOn(blinkStrength);
        executeBindingsOn(blinkSpeed);
        executeBindingsOn(blinkInterval);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x400
     * before any pass runs. After construction, every read and write of this field happens inside
     * a block synchronized on this object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
