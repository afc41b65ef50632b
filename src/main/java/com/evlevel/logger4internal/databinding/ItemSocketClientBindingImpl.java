/*
 * Pushes five nullable values into the socket client row: name, ip, port and data type go into
 * four TextViews and the on state goes into the Switch. Each setter writes its backing field, sets
 * one bit of mDirtyFlags under the object's lock, notifies listeners and requests a rebind.
 * executeBindings then snapshots and clears the flags and updates only the views whose mask
 * matches. invalidateAll sets 0x20 to mark a full refresh, and the constructor calls it last so
 * that the first pass writes every view.
 */
package com.evlevel.logger4internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.logger4internal.BR;

public class ItemSocketClientBindingImpl extends ItemSocketClientBinding {

    /**
     * Both tables are null: the layout has no includes and no views mapped by id, so every view
     * comes through mapBindings' array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSocketClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root LinearLayout, 1 to 4 are the TextViews and 5 is the
        // Switch, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSocketClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears each view's tag once mapBindings has located it.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.scoketClientSwitch.setTag(null);
        this.socketClientItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any single bits, because 0x20 alone
                // already matches all five masks in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are tested one at a time. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.ip == variableId) {
            setIp((java.lang.String) variable);
        }
        else if (BR.dataType == variableId) {
            setDataType((java.lang.String) variable);
        }
        else if (BR.port == variableId) {
            setPort((java.lang.String) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.isOn == variableId) {
            setIsOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIp(@Nullable java.lang.String Ip) {
        // The value is stored before the flag, so a pass that reads fields after taking the flags
        // sees it.
        this.mIp = Ip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ip);
        super.requestRebind();
    }
    public void setDataType(@Nullable java.lang.String DataType) {
        this.mDataType = DataType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataType);
        super.requestRebind();
    }
    public void setPort(@Nullable java.lang.String Port) {
        this.mPort = Port;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.port);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    /**
     * Storing null is allowed here; executeBindings unboxes it to false.
     */
    public void setIsOn(@Nullable java.lang.Boolean IsOn) {
        this.mIsOn = IsOn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // mid-pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ip = mIp;
        java.lang.String dataType = mDataType;
        java.lang.String port = mPort;
        java.lang.String name = mName;
        java.lang.Boolean isOn = mIsOn;
        boolean isOnJavaLangBooleanFalse = false;

        // Each mask is one value bit ORed with 0x20. After setPort and setIsOn, flags are 0x14, so
        // only mboundView3 and the switch change.
        // mboundView1 shows name even though name holds bit 0x8.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ip);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, port);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataType);
        }
        // 0x30 is isOn's bit 0x10 plus the refresh bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

                // safeUnbox maps a null Boolean to false, so an unset isOn leaves the switch
                // unchecked instead of throwing NullPointerException.
                isOnJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scoketClientSwitch, isOnJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ip
        flag 1 (0x2L): dataType
        flag 2 (0x4L): port
        flag 3 (0x8L): name
        flag 4 (0x10L): isOn
        flag 5 (0x20L): null
    flag mapping end*/
}
