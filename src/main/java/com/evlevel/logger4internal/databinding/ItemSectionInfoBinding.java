/*
 * Holds the label and value text views of the section info layout and the two bindable strings
 * meant for them, leaving the setters abstract for a subclass. The static inflate and bind
 * overloads mirror those of the other item bindings. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding with
 * R.layout.item_section_info.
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

public abstract class ItemSectionInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    /**
     * Both fields start null and keep the last value a subclass setter stores. The getters return
     * it unchanged.
     */
    @Bindable
    protected String mItemLabel;
    @Bindable
    protected String mItemValue;

    /**
     * Stores the two views the subclass pulls from the layout. _localFieldCount goes unchanged to
     * the superclass.
     */
    protected ItemSectionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }
    public abstract void setItemLabel(@Nullable String ItemLabel);
    @Nullable
    public String getItemLabel() {
        return mItemLabel;
    }
    public abstract void setItemValue(@Nullable String ItemValue);
    @Nullable
    public String getItemValue() {
        return mItemValue;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root. A null root returns it
     * unattached.
     */
    @NonNull
    public static ItemSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSectionInfoBinding>inflateInternal(inflater, R.layout.item_section_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller adds the root view itself.
     */
    @NonNull
    @Deprecated
    public static ItemSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSectionInfoBinding>inflateInternal(inflater, R.layout.item_section_info, null, false, component);
    }
    @NonNull
    public static ItemSectionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from R.layout.item_section_info.
     */
    @NonNull
    @Deprecated
    public static ItemSectionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSectionInfoBinding)bind(component, view, R.layout.item_section_info);
    }
}
