/*
 * Binds a layout whose root LinearLayout directly includes six item_data_graph panels, writing
 * each panel's title, subtitles and units and running each panel's own bindings. The constructor
 * maps seven binding slots, registers the panels as contained bindings and calls invalidateAll.
 * invalidateAll sets the full-rebind bit 0x40 and schedules executeBindings. onFieldChange sets
 * bits 0x1 to 0x20 when a panel reports a whole-object change. executeBindings reads and clears
 * all bits under the lock, writes the fixed text only when 0x40 was set, and then runs each
 * panel's pending bindings.
 */
package com.evlevel.logger4internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;

public class Layout15sWalkGraphBindingImpl extends Layout15sWalkGraphBinding  {

    /**
     * Seven slots. Slot 0 is the root, which itself includes item_data_graph six times, filling
     * slots 1 to 6 in the order listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.evlevel.logger4internal.R.layout.item_data_graph, 
                com.evlevel.logger4internal.R.layout.item_data_graph, com.evlevel.logger4internal.R.layout.item_data_graph, 
                com.evlevel.logger4internal.R.layout.item_data_graph, com.evlevel.logger4internal.R.layout.item_data_graph, 
                com.evlevel.logger4internal.R.layout.item_data_graph});
        // Null because no slot is found by view id alone; every slot comes from the root or an
        // include.
        sViewsWithIds = null;
    }

    /**
     * mapBindings scans root once into a 7-element array laid out as in sIncludes.
     */
    public Layout15sWalkGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Layout15sWalkGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one per panel, matching onFieldChange ids 0 to 5. Arguments
        // follow the base constructor's order, so the slots are reordered: headMotion is slot 6,
        // parent slot 0, step slot 3, stepStrength slot 5, stepVibration slot 4, tiltMean slot 1
        // and tiltSD slot 2.
        super(bindingComponent, root, 6
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[3]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[5]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[4]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[1]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[2]
            );
        // Each panel becomes a child of this binding, so a rebind it requests runs from this
        // binding's executeBindings.
        setContainedBinding(this.headMotion);
        // The root is slot 0, so no extra view field is needed. Clearing its tag removes the
        // marker mapBindings used to find it.
        this.parent.setTag(null);
        setContainedBinding(this.step);
        setContainedBinding(this.stepStrength);
        setContainedBinding(this.stepVibration);
        setContainedBinding(this.tiltMean);
        setContainedBinding(this.tiltSD);
        setRootTag(root);
        // Runs last because it dereferences every panel field, and all of them are assigned by
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        tiltMean.invalidateAll();
        tiltSD.invalidateAll();
        step.invalidateAll();
        stepVibration.invalidateAll();
        stepStrength.invalidateAll();
        headMotion.invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * Reacts only to BR._all; a single-property change returns false without touching the flags.
     * Each handler below repeats this with its own bit.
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
    private boolean onChangeStepStrength(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemStepStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiltSD(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemTiltSD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepVibration(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemStepVibration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiltMean(com.evlevel.logger4internal.databinding.ItemDataGraphBinding ItemTiltMean, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static titles and units are only set on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            // Text is read from the root's Resources on each full pass. The units g, cm, deg and
            // spm are literals, while the step count unit comes from a resource.
            this.headMotion.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_head_movement));
            this.headMotion.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_horizontal));
            this.headMotion.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_vertical));
            this.step.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_steps));
            this.step.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_steps));
            this.step.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_pitch));
            this.step.setItemType1Unit(getRoot().getResources().getString(R.string.data_graph_unit_steps));
            this.step.setItemType2Unit("spm");
            this.stepStrength.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_max_landing));
            this.stepStrength.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right));
            this.stepStrength.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_left));
            this.stepStrength.setItemType1Unit("g");
            this.stepStrength.setItemType2Unit("g");
            this.stepVibration.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_vibration));
            this.stepVibration.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right_left));
            this.stepVibration.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_front_back));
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
        // Runs each panel's pending bindings after its text was assigned above, so the new text is
        // applied within this same pass.
        executeBindingsOn(tiltMean);
        executeBindingsOn(tiltSD);
        executeBindingsOn(step);
        executeBindingsOn(stepVibration);
        executeBindingsOn(stepStrength);
        executeBindingsOn(headMotion);
    }
    /**
     * Starts all ones, but the constructor's invalidateAll sets it to 0x40 before any pass runs.
     * After construction, every access is made while holding this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
