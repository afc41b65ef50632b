/*
 * Declares the binding for layout_15s_still_graph: a ScrollView named parent plus ten
 * ItemDataGraphBinding fields, each set once in the constructor. It declares no @Bindable
 * variables, so the class only hands out handles to the view and the nested bindings. The static
 * inflate and bind overloads resolve to ViewDataBinding calls on R.layout.layout_15s_still_graph,
 * supplying DataBindingUtil's default component when none is passed.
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

public abstract class Layout15sStillGraphBinding extends ViewDataBinding {
  /**
   * Each graph field is a separate binding object, so its variables are set through that binding
   * rather than through this class.
   */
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
  public final ItemDataGraphBinding mindScore;

  /**
   * This is the only plain view handle the class exposes.
   */
  @NonNull
  public final ScrollView parent;

  @NonNull
  public final ItemDataGraphBinding tiltMean;

  @NonNull
  public final ItemDataGraphBinding tiltSD;

  @NonNull
  public final ItemDataGraphBinding utility;

  /**
   * All eleven arguments are positional and ten of them share a type, so swapping two graph
   * bindings still compiles but wires the wrong rows.
   */
  protected Layout15sStillGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDataGraphBinding blink, ItemDataGraphBinding blinkInterval,
      ItemDataGraphBinding blinkSpeed, ItemDataGraphBinding blinkStrength, ItemDataGraphBinding eye,
      ItemDataGraphBinding headMotion, ItemDataGraphBinding mindScore, ScrollView parent,
      ItemDataGraphBinding tiltMean, ItemDataGraphBinding tiltSD, ItemDataGraphBinding utility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blink = blink;
    this.blinkInterval = blinkInterval;
    this.blinkSpeed = blinkSpeed;
    this.blinkStrength = blinkStrength;
    this.eye = eye;
    this.headMotion = headMotion;
    this.mindScore = mindScore;
    this.parent = parent;
    this.tiltMean = tiltMean;
    this.tiltSD = tiltSD;
    this.utility = utility;
  }

  @NonNull
  public static Layout15sStillGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout15sStillGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Layout15sStillGraphBinding>inflateInternal(inflater, R.layout.layout_15s_still_graph, root, attachToRoot, component);
  }

  @NonNull
  public static Layout15sStillGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout15sStillGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<Layout15sStillGraphBinding>inflateInternal(inflater, R.layout.layout_15s_still_graph, null, false, component);
  }

  @NonNull
  public static Layout15sStillGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout15sStillGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_15s_still_graph.
    return (Layout15sStillGraphBinding)bind(component, view, R.layout.layout_15s_still_graph);
  }
}
