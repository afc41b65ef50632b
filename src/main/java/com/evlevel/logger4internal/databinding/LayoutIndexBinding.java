/*
 * Declares the binding type for R.layout.layout_index, holding a LinearLayout reference and one
 * RpcIndexData value. Callers get an instance from an inflate overload, which inflates the layout,
 * or from bind, which wraps a view that is already inflated. Each short overload fills in
 * DataBindingUtil's default component and delegates to the matching Object-typed overload.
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
import com.evlevel.logger4internal.RpcIndexData;

public abstract class LayoutIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indexDataLayout;

  /**
   * Returned as is by getIndexData and null until assigned; setIndexData is abstract here, so how
   * a new value reaches the views depends on the subclass.
   */
  @Bindable
  protected RpcIndexData mIndexData;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the layout field is stored only after the
   * base constructor returns.
   */
  protected LayoutIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indexDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexDataLayout = indexDataLayout;
  }

  public abstract void setIndexData(@Nullable RpcIndexData indexData);

  @Nullable
  public RpcIndexData getIndexData() {
    return mIndexData;
  }

  @NonNull
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_index into root, attaching it only when attachToRoot is true, and
    // returns the binding made for that layout.
    return ViewDataBinding.<LayoutIndexBinding>inflateInternal(inflater, R.layout.layout_index, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the new view stays detached, and no parent supplies its
    // layout parameters.
    return ViewDataBinding.<LayoutIndexBinding>inflateInternal(inflater, R.layout.layout_index, null, false, component);
  }

  public static LayoutIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.layout_index, so the view must come from that layout.
    return (LayoutIndexBinding)bind(component, view, R.layout.layout_index);
  }
}
