/*
 * Declares the data-binding contract for the fragment_device_control layout: six graph-type
 * buttons, a save button, a FrameLayout, six included graph-layout bindings, and two bindable
 * variables, a DeviceControlFragment handler and a DeviceControlViewModel. The setters are
 * abstract, so the concrete subclass decides what a change triggers, while the getters read the
 * protected fields directly. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when the caller gives none.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.DeviceControlFragment;
import com.evlevel.logger4internal.DeviceControlViewModel;
import com.evlevel.logger4internal.R;

public abstract class FragmentDeviceControlBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final LayoutRealTimeGraphBinding realtimeGraph;

  @NonNull
  public final Layout15sStillGraphBinding s15StillGraph;

  @NonNull
  public final Layout15sWalkGraphBinding s15WalkGraph;

  @NonNull
  public final Layout60sStillGraphBinding s60StillGraph;

  @NonNull
  public final Layout60sWalkGraphBinding s60WalkGraph;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LayoutStatusGraphBinding statusGraph;

  @NonNull
  public final FrameLayout typeSelect;

  /**
   * Backing field for the handler variable. In the shown code only setHandler writes it and
   * getHandler reads it, so it is null until a handler is set.
   */
  @Bindable
  protected DeviceControlFragment mHandler;

  @Bindable
  protected DeviceControlViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its storage for observed local
   * fields by it. Each view and included binding is stored exactly as the subclass passes it.
   */
  protected FragmentDeviceControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, Button button3, Button button4, Button button5, Button button6,
      LayoutRealTimeGraphBinding realtimeGraph, Layout15sStillGraphBinding s15StillGraph,
      Layout15sWalkGraphBinding s15WalkGraph, Layout60sStillGraphBinding s60StillGraph,
      Layout60sWalkGraphBinding s60WalkGraph, Button saveButton,
      LayoutStatusGraphBinding statusGraph, FrameLayout typeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.realtimeGraph = realtimeGraph;
    this.s15StillGraph = s15StillGraph;
    this.s15WalkGraph = s15WalkGraph;
    this.s60StillGraph = s60StillGraph;
    this.s60WalkGraph = s60WalkGraph;
    this.saveButton = saveButton;
    this.statusGraph = statusGraph;
    this.typeSelect = typeSelect;
  }

  public abstract void setHandler(@Nullable DeviceControlFragment handler);

  @Nullable
  public DeviceControlFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable DeviceControlViewModel viewModel);

  @Nullable
  public DeviceControlViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component path that delegates to the four-argument overload. That overload inflates
   * fragment_device_control through inflateInternal and attaches it to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceControlBinding>inflateInternal(inflater, R.layout.fragment_device_control, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot into a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceControlBinding>inflateInternal(inflater, R.layout.fragment_device_control, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_device_control. The superclass resolves the
   * binding for that layout id, and the result is cast to this type.
   */
  public static FragmentDeviceControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceControlBinding)bind(component, view, R.layout.fragment_device_control);
  }
}
