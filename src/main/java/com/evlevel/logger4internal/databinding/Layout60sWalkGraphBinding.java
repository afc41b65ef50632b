/*
 * Declares the typed view holder for layout_60s_walk_graph: a LinearLayout named parent and six
 * ItemDataGraphBinding rows for head motion, steps, step strength and vibration, and tilt mean and
 * SD. The inflate and bind methods follow the same paths as the still graph, but with
 * R.layout.layout_60s_walk_graph as the layout. Each form without a component passes
 * DataBindingUtil.getDefaultComponent().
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

public abstract class Layout60sWalkGraphBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ItemDataGraphBinding headMotion;

  /**
   * Unlike the still graph's ScrollView, this layout's parent is a LinearLayout, so its content
   * does not scroll by itself.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ItemDataGraphBinding step;

  @NonNull
  public final ItemDataGraphBinding stepStrength;

  @NonNull
  public final ItemDataGraphBinding stepVibration;

  @NonNull
  public final ItemDataGraphBinding tiltMean;

  @NonNull
  public final ItemDataGraphBinding tiltSD;

  /**
   * _localFieldCount comes from the concrete subclass; each row argument is stored as given, and
   * the field annotations require it to be non-null.
   */
  protected Layout60sWalkGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ItemDataGraphBinding headMotion, LinearLayout parent, ItemDataGraphBinding step,
                                      ItemDataGraphBinding stepStrength, ItemDataGraphBinding stepVibration,
                                      ItemDataGraphBinding tiltMean, ItemDataGraphBinding tiltSD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headMotion = headMotion;
    this.parent = parent;
    this.step = step;
    this.stepStrength = stepStrength;
    this.stepVibration = stepVibration;
    this.tiltMean = tiltMean;
    this.tiltSD = tiltSD;
  }

  @NonNull
  public static Layout60sWalkGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout60sWalkGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false lets root only supply layout
    // parameters.
    return ViewDataBinding.<Layout60sWalkGraphBinding>inflateInternal(inflater, R.layout.layout_60s_walk_graph, root, attachToRoot, component);
  }

  @NonNull
  public static Layout60sWalkGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout60sWalkGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // A null root with false means the tree comes back detached, with no parent layout parameters.
    return ViewDataBinding.<Layout60sWalkGraphBinding>inflateInternal(inflater, R.layout.layout_60s_walk_graph, null, false, component);
  }

  public static Layout60sWalkGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout60sWalkGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_60s_walk_graph; the result is cast to this
    // type.
    return (Layout60sWalkGraphBinding)bind(component, view, R.layout.layout_60s_walk_graph);
  }
}
