/*
 * Declares the binding type for R.layout.layout_slow_head_rotation, holding a LinearLayout for the
 * data area and one RpcSlowHeadData value. LayoutSlowHeadRotationBindingImpl implements the setter
 * and turns the value into text rows. Instances come from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view that is already inflated. The short overloads supply
 * DataBindingUtil's default component and forward to the Object-typed ones.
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

public abstract class LayoutSlowHeadRotationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout slowHeadRotationDataLayout;

  /**
   * Read by getSlowHeadRotationData and null until set; the subclass setter stores it, marks it
   * dirty and requests a rebind.
   */
  @Bindable
  protected RpcSlowHeadData mSlowHeadRotationData;

  /**
   * Passes _localFieldCount through unchanged, then keeps the data layout taken from binding slot
   * 0 in the subclass.
   */
  protected LayoutSlowHeadRotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout slowHeadRotationDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slowHeadRotationDataLayout = slowHeadRotationDataLayout;
  }

  public abstract void setSlowHeadRotationData(@Nullable RpcSlowHeadData slowHeadRotationData);

  @Nullable
  public RpcSlowHeadData getSlowHeadRotationData() {
    return mSlowHeadRotationData;
  }

  @NonNull
  public static LayoutSlowHeadRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSlowHeadRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_slow_head_rotation into root, attaching only if attachToRoot is
    // true.
    return ViewDataBinding.<LayoutSlowHeadRotationBinding>inflateInternal(inflater, R.layout.layout_slow_head_rotation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSlowHeadRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSlowHeadRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<LayoutSlowHeadRotationBinding>inflateInternal(inflater, R.layout.layout_slow_head_rotation, null, false, component);
  }

  public static LayoutSlowHeadRotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSlowHeadRotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.layout_slow_head_rotation.
    return (LayoutSlowHeadRotationBinding)bind(component, view, R.layout.layout_slow_head_rotation);
  }
}
