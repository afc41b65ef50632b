/*
 * Declares the typed view holder for layout_60s_still_graph: a ScrollView named parent and nine
 * ItemDataGraphBinding rows covering blinks, eye and head movement, tilt and utility. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_60s_still_graph. Each form without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching form that takes one. Every field is final
 * and set once in the constructor, so a subclass must supply every row binding when it is built.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.R;

public abstract class Layout60sStillGraphBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ItemDataGraphBinding blink;

  @NonNull
  public final ItemDataGraphBinding blinkInterval;

  @NonNull
  public final ItemDataGraphBinding blinkSpeed;

  @NonNull
  public final ItemDataGraphBinding blinkStrength;

  @NonNull
  public final ItemDataGraphBinding eye;

  @NonNull
  public final ItemDataGraphBinding headMotion;

  @NonNull
  public final ScrollView parent;

  @NonNull
  public final ItemDataGraphBinding tiltMean;

  @NonNull
  public final ItemDataGraphBinding tiltSD;

  @NonNull
  public final ItemDataGraphBinding utility;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete
   * subclass passes 9, one per included row binding.
   */
  protected Layout60sStillGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ItemDataGraphBinding blink, ItemDataGraphBinding blinkInterval, ItemDataGraphBinding blinkSpeed,
                                       ItemDataGraphBinding blinkStrength, ItemDataGraphBinding eye, ItemDataGraphBinding headMotion,
                                       ScrollView parent, ItemDataGraphBinding tiltMean, ItemDataGraphBinding tiltSD,
                                       ItemDataGraphBinding utility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blink = blink;
    this.blinkInterval = blinkInterval;
    this.blinkSpeed = blinkSpeed;
    this.blinkStrength = blinkStrength;
    this.eye = eye;
    this.headMotion = headMotion;
    this.parent = parent;
    this.tiltMean = tiltMean;
    this.tiltSD = tiltSD;
    this.utility = utility;
  }

  @NonNull
  public static Layout60sStillGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout60sStillGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<Layout60sStillGraphBinding>inflateInternal(inflater, R.layout.layout_60s_still_graph, root, attachToRoot, component);
  }

  @NonNull
  public static Layout60sStillGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout60sStillGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<Layout60sStillGraphBinding>inflateInternal(inflater, R.layout.layout_60s_still_graph, null, false, component);
  }

  public static Layout60sStillGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout60sStillGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_60s_still_graph; the result is cast to this
    // type.
    return (Layout60sStillGraphBinding)bind(component, view, R.layout.layout_60s_still_graph);
  }
}
