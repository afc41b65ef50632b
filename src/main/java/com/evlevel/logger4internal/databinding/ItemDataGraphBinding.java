/*
 * Holds typed references to a graph item's views: four line charts, a FrameLayout and thirteen
 * text views. It also declares thirteen string binding variables that mirror the text views: one
 * item title, and for each of types 1 to 4 a title, a value and a unit. The setters are abstract
 * and the getters only read the protected fields, so storing values and scheduling rebinds falls
 * to a concrete subclass. Instances come from the static inflate or bind methods, which resolve
 * R.layout.item_data_graph through ViewDataBinding.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.evlevel.logger4internal.R;

public abstract class ItemDataGraphBinding extends ViewDataBinding {
  /**
   * The charts are numbered 1 to 4, the same numbering as the type text views and string variables
   * declared below.
   */
  @NonNull
  public final LineChart chartType1;

  @NonNull
  public final LineChart chartType2;

  @NonNull
  public final LineChart chartType3;

  @NonNull
  public final LineChart chartType4;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewType1Title;

  @NonNull
  public final TextView textViewType1Unit;

  @NonNull
  public final TextView textViewType1Value;

  @NonNull
  public final TextView textViewType2Title;

  @NonNull
  public final TextView textViewType2Unit;

  @NonNull
  public final TextView textViewType2Value;

  @NonNull
  public final TextView textViewType3Title;

  @NonNull
  public final TextView textViewType3Unit;

  @NonNull
  public final TextView textViewType3Value;

  @NonNull
  public final TextView textViewType4Title;

  @NonNull
  public final TextView textViewType4Unit;

  @NonNull
  public final TextView textViewType4Value;

  /**
   * Each string variable may be null. This class never writes these fields, so they stay null
   * unless a subclass assigns them.
   */
  @Bindable
  protected String mItemTitle;

  @Bindable
  protected String mItemType1Title;

  @Bindable
  protected String mItemType1Value;

  @Bindable
  protected String mItemType1Unit;

  @Bindable
  protected String mItemType2Title;

  @Bindable
  protected String mItemType2Value;

  @Bindable
  protected String mItemType2Unit;

  @Bindable
  protected String mItemType3Title;

  @Bindable
  protected String mItemType3Value;

  @Bindable
  protected String mItemType3Unit;

  @Bindable
  protected String mItemType4Title;

  @Bindable
  protected String mItemType4Value;

  @Bindable
  protected String mItemType4Unit;

  /**
   * Stores views already resolved by the subclass, in exactly the parameter order given. Because
   * all 18 views share only three types, swapping two arguments of the same type would still
   * compile but wire the wrong view to a field.
   */
  protected ItemDataGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartType1, LineChart chartType2, LineChart chartType3, LineChart chartType4,
      FrameLayout item, TextView textViewTitle, TextView textViewType1Title,
      TextView textViewType1Unit, TextView textViewType1Value, TextView textViewType2Title,
      TextView textViewType2Unit, TextView textViewType2Value, TextView textViewType3Title,
      TextView textViewType3Unit, TextView textViewType3Value, TextView textViewType4Title,
      TextView textViewType4Unit, TextView textViewType4Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartType1 = chartType1;
    this.chartType2 = chartType2;
    this.chartType3 = chartType3;
    this.chartType4 = chartType4;
    this.item = item;
    this.textViewTitle = textViewTitle;
    this.textViewType1Title = textViewType1Title;
    this.textViewType1Unit = textViewType1Unit;
    this.textViewType1Value = textViewType1Value;
    this.textViewType2Title = textViewType2Title;
    this.textViewType2Unit = textViewType2Unit;
    this.textViewType2Value = textViewType2Value;
    this.textViewType3Title = textViewType3Title;
    this.textViewType3Unit = textViewType3Unit;
    this.textViewType3Value = textViewType3Value;
    this.textViewType4Title = textViewType4Title;
    this.textViewType4Unit = textViewType4Unit;
    this.textViewType4Value = textViewType4Value;
  }

  /**
   * Abstract so that the implementing class can record which variable changed before rebinding.
   * Null is an accepted value.
   */
  public abstract void setItemTitle(@Nullable String itemTitle);

  @Nullable
  public String getItemTitle() {
    // Returns the field directly, without consulting the views. The result is the last value
    // assigned, or null if none was assigned.
    return mItemTitle;
  }

  public abstract void setItemType1Title(@Nullable String itemType1Title);

  @Nullable
  public String getItemType1Title() {
    return mItemType1Title;
  }

  public abstract void setItemType1Value(@Nullable String itemType1Value);

  @Nullable
  public String getItemType1Value() {
    return mItemType1Value;
  }

  public abstract void setItemType1Unit(@Nullable String itemType1Unit);

  @Nullable
  public String getItemType1Unit() {
    return mItemType1Unit;
  }

  public abstract void setItemType2Title(@Nullable String itemType2Title);

  @Nullable
  public String getItemType2Title() {
    return mItemType2Title;
  }

  public abstract void setItemType2Value(@Nullable String itemType2Value);

  @Nullable
  public String getItemType2Value() {
    return mItemType2Value;
  }

  public abstract void setItemType2Unit(@Nullable String itemType2Unit);

  @Nullable
  public String getItemType2Unit() {
    return mItemType2Unit;
  }

  public abstract void setItemType3Title(@Nullable String itemType3Title);

  @Nullable
  public String getItemType3Title() {
    return mItemType3Title;
  }

  public abstract void setItemType3Value(@Nullable String itemType3Value);

  @Nullable
  public String getItemType3Value() {
    return mItemType3Value;
  }

  public abstract void setItemType3Unit(@Nullable String itemType3Unit);

  @Nullable
  public String getItemType3Unit() {
    return mItemType3Unit;
  }

  public abstract void setItemType4Title(@Nullable String itemType4Title);

  @Nullable
  public String getItemType4Title() {
    return mItemType4Title;
  }

  public abstract void setItemType4Value(@Nullable String itemType4Value);

  @Nullable
  public String getItemType4Value() {
    return mItemType4Value;
  }

  public abstract void setItemType4Unit(@Nullable String itemType4Unit);

  @Nullable
  public String getItemType4Unit() {
    return mItemType4Unit;
  }

  /**
   * Uses the default binding component, which is null unless one has been registered through
   * DataBindingUtil.
   */
  @NonNull
  public static ItemDataGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. The given component replaces the default one for this binding only.
   */
  @NonNull
  @Deprecated
  public static ItemDataGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDataGraphBinding>inflateInternal(inflater, R.layout.item_data_graph, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the item is inflated detached and the layout params of its root element
   * are not applied. The caller must attach the returned root itself.
   */
  @NonNull
  public static ItemDataGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDataGraphBinding>inflateInternal(inflater, R.layout.item_data_graph, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy already inflated from item_data_graph.
   */
  @NonNull
  public static ItemDataGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is the one this binding type belongs to.
    return (ItemDataGraphBinding)bind(component, view, R.layout.item_data_graph);
  }
}
