/*
 * Binds one RpcSlowHeadData object onto a LinearLayout that holds four included item_text_info
 * rows, each showing a label and a value. Setting the data marks dirty bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2 and also invalidates the four row bindings.
 * executeBindings takes and clears the flags under the lock, sets the row labels from string
 * resources when 0x2 is set, and sets the row values from date, type, subType and value when
 * either bit is set. It then updates the layout's visibility from whether data is present and runs
 * each row's own pending bindings.
 */
package com.evlevel.logger4internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;

public class LayoutSlowHeadTiltingBindingImpl extends LayoutSlowHeadTiltingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 is the root LinearLayout and slots 1 to 4 receive the four
        // included rows, matching the index array below; all four rows use the same item_text_info
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"item_text_info", "item_text_info", "item_text_info", "item_text_info"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_text_info,
                R.layout.item_text_info, R.layout.item_text_info, R.layout.item_text_info});
        // No view in this layout is looked up by id, so only the included rows and the root are
        // mapped.
        sViewsWithIds = null;
    }
    /**
     * Row for the date; the other rows carry type (01), subtype (02) and value (03), in the order
     * executeBindings fills them.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView0;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView01;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView02;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView03;

    public LayoutSlowHeadTiltingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-entry array in slot order, and the
        // private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSlowHeadTiltingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView0 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[1];
        // Each row is registered as a contained binding of this one, so this class drives its
        // invalidation, lifecycle owner and binding pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        // The tag on the root layout is cleared after mapping so the view keeps no leftover marker
        // from layout processing.
        slowHeadTiltingDataLayout.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first binding pass set both labels and values; with no data
        // yet, each value reads "null" and the layout's visibility flag is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it in, but nothing is lost, because the value
                // block tests 0x3 and so also runs when only 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        // Schedules executeBindings rather than binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the rows are asked only when this
            // binding itself is clean, and any one dirty row makes the result true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the slowHeadTiltingData id is accepted; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.slowHeadTiltingData == variableId) {
            setSlowHeadTiltingData((com.evlevel.logger4internal.RpcSlowHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlowHeadTiltingData(@Nullable com.evlevel.logger4internal.RpcSlowHeadData SlowHeadTiltingData) {
        // The field is written before the flag is set, so the binding pass that the flag triggers
        // reads the new object.
        this.mSlowHeadTiltingData = SlowHeadTiltingData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slowHeadTiltingData);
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
        // Always false because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a setter that runs during this pass set fresh
            // flags and cause another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object slowHeadTiltingDataDate = null;
        java.lang.Integer slowHeadTiltingDataValue = null;
        java.lang.String slowHeadTiltingDataType = null;
        java.lang.String slowHeadTiltingDataSubType = null;
        com.evlevel.logger4internal.RpcSlowHeadData slowHeadTiltingData = mSlowHeadTiltingData;
        boolean slowHeadTiltingDataIsNotNull = false;
        java.lang.String slowHeadTiltingDataDateString = null;
        java.lang.String slowHeadTiltingDataValueString = null;
        java.lang.String slowHeadTiltingDataTypeString = null;
        java.lang.String slowHeadTiltingDataSubTypeString = null;

        // Values are recomputed when the data changed (0x1) or on full invalidation (0x2); for
        // example, after setSlowHeadTiltingData alone the flags are 0x1, so this block runs and
        // the label block does not.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data all four raw fields stay null, and the string concatenations
                // below turn each into the text "null" rather than throwing.
                if (slowHeadTiltingData != null) {
                    // read slowHeadTiltingData.date
                    slowHeadTiltingDataDate = slowHeadTiltingData.getDate();
                    // read slowHeadTiltingData.value
                    slowHeadTiltingDataValue = slowHeadTiltingData.getValue();
                    // read slowHeadTiltingData.type
                    slowHeadTiltingDataType = slowHeadTiltingData.getType();
                    // read slowHeadTiltingData.subType
                    slowHeadTiltingDataSubType = slowHeadTiltingData.getSubType();
                }

                // read slowHeadTiltingData != null
                slowHeadTiltingDataIsNotNull = (slowHeadTiltingData) != (null);

                // read ("") + (slowHeadTiltingData.date)
                slowHeadTiltingDataDateString = ("") + (slowHeadTiltingDataDate);
                // read ("") + (slowHeadTiltingData.value)
                slowHeadTiltingDataValueString = ("") + (slowHeadTiltingDataValue);
                // read ("") + (slowHeadTiltingData.type)
                slowHeadTiltingDataTypeString = ("") + (slowHeadTiltingDataType);
                // read ("") + (slowHeadTiltingData.subType)
                slowHeadTiltingDataSubTypeString = ("") + (slowHeadTiltingDataSubType);
        }
        // Labels come from fixed string resources that do not depend on the data, so they are set
        // only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setItemLabel(getRoot().getResources().getString(R.string.slow_head_date));
            this.mboundView01.setItemLabel(getRoot().getResources().getString(R.string.slow_head_type));
            this.mboundView02.setItemLabel(getRoot().getResources().getString(R.string.slow_head_subtype));
            this.mboundView03.setItemLabel(getRoot().getResources().getString(R.string.slow_head_value));
        }
        // The visibility call passes the layout and whether the data object was non-null, so a
        // cleared data object updates the visibility flag as well as the values.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setItemValue(slowHeadTiltingDataDateString);
            this.mboundView01.setItemValue(slowHeadTiltingDataTypeString);
            this.mboundView02.setItemValue(slowHeadTiltingDataSubTypeString);
            this.mboundView03.setItemValue(slowHeadTiltingDataValueString);
            com.evlevel.logger4internal.util.ExtensionsKt.isVisibleIf(slowHeadTiltingDataLayout, slowHeadTiltingDataIsNotNull);
        }
        // The rows are executed after their new label and value were handed to them, so they show
        // those values in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flags: 0x1L slowHeadTiltingData changed, 0x2L static labels need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
