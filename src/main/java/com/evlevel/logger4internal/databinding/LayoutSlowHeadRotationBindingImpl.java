/*
 * Implements the slow head rotation binding: the layout is mapped into five slots, slot 0 the data
 * LinearLayout and slots 1 to 4 four item_text_info rows. setSlowHeadRotationData stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * turns date, type, subType and value into strings whenever either bit is set, writes the row
 * labels only for 0x2, and switches the layout's visibility on whether data is present. Then it
 * runs each row's own pending bindings.
 */
package com.evlevel.logger4internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;
import com.evlevel.logger4internal.RpcSlowHeadData;

public class LayoutSlowHeadRotationBindingImpl extends LayoutSlowHeadRotationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root plus four item_text_info includes, placed in slots 1 to 4 under
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"item_text_info", "item_text_info", "item_text_info", "item_text_info"},
                new int[] {1, 2, 3, 4},
                new int[] {R.layout.item_text_info,
                        R.layout.item_text_info,
                        R.layout.item_text_info,
                        R.layout.item_text_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView0;
    /**
     * Rows by slot: mboundView0 is slot 1 (date), mboundView01 slot 2 (type), mboundView02 slot 3
     * (subtype), mboundView03 slot 4 (value).
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView01;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView02;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView03;

    public LayoutSlowHeadRotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSlowHeadRotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed field by field, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView0 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[1];
        // Each row is registered as a contained binding straight after it is assigned, so this
        // binding manages the row's rebinds and lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.slowHeadRotationDataLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass writes the labels and the placeholder values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any pending 0x1. That is harmless, because the 0x3 mask still
            // refreshes the values from mSlowHeadRotationData.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any own dirty bit counts as pending; otherwise each row is asked in turn, and the answer
        // is true at the first pending row.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.slowHeadRotationData is accepted, and the value is cast to RpcSlowHeadData, so
        // another type under that id fails the cast. Any other id returns false.
        boolean variableSet = true;
        if (BR.slowHeadRotationData == variableId) {
            setSlowHeadRotationData((RpcSlowHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlowHeadRotationData(@Nullable RpcSlowHeadData SlowHeadRotationData) {
        // The field is stored before the flag is set, so the pass the flag triggers reads the new
        // value.
        this.mSlowHeadRotationData = SlowHeadRotationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property, then asks for a rebind so the rows show the new
        // data.
        notifyPropertyChanged(BR.slowHeadRotationData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local count 0), so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a setter call during the pass leaves a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateString = null;
        java.util.Date date = null;
        java.lang.String valueString = null;
        java.lang.String typeString = null;
        java.lang.Integer value = null;
        java.lang.String type = null;
        boolean hasSlowHeadData = false;
        com.evlevel.logger4internal.RpcSlowHeadData slowHeadRotationData = mSlowHeadRotationData;
        java.lang.String subType = null;
        java.lang.String subTypeString = null;

        // Either bit refreshes the values. With null data the four fields stay null, and
        // String.valueOf turns each into the text "null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (slowHeadRotationData != null) {
                    // read slowHeadRotationData.type
                    type = slowHeadRotationData.getType();
                    // read slowHeadRotationData.value
                    value = slowHeadRotationData.getValue();
                    // read slowHeadRotationData.subType
                    subType = slowHeadRotationData.getSubType();
                    // read slowHeadRotationData.date
                    date = slowHeadRotationData.getDate();
                    // read slowHeadRotationData != null
                    hasSlowHeadData = slowHeadRotationData != null;
                }


                // read String.valueOf(slowHeadRotationData.type)
                typeString = String.valueOf(type);
                // read String.valueOf(slowHeadRotationData.value)
                valueString = String.valueOf(value);
                // read String.valueOf(slowHeadRotationData.subType)
                subTypeString = String.valueOf(subType);
                // read String.valueOf(slowHeadRotationData.date)
                dateString = String.valueOf(date);
        }
        // Labels come from string resources and depend on no data, so they are written only when
        // invalidateAll has set 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setItemLabel(getRoot().getResources().getString(R.string.slow_head_date));
            this.mboundView01.setItemLabel(getRoot().getResources().getString(R.string.slow_head_type));
            this.mboundView02.setItemLabel(getRoot().getResources().getString(R.string.slow_head_subtype));
            this.mboundView03.setItemLabel(getRoot().getResources().getString(R.string.slow_head_value));
        }
        // For example, data with value 12 shows "12" in the value row and passes true to
        // isVisibleIf; null data fills the rows with "null" and passes false.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setItemValue(dateString);
            this.mboundView01.setItemValue(typeString);
            this.mboundView02.setItemValue(subTypeString);
            this.mboundView03.setItemValue(valueString);
            com.evlevel.logger4internal.util.ExtensionsKt.isVisibleIf(this.slowHeadRotationDataLayout, hasSlowHeadData);
        }
        // Runs each row's pending bindings now, so the labels and values set above appear in the
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slowHeadRotationData
        flag 1 (0x2L): null
    flag mapping end*/
}
