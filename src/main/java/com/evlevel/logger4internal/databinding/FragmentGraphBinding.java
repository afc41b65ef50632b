/*
 * Declares the data-binding contract for the fragment_graph layout: fourteen LineChart views, a
 * LinearLayout, a save button, and two bindable variables, a GraphFragment handler and a
 * DeviceControlViewModel. The setters are abstract and left to a concrete subclass, while the
 * getters return the protected fields unchanged. Each static inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or bind with the fragment_graph layout id, using
 * DataBindingUtil's default component unless a caller supplies one.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.evlevel.logger4internal.DeviceControlViewModel;
import com.evlevel.logger4internal.GraphFragment;
import com.evlevel.logger4internal.R;

public abstract class FragmentGraphBinding extends ViewDataBinding {
  @NonNull
  public final LineChart accXLineChart;

  @NonNull
  public final LineChart accYLineChart;

  @NonNull
  public final LineChart accZLineChart;

  @NonNull
  public final LineChart blinkSpeedLineChart;

  @NonNull
  public final LineChart blinkStrengthLineChart;

  @NonNull
  public final LineChart eyeMoveLeftRightLineChart;

  @NonNull
  public final LineChart eyeMoveUpDownLineChart;

  @NonNull
  public final LineChart fitErrorLineChart;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LineChart noiseStatusLineChart;

  @NonNull
  public final LineChart pitchLineChart;

  @NonNull
  public final LineChart powerLeftLineChart;

  @NonNull
  public final LineChart rollLineChart;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LineChart walkingLineChart;

  @NonNull
  public final LineChart yawLineChart;

  /**
   * Backing fields for the two bindable variables. The subclass setters write them and the getters
   * return them as they are, so each holds null until its setter runs.
   */
  @Bindable
  protected GraphFragment mHandler;

  @Bindable
  protected DeviceControlViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its storage for observed local
   * fields. Every view reference is stored exactly as the subclass passes it.
   */
  protected FragmentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart accXLineChart, LineChart accYLineChart, LineChart accZLineChart,
      LineChart blinkSpeedLineChart, LineChart blinkStrengthLineChart,
      LineChart eyeMoveLeftRightLineChart, LineChart eyeMoveUpDownLineChart,
      LineChart fitErrorLineChart, LinearLayout linearLayout, LineChart noiseStatusLineChart,
      LineChart pitchLineChart, LineChart powerLeftLineChart, LineChart rollLineChart,
      Button saveButton, LineChart walkingLineChart, LineChart yawLineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accXLineChart = accXLineChart;
    this.accYLineChart = accYLineChart;
    this.accZLineChart = accZLineChart;
    this.blinkSpeedLineChart = blinkSpeedLineChart;
    this.blinkStrengthLineChart = blinkStrengthLineChart;
    this.eyeMoveLeftRightLineChart = eyeMoveLeftRightLineChart;
    this.eyeMoveUpDownLineChart = eyeMoveUpDownLineChart;
    this.fitErrorLineChart = fitErrorLineChart;
    this.linearLayout = linearLayout;
    this.noiseStatusLineChart = noiseStatusLineChart;
    this.pitchLineChart = pitchLineChart;
    this.powerLeftLineChart = powerLeftLineChart;
    this.rollLineChart = rollLineChart;
    this.saveButton = saveButton;
    this.walkingLineChart = walkingLineChart;
    this.yawLineChart = yawLineChart;
  }

  /**
   * Abstract, so what storing a handler triggers is left to the concrete subclass. getHandler only
   * reads mHandler.
   */
  public abstract void setHandler(@Nullable GraphFragment handler);

  @Nullable
  public GraphFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable DeviceControlViewModel viewModel);

  @Nullable
  public DeviceControlViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and attaches the new tree to root only when attachToRoot is
   * true. root may be null when not attaching.
   */
  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. inflateInternal inflates fragment_graph and returns the binding
   * tied to the new view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, root, attachToRoot, component);
  }

  /**
   * Parentless form: nothing is attached, so the caller must place getRoot into a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_graph. The superclass resolves the binding by that
   * layout id, and the result is cast to this type.
   */
  public static FragmentGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGraphBinding)bind(component, view, R.layout.fragment_graph);
  }
}
