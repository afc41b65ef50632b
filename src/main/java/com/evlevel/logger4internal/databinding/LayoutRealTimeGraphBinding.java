/*
 * Declares the binding type for R.layout.layout_real_time_graph: a LinearLayout named parent plus
 * six ItemDataGraphBinding sections, one each for acc, blink, eye, gyro, tilt and utility. This
 * type holds no variables, so the views themselves are the whole contract with callers.
 * LayoutRealTimeGraphBindingImpl supplies the constructor arguments, fills in the section titles
 * and keeps the sections in step. The inflate and bind overloads resolve a default component and
 * then go through ViewDataBinding's inflate and bind paths for this layout.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.R;

public abstract class LayoutRealTimeGraphBinding extends ViewDataBinding {
  /**
   * Each of the six section fields refers to an included ItemDataGraphBinding; the subclass
   * registers each one with setContainedBinding, so rebinds and lifecycle changes reach it.
   */
  @NonNull
  public final ItemDataGraphBinding acc;

  @NonNull
  public final ItemDataGraphBinding blink;

  @NonNull
  public final ItemDataGraphBinding eye;

  @NonNull
  public final ItemDataGraphBinding gyro;

  /**
   * Taken from binding slot 0 in the subclass, the slot that holds the layout's outer view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ItemDataGraphBinding tilt;

  @NonNull
  public final ItemDataGraphBinding utility;

  /**
   * Parameters arrive in alphabetical order, not slot order; the subclass casts each binding slot
   * to the matching parameter, so reordering them here would mismatch the views.
   */
  protected LayoutRealTimeGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDataGraphBinding acc, ItemDataGraphBinding blink, ItemDataGraphBinding eye,
      ItemDataGraphBinding gyro, LinearLayout parent, ItemDataGraphBinding tilt,
      ItemDataGraphBinding utility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acc = acc;
    this.blink = blink;
    this.eye = eye;
    this.gyro = gyro;
    this.parent = parent;
    this.tilt = tilt;
    this.utility = utility;
  }

  @NonNull
  public static LayoutRealTimeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRealTimeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_real_time_graph into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutRealTimeGraphBinding>inflateInternal(inflater, R.layout.layout_real_time_graph, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRealTimeGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRealTimeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<LayoutRealTimeGraphBinding>inflateInternal(inflater, R.layout.layout_real_time_graph, null, false, component);
  }

  public static LayoutRealTimeGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRealTimeGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.layout_real_time_graph.
    return (LayoutRealTimeGraphBinding)bind(component, view, R.layout.layout_real_time_graph);
  }
}
