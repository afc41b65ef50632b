/*
 * Binds a root LinearLayout that holds six included graph-item layouts, each with its own
 * ItemDataGraphBinding. It fills their titles, series labels and units once, on the initial
 * binding. The first binding happens after construction, or again after invalidateAll. All state
 * lives in one long of dirty flags: bits 0–5 record a whole-child invalidation reported through
 * onFieldChange, and bit 6 requests the title pass. executeBindings consumes the flags and then
 * always runs each child's own pending bindings. Invalidation, pending checks and the lifecycle
 * owner are all passed on to the six children.
 */
package com.evlevel.logger4internal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;

public class Layout60sWalkGraphBindingImpl extends Layout60sWalkGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are reserved: slot 0 for the root view and slots 1–6 for the six
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All six includes hang off the view in slot 0, the root; the int array places their
        // bindings in slots 1 through 6 of the array mapBindings fills.
        sIncludes.setIncludes(0, 
            new String[] {"item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.item_data_graph, R.layout.item_data_graph, R.layout.item_data_graph,
                R.layout.item_data_graph, R.layout.item_data_graph, R.layout.item_data_graph});
        // No other views carry ids, so the array holds only the root and the six include bindings.
        sViewsWithIds = null;
    }

    public Layout60sWalkGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Layout60sWalkGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one observed field per included binding, matching
        // localFieldId 0–5 in onFieldChange; each slot is cast to the type the static block placed
        // there.
        super(bindingComponent, root, 6
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[6]
            , (LinearLayout) bindings[0]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[3]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[5]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[4]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[1]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[2]
            );
        // Links each included binding to this one so a rebind a child requests is routed through
        // this container.
        setContainedBinding(this.headMotion);
        // Clears the tag the layout file set on the root, which mapBindings used to locate it.
        this.parent.setTag(null);
        setContainedBinding(this.step);
        setContainedBinding(this.stepStrength);
        setContainedBinding(this.stepVibration);
        setContainedBinding(this.tiltMean);
        setContainedBinding(this.tiltSD);
        // Stores this binding on the root view so a later lookup on the view returns this
        // instance.
        setRootTag(root);
        // Sets the initial-binding bit so the first executeBindings assigns every title and unit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any child bits. The children are
                // invalidated just below, and bit 6 reruns the whole title pass anyway.
                mDirtyFlags = 0x40L;
        }
        tiltMean.invalidateAll();
        tiltSD.invalidateAll();
        step.invalidateAll();
        stepVibration.invalidateAll();
        stepStrength.invalidateAll();
        headMotion.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are then asked in turn without it,
            // and the first pending one ends the search.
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
        if (step.hasPendingBindings()) {
            return true;
        }
        if (stepVibration.hasPendingBindings()) {
            return true;
        }
        if (stepStrength.hasPendingBindings()) {
            return true;
        }
        if (headMotion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so any observers inside the includes follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tiltMean.setLifecycleOwner(lifecycleOwner);
        tiltSD.setLifecycleOwner(lifecycleOwner);
        step.setLifecycleOwner(lifecycleOwner);
        stepVibration.setLifecycleOwner(lifecycleOwner);
        stepStrength.setLifecycleOwner(lifecycleOwner);
        headMotion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the flag bit position in the mapping below, e.g. id 3 is tiltSD and
        // sets 0x8. An unknown id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadMotion((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 1 :
                return onChangeStepStrength((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 2 :
                return onChangeStep((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 3 :
                return onChangeTiltSD((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 4 :
                return onChangeStepVibration((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 5 :
                return onChangeTiltMean((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadMotion(com.evlevel.logger4internal.databinding.ItemDataGraphBinding HeadMotion, int fieldId) {
        // Only a whole-child invalidation (BR._all) marks this binding dirty; a change to a single
        // field of the child returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepStrength(com.evlevel.logger4internal.databinding.ItemDataGraphBinding StepStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep(com.evlevel.logger4internal.databinding.ItemDataGraphBinding Step, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiltSD(com.evlevel.logger4internal.databinding.ItemDataGraphBinding TiltSD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepVibration(com.evlevel.logger4internal.databinding.ItemDataGraphBinding StepVibration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiltMean(com.evlevel.logger4internal.databinding.ItemDataGraphBinding TiltMean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, and the work runs outside it. A change that
        // arrives mid-pass then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The titles are set only when bit 6 is present. Example: dirtyFlags 0x4 (step
        // invalidated) gives 0x4 & 0x40 = 0, so this block is skipped and only the child bindings
        // below run.
        if ((dirtyFlags & 0x40L) != 0) {
            this.headMotion.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_head_movement));
            this.headMotion.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_horizontal));
            this.headMotion.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_vertical));
            this.step.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_steps));
            this.step.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_steps));
            this.step.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_pitch));
            this.step.setItemType1Unit(getRoot().getResources().getString(R.string.data_graph_unit_steps));
            // Some units are literal strings rather than resources, so they stay the same in every
            // locale.
            this.step.setItemType2Unit("spm");
            this.stepStrength.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_max_landing));
            this.stepStrength.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right));
            this.stepStrength.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_left));
            this.stepStrength.setItemType1Unit("g");
            this.stepStrength.setItemType2Unit("g");
            this.stepVibration.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_vibration));
            this.stepVibration.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right_left));
            this.stepVibration.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_front_back));
            // stepVibration is the only item given a third series title and unit; headMotion gets
            // no units at all.
            this.stepVibration.setItemType3Title(getRoot().getResources().getString(R.string.data_graph_sub_title_up_down));
            this.stepVibration.setItemType1Unit("cm");
            this.stepVibration.setItemType2Unit("cm");
            this.stepVibration.setItemType3Unit("cm");
            this.tiltMean.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_angle_mean));
            this.tiltMean.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right_left));
            this.tiltMean.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_front_back));
            this.tiltMean.setItemType1Unit("deg");
            this.tiltMean.setItemType2Unit("deg");
            this.tiltSD.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_angle_sd));
            this.tiltSD.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right_left));
            this.tiltSD.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_front_back));
            this.tiltSD.setItemType1Unit("deg");
            this.tiltSD.setItemType2Unit("deg");
        }
        // Runs each child's pending bindings now, so values assigned above reach the child views
        // in this same pass.
        executeBindingsOn(tiltMean);
        executeBindingsOn(tiltSD);
        executeBindingsOn(step);
        executeBindingsOn(stepVibration);
        executeBindingsOn(stepStrength);
        executeBindingsOn(headMotion);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headMotion
        flag 1 (0x2L): stepStrength
        flag 2 (0x4L): step
        flag 3 (0x8L): tiltSD
        flag 4 (0x10L): stepVibration
        flag 5 (0x20L): tiltMean
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
