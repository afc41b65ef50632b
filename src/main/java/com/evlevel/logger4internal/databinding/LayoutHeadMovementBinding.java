/*
 * Base binding for the layout_head_movement layout. It holds the root LinearLayout and the
 * bindable RpcHeadMovementData, and leaves the setter to a subclass. Its static factories inflate
 * or bind that layout through ViewDataBinding.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.R;
import com.evlevel.logger4internal.RpcHeadMovementData;

public abstract class LayoutHeadMovementBinding extends ViewDataBinding {

  public final LinearLayout headMovementDataLayout;

  /**
   * Written by the subclass setter; getHeadMovementData returns it and may return null.
   */
  @Bindable
  protected RpcHeadMovementData mHeadMovementData;

  protected LayoutHeadMovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headMovementDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headMovementDataLayout = headMovementDataLayout;
  }

  public abstract void setHeadMovementData(@Nullable RpcHeadMovementData headMovementData);

  @Nullable
  public RpcHeadMovementData getHeadMovementData() {
    return mHeadMovementData;
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.layout_head_movement. The
   * overloads without a component pass DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutHeadMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeadMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadMovementBinding>inflateInternal(inflater, R.layout.layout_head_movement, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeadMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutHeadMovementBinding>inflateInternal(inflater, R.layout.layout_head_movement, null, false, component);
  }

  /**
   * Expects a view already inflated from layout_head_movement and returns its binding.
   */
  public static LayoutHeadMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadMovementBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeadMovementBinding)bind(component, view, R.layout.layout_head_movement);
  }
}
