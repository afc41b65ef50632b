/*
 * Declares the view handles and bindable state of the device item layout, leaving the setters
 * abstract so a subclass can implement its own change tracking. The static inflate and bind
 * overloads all reach ViewDataBinding with R.layout.item_device. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.R;

public abstract class ItemDeviceBinding extends ViewDataBinding {
    /**
     * These three views are supplied by the subclass from its mapped bindings array and never
     * change afterwards.
     */
    @NonNull
    public final LinearLayout deviceLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView icon2;
    /**
     * Each field holds the last value stored by a subclass setter and is null until one runs. The
     * Boolean fields are boxed, so null is a possible value as well as true or false.
     */
    @Bindable
    protected String mDeviceName;
    @Bindable
    protected String mDeviceAddress;
    @Bindable
    protected String mRssi;
    @Bindable
    protected Boolean mShowRssi;
    @Bindable
    protected Boolean mActived;
    @Bindable
    protected Boolean mConnected;

    /**
     * _localFieldCount is passed straight to the superclass, which uses it to size its
     * observed-field tracking.
     */
    protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout deviceLayout, ImageView icon,
        ImageView icon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceLayout = deviceLayout;
        this.icon = icon;
        this.icon2 = icon2;
    }
    public abstract void setDeviceName(@Nullable String DeviceName);
    @Nullable
    public String getDeviceName() {
        return mDeviceName;
    }
    public abstract void setDeviceAddress(@Nullable String DeviceAddress);
    @Nullable
    public String getDeviceAddress() {
        return mDeviceAddress;
    }
    public abstract void setRssi(@Nullable String Rssi);
    @Nullable
    public String getRssi() {
        return mRssi;
    }
    public abstract void setShowRssi(@Nullable Boolean ShowRssi);
    @Nullable
    public Boolean getShowRssi() {
        return mShowRssi;
    }
    public abstract void setActived(@Nullable Boolean Actived);
    @Nullable
    public Boolean getActived() {
        return mActived;
    }
    public abstract void setConnected(@Nullable Boolean Connected);
    @Nullable
    public Boolean getConnected() {
        return mConnected;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root. With a null root the view
     * is returned unattached.
     */
    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
    }
    /**
     * Wraps an already inflated view. The cast assumes the view was inflated from
     * R.layout.item_device.
     */
    @NonNull
    public static ItemDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
    }
}
