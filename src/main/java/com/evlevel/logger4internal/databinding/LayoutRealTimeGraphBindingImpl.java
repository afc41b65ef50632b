/*
 * Implements the real-time graph binding by mapping the inflated layout into seven slots, slot 0
 * for the outer LinearLayout and slots 1 to 6 for the included item_data_graph sections. Rebinding
 * is driven by the 64-bit mDirtyFlags field, which is changed only while holding this object's
 * lock: invalidateAll sets bit 0x40, and onFieldChange sets one bit per section. executeBindings
 * takes a snapshot of the flags, clears them, writes fixed titles and subtitles into the six
 * sections when 0x40 was set, and then runs each section's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to all six sections.
 */
package com.evlevel.logger4internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;

public class LayoutRealTimeGraphBindingImpl extends LayoutRealTimeGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root plus six includes. setIncludes on index 0 places the
        // item_data_graph layouts in slots 1 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph", "item_data_graph"},
                new int[] {1, 2, 3, 4, 5, 6},
                new int[] {R.layout.item_data_graph,
                        R.layout.item_data_graph,
                        R.layout.item_data_graph,
                        R.layout.item_data_graph,
                        R.layout.item_data_graph,
                        R.layout.item_data_graph});
        // No views outside the includes are looked up by id, so slot 0 and the includes are the
        // only entries mapBindings fills.
        sViewsWithIds = null;
    }

    public LayoutRealTimeGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the seven-slot array, which the private
        // constructor then spreads into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRealTimeGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count used by onFieldChange ids 0 to 5. The slot order is blink 1,
        // eye 2, acc 3, gyro 4, tilt 5, utility 6, which is why bindings[3] comes first, as the
        // acc argument.
        super(bindingComponent, root, 6
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[3]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[1]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[2]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[5]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[6]
            );
        // Each include is registered as a contained binding; registration is what lets a change
        // inside a section call back into onFieldChange.
        setContainedBinding(this.acc);
        setContainedBinding(this.blink);
        setContainedBinding(this.eye);
        setContainedBinding(this.gyro);
        // Clearing the tag on the parent LinearLayout comes before setRootTag, which then tags
        // root with this binding.
        this.parent.setTag(null);
        setContainedBinding(this.tilt);
        setContainedBinding(this.utility);
        setRootTag(root);
        // Leaves bit 0x40 set and a rebind requested, so the titles are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any pending per-section bits are dropped, and 0x40 alone
            // triggers the full title pass.
            mDirtyFlags = 0x40L;
        }
        blink.invalidateAll();
        eye.invalidateAll();
        acc.invalidateAll();
        gyro.invalidateAll();
        tilt.invalidateAll();
        utility.invalidateAll();
        // Called after the six sections are invalidated, so the one rebind pass also flushes their
        // pending work through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of the shared flags; the checks on each section run
        // outside it and stop at the first one that is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blink.hasPendingBindings()) {
            return true;
        }
        if (eye.hasPendingBindings()) {
            return true;
        }
        if (acc.hasPendingBindings()) {
            return true;
        }
        if (gyro.hasPendingBindings()) {
            return true;
        }
        if (tilt.hasPendingBindings()) {
            return true;
        }
        if (utility.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the value is ignored, whatever the id, and true is
        // still returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Applies the owner to this binding first and then to each of the six sections, so views
        // inside the includes observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        blink.setLifecycleOwner(lifecycleOwner);
        eye.setLifecycleOwner(lifecycleOwner);
        acc.setLifecycleOwner(lifecycleOwner);
        gyro.setLifecycleOwner(lifecycleOwner);
        tilt.setLifecycleOwner(lifecycleOwner);
        utility.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 maps, in order, to tilt, gyro, utility, eye, blink and acc. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTilt((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 1 :
                return onChangeGyro((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 2 :
                return onChangeUtility((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 3 :
                return onChangeEye((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 4 :
                return onChangeBlink((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 5 :
                return onChangeAcc((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTilt(com.evlevel.logger4internal.databinding.ItemDataGraphBinding TiltBinding, int fieldId) {
        // Only BR._all counts as a change. It ORs in bit 0x1, so a later executeBindings sees a
        // nonzero snapshot; other field ids leave the flags alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGyro(com.evlevel.logger4internal.databinding.ItemDataGraphBinding GyroBinding, int fieldId) {
        // Same pattern as onChangeTilt, but for gyro with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUtility(com.evlevel.logger4internal.databinding.ItemDataGraphBinding UtilityBinding, int fieldId) {
        // Same pattern for utility, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEye(com.evlevel.logger4internal.databinding.ItemDataGraphBinding EyeBinding, int fieldId) {
        // Same pattern for eye, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlink(com.evlevel.logger4internal.databinding.ItemDataGraphBinding BlinkBinding, int fieldId) {
        // Same pattern for blink, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAcc(com.evlevel.logger4internal.databinding.ItemDataGraphBinding AccBinding, int fieldId) {
        // Same pattern for acc, bit 0x20.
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
        // Reading and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x40 writes titles. For example, a snapshot of 0x41 (tilt changed plus
        // invalidateAll) writes them, while 0x1 alone skips straight to the section rebinds.
        if ((dirtyFlags & 0x40L) != 0) {

            // Main titles come from string resources on the root's Resources, so they follow the
            // locale. Most subtitles are fixed strings, but the eye subtitles also come from
            // resources.
            this.acc.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_acceleration));
            this.acc.setItemType1Title("accX");
            this.acc.setItemType2Title("accY");
            this.acc.setItemType3Title("accZ");
            this.blink.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_blink));
            // blink, eye and tilt get only two subtitles, acc and gyro get three, and utility gets
            // four; this pass never sets the remaining subtitle slots.
            this.blink.setItemType1Title("strength");
            this.blink.setItemType2Title("speed");
            this.eye.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_eye_movement));
            this.eye.setItemType1Title(getRoot().getResources().getString(R.string.data_graph_sub_title_up_down));
            this.eye.setItemType2Title(getRoot().getResources().getString(R.string.data_graph_sub_title_right_left));
            this.gyro.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_angle_gyro));
            this.gyro.setItemType1Title("roll");
            this.gyro.setItemType2Title("pitch");
            this.gyro.setItemType3Title("yaw");
            this.tilt.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_angle_acc));
            this.tilt.setItemType1Title("tiltX");
            this.tilt.setItemType2Title("tiltY");
            this.utility.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_utility));
            this.utility.setItemType1Title("walking");
            this.utility.setItemType2Title("fitError");
            this.utility.setItemType3Title("power");
            this.utility.setItemType4Title("noise");
        }
        // Runs each section's pending bindings right away, so titles set above reach their views
        // in this same pass.
        executeBindingsOn(blink);
        executeBindingsOn(eye);
        executeBindingsOn(acc);
        executeBindingsOn(gyro);
        executeBindingsOn(tilt);
        executeBindingsOn(utility);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tilt
        flag 1 (0x2L): gyro
        flag 2 (0x4L): utility
        flag 3 (0x8L): eye
        flag 4 (0x10L): blink
        flag 5 (0x20L): acc
        flag 6 (0x40L): null
    flag mapping end*/
}
