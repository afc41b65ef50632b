/*
 * Declares the binding for the item_socket_client layout: public handles to a Switch and a
 * LinearLayout, plus @Bindable backing fields for name, ip, port, data type and on state. Getters
 * read those fields directly, while the setters are abstract and left to the subclass, which also
 * schedules rebinding. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_socket_client. The overloads without
 * a component fill in DataBindingUtil's default one.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.R;

public abstract class ItemSocketClientBinding extends ViewDataBinding {
  @NonNull
  public final Switch scoketClientSwitch;

  @NonNull
  public final LinearLayout socketClientItemLayout;

  /**
   * These are plain strings, not observables, so a change reaches the views only through the
   * setters.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mIp;

  @Bindable
  protected String mPort;

  @Bindable
  protected String mDataType;

  /**
   * Boxed so that it can be null; the subclass turns null into false when it sets the switch.
   */
  @Bindable
  protected Boolean mIsOn;

  /**
   * Stores the two view handles after the base class is set up; the subclass takes them from its
   * mapped view array.
   */
  protected ItemSocketClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch scoketClientSwitch, LinearLayout socketClientItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoketClientSwitch = scoketClientSwitch;
    this.socketClientItemLayout = socketClientItemLayout;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIp(@Nullable String ip);

  @Nullable
  public String getIp() {
    return mIp;
  }

  public abstract void setPort(@Nullable String port);

  @Nullable
  public String getPort() {
    return mPort;
  }

  public abstract void setDataType(@Nullable String dataType);

  @Nullable
  public String getDataType() {
    return mDataType;
  }

  public abstract void setIsOn(@Nullable Boolean isOn);

  @Nullable
  public Boolean getIsOn() {
    return mIsOn;
  }

  @NonNull
  public static ItemSocketClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocketClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocketClientBinding>inflateInternal(inflater, R.layout.item_socket_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocketClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocketClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemSocketClientBinding>inflateInternal(inflater, R.layout.item_socket_client, null, false, component);
  }

  @NonNull
  public static ItemSocketClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocketClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_socket_client layout.
    return (ItemSocketClientBinding)bind(component, view, R.layout.item_socket_client);
  }
}
