/*
 * Shows one RpcHeadMovementData object in a LinearLayout of four included item_text_info rows
 * holding its date, type, subtype and value. The setter stores the object, sets dirty bit 0x1 and
 * schedules a rebind. invalidateAll sets bit 0x2, which also reloads the four row labels.
 * executeBindings takes and clears the dirty bits under the object lock, turns each field into
 * text, passes the layout and a non-null check to isVisibleIf, writes labels and values into the
 * rows, then runs each row's own bindings.
 */
package com.evlevel.logger4internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;
import com.evlevel.logger4internal.RpcHeadMovementData;

public class LayoutHeadMovementBindingImpl extends LayoutHeadMovementBinding  {

    /**
     * Holds five binding slots: slot 0 is the root layout and slots 1 to 4 are the included rows
     * in layout order. No other view is collected by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"item_text_info", "item_text_info", "item_text_info", "item_text_info"},
            new int[] {1, 2, 3, 4},
            new int[] {com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView1;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView2;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView3;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView4;

    public LayoutHeadMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-element array from the tree under root, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHeadMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's mapping tag, then registers each row as contained. invalidateAll runs
        // only after all four row fields are set, because it calls into each of them.
        this.headMovementDataLayout.setTag(null);
        this.mboundView1 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the next pass refreshes both values (mask 0x3) and labels
                // (mask 0x2). The four rows are invalidated too, and requestRebind schedules the
                // pass.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or any row still has work; rows are checked in order and
        // the check stops at the first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.headMovementData is handled, returning true. Other ids return false and change
        // nothing. A non-null object of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.headMovementData == variableId) {
            setHeadMovementData((RpcHeadMovementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadMovementData(@Nullable RpcHeadMovementData HeadMovementData) {
        // Null is allowed: executeBindings then passes false to isVisibleIf and shows "null" in
        // each row. Bit 0x1 refreshes values only, not labels.
        this.mHeadMovementData = HeadMovementData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headMovementData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the four rows as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter racing with this pass schedules
        // a new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer headMovementDataValue = null;
        com.evlevel.logger4internal.RpcHeadMovementData headMovementData = mHeadMovementData;
        boolean headMovementDataNotNull = false;
        java.lang.String headMovementDataTypeValueOfHeadMovementDataType = null;
        java.lang.String headMovementDataSubTypeValueOfHeadMovementDataSubType = null;
        java.util.Date headMovementDataDate = null;
        java.lang.String headMovementDataDateValueOfHeadMovementDataDate = null;
        java.lang.String headMovementDataType = null;
        java.lang.String headMovementDataSubType = null;
        java.lang.String headMovementDataValueValueOfHeadMovementDataValue = null;

        // A data change (0x1) or a full invalidate (0x2) meets mask 0x3. With null data, every
        // local stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read headMovementData != null
                headMovementDataNotNull = (headMovementData) != (null);
                if (headMovementData != null) {
                    // read headMovementData.type
                    headMovementDataType = headMovementData.getType();
                    // read headMovementData.value
                    headMovementDataValue = headMovementData.getValue();
                    // read headMovementData.date
                    headMovementDataDate = headMovementData.getDate();
                    // read headMovementData.subType
                    headMovementDataSubType = headMovementData.getSubType();
                }

                // read headMovementData.type.toString()
                headMovementDataTypeValueOfHeadMovementDataType = java.lang.String.valueOf(headMovementDataType);
                // read headMovementData.value.toString()
                headMovementDataValueValueOfHeadMovementDataValue = java.lang.String.valueOf(headMovementDataValue);
                // read headMovementData.date.toString()
                headMovementDataDateValueOfHeadMovementDataDate = java.lang.String.valueOf(headMovementDataDate);
                // read headMovementData.subType.toString()
                headMovementDataSubTypeValueOfHeadMovementDataSubType = java.lang.String.valueOf(headMovementDataSubType);
        }
        // The texts above come from String.valueOf's Object overload, so a null field shows as
        // "null". The Date is shown through Date.toString, whose text depends on the default time
        // zone.
        if ((dirtyFlags & 0x3L) != 0) {

                // The rows are filled even when false is passed to isVisibleIf, so they hold
                // "null" text until data arrives.
                com.evlevel.logger4internal.util.ExtensionsKt.isVisibleIf(this.headMovementDataLayout, headMovementDataNotNull);
                this.mboundView1.setItemValue(headMovementDataDateValueOfHeadMovementDataDate);
                this.mboundView2.setItemValue(headMovementDataTypeValueOfHeadMovementDataType);
                this.mboundView3.setItemValue(headMovementDataSubTypeValueOfHeadMovementDataSubType);
                this.mboundView4.setItemValue(headMovementDataValueValueOfHeadMovementDataValue);
        }
        // Labels come from string resources only on bit 0x2, that is after invalidateAll,
        // including the call at the end of the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setItemLabel(getRoot().getResources().getString(R.string.head_movement_date));
                this.mboundView2.setItemLabel(getRoot().getResources().getString(R.string.head_movement_type));
                this.mboundView3.setItemLabel(getRoot().getResources().getString(R.string.head_movement_subtype));
                this.mboundView4.setItemLabel(getRoot().getResources().getString(R.string.head_movement_value));
        }
        // Each row's pending bindings run now, so the label and value set above reach its views in
        // this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headMovementData
        flag 1 (0x2L): null
    flag mapping end*/
}
