/*
 * Declares the fragment_scan binding type, with final fields for the scan button and device list
 * and a bindable view-model variable. The subclass supplies setViewModel; ScanFragment calls it
 * right after inflating and then reads scanButton and deviceRecyclerView directly. The inflate and
 * bind helpers supply DataBindingUtil's default component and return the binding created for
 * R.layout.fragment_scan.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevel.logger4internal.DeviceControlViewModel;
import com.evlevel.logger4internal.R;

/**
 * Holds the views of the fragment_scan layout (the scan button and the device list) and the
 * bindable DeviceControlViewModel variable.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final Button scanButton;

  @Bindable
  protected DeviceControlViewModel mViewModel;

  /**
   * The list comes before the button here because parameters follow the alphabetical order of the
   * field names.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceRecyclerView, Button scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRecyclerView = deviceRecyclerView;
    this.scanButton = scanButton;
  }

  /**
   * Abstract so the layout's subclass decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeviceControlViewModel viewModel);

  @Nullable
  public DeviceControlViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass to the inflater unchanged.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither parented nor attached, so the caller must add it; ScanFragment instead
    // inflates through DataBindingUtil with its container.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_scan, because bind resolves the
    // binding from that layout id.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
