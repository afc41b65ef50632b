/*
 * Binds the device item layout to three strings and three Booleans. Setters each record one bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose mask matches. Bit 0x40, set by invalidateAll, is in every mask.
 * Booleans are unboxed with safeUnbox, so a null acts as false.
 */
package com.evlevel.logger4internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.util.ExtensionsKt;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These three text views are not exposed by the base class. mboundView1 gets the name,
     * mboundView2 the address, and mboundView5 both the rssi text and the showRssi-driven
     * isVisibleIf call.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings returns six slots: 0 is the root LinearLayout, 3 and 4 are the icons, and 1, 2
     * and 5 are the text views.
     */
    public ItemDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Each view's tag is cleared once it has been captured from the bindings array.
        this.deviceLayout.setTag(null);
        this.icon.setTag(null);
        this.icon2.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every mask in executeBindings contains, so the next pass applies
     * all six values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Casts follow the variable's type: actived, connected and showRssi must be Boolean or null,
     * and the other three String or null. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actived == variableId) {
            setActived((Boolean) variable);
        }
        else if (BR.connected == variableId) {
            setConnected((Boolean) variable);
        }
        else if (BR.deviceName == variableId) {
            setDeviceName((String) variable);
        }
        else if (BR.showRssi == variableId) {
            setShowRssi((Boolean) variable);
        }
        else if (BR.deviceAddress == variableId) {
            setDeviceAddress((String) variable);
        }
        else if (BR.rssi == variableId) {
            setRssi((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits per setter: 0x1 actived, 0x2 connected, 0x4 deviceName, 0x8 showRssi, 0x10
     * deviceAddress, 0x20 rssi. Each setter stores the value, marks its bit under the lock,
     * notifies observers, then schedules a rebind.
     */
    @Override
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceName);
        super.requestRebind();
    }
    @Override
    public void setDeviceAddress(@Nullable String DeviceAddress) {
        this.mDeviceAddress = DeviceAddress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.deviceAddress);
        super.requestRebind();
    }
    @Override
    public void setRssi(@Nullable String Rssi) {
        this.mRssi = Rssi;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rssi);
        super.requestRebind();
    }
    @Override
    public void setShowRssi(@Nullable Boolean ShowRssi) {
        this.mShowRssi = ShowRssi;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showRssi);
        super.requestRebind();
    }
    @Override
    public void setActived(@Nullable Boolean Actived) {
        this.mActived = Actived;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actived);
        super.requestRebind();
    }
    @Override
    public void setConnected(@Nullable Boolean Connected) {
        this.mConnected = Connected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.connected);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so changes arrive only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a setter running during the pass
        // sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean actived = mActived;
        java.lang.Boolean connected = mConnected;
        java.lang.String deviceName = mDeviceName;
        java.lang.Boolean showRssi = mShowRssi;
        java.lang.String deviceAddress = mDeviceAddress;
        java.lang.String rssi = mRssi;

        boolean actived_boolean_false = false;
        boolean connected_boolean_true = false;
        boolean showRssi_boolean_false = false;

        // safeUnbox turns a null Boolean into false. For example, setActived(null) leaves false
        // here, which is then passed to isGoneIf for icon2.
        if ((dirtyFlags & 0x41L) != 0) {

                actived_boolean_false = androidx.databinding.ViewDataBinding.safeUnbox(actived);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                connected_boolean_true = androidx.databinding.ViewDataBinding.safeUnbox(connected);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                showRssi_boolean_false = androidx.databinding.ViewDataBinding.safeUnbox(showRssi);
        }
        // connected is passed to isVisibleIf for icon, while actived is passed to isGoneIf for
        // icon2, so the two icons use different helpers.
        if ((dirtyFlags & 0x42L) != 0) {

            ExtensionsKt.isVisibleIf(this.icon, connected_boolean_true);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            ExtensionsKt.isGoneIf(this.icon2, actived_boolean_false);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceName);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceAddress);
        }
        // mboundView5 is updated under two masks: 0x48 for the isVisibleIf call from showRssi and
        // 0x60 for the rssi text. Example: calling only setRssi leaves dirtyFlags at 0x20, so only
        // the 0x60 test passes and the isVisibleIf call is skipped.
        if ((dirtyFlags & 0x48L) != 0) {

            ExtensionsKt.isVisibleIf(this.mboundView5, showRssi_boolean_false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rssi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actived
        flag 1 (0x2L): connected
        flag 2 (0x4L): deviceName
        flag 3 (0x8L): showRssi
        flag 4 (0x10L): deviceAddress
        flag 5 (0x20L): rssi
        flag 6 (0x40L): null
    flag mapping end*/
}
