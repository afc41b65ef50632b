/*
 * Declares the binding for item_text_info: two TextView handles for label and value, plus
 * @Bindable string fields that back getItemLabel and getItemValue. The setters are abstract, so
 * the subclass can mark its dirty bits and rebind. The static inflate and bind overloads resolve
 * to ViewDataBinding calls on R.layout.item_text_info, using DataBindingUtil's default component
 * when none is given.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.R;

public abstract class ItemTextInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Read directly by the getters and by the subclass's executeBindings. Assigning this field
   * without the setter sets no dirty bit, so the views do not refresh.
   */
  @Bindable
  protected String mItemLabel;

  @Bindable
  protected String mItemValue;

  protected ItemTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setItemLabel(@Nullable String itemLabel);

  @Nullable
  public String getItemLabel() {
    return mItemLabel;
  }

  public abstract void setItemValue(@Nullable String itemValue);

  @Nullable
  public String getItemValue() {
    return mItemValue;
  }

  @NonNull
  public static ItemTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextInfoBinding>inflateInternal(inflater, R.layout.item_text_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemTextInfoBinding>inflateInternal(inflater, R.layout.item_text_info, null, false, component);
  }

  @NonNull
  public static ItemTextInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_text_info layout.
    return (ItemTextInfoBinding)bind(component, view, R.layout.item_text_info);
  }
}
