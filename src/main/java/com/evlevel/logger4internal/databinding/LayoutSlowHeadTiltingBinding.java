/*
 * Declares the binding type for R.layout.layout_slow_head_tilting, holding a LinearLayout for the
 * data area and one RpcSlowHeadData value for tilting. The setter is abstract, so how a value
 * reaches the views is up to a subclass. Instances come from an inflate overload, which inflates
 * the layout, or from bind, which wraps a view that is already inflated. The short overloads
 * supply DataBindingUtil's default component and forward to the Object-typed ones.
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
import com.evlevel.logger4internal.RpcSlowHeadData;

public abstract class LayoutSlowHeadTiltingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout slowHeadTiltingDataLayout;

  /**
   * Read by getSlowHeadTiltingData; it stays null until something assigns it.
   */
  @Bindable
  protected RpcSlowHeadData mSlowHeadTiltingData;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the layout is stored after the base
   * constructor returns.
   */
  protected LayoutSlowHeadTiltingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout slowHeadTiltingDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slowHeadTiltingDataLayout = slowHeadTiltingDataLayout;
  }

  public abstract void setSlowHeadTiltingData(@Nullable RpcSlowHeadData slowHeadTiltingData);

  @Nullable
  public RpcSlowHeadData getSlowHeadTiltingData() {
    return mSlowHeadTiltingData;
  }

  @NonNull
  public static LayoutSlowHeadTiltingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSlowHeadTiltingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_slow_head_tilting into root, attaching only if attachToRoot is
    // true.
    return ViewDataBinding.<LayoutSlowHeadTiltingBinding>inflateInternal(inflater, R.layout.layout_slow_head_tilting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSlowHeadTiltingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSlowHeadTiltingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<LayoutSlowHeadTiltingBinding>inflateInternal(inflater, R.layout.layout_slow_head_tilting, null, false, component);
  }

  public static LayoutSlowHeadTiltingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSlowHeadTiltingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.layout_slow_head_tilting, so the view must come from
    // that layout.
    return (LayoutSlowHeadTiltingBinding)bind(component, view, R.layout.layout_slow_head_tilting);
  }
}
