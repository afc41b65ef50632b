/*
 * Abstract data binding for the summary layout. It holds the summaryDataLayout view and two
 * bindable variables, a string named summaryDataAt and an RpcJinsMemeSummaryData object. The
 * getters return the stored fields, while the setters are abstract and left to a subclass. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * layout_summary resource, using DataBindingUtil's default component when none is given.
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
import com.evlevel.logger4internal.RpcJinsMemeSummaryData;

public abstract class LayoutSummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout summaryDataLayout;
    /**
     * Protected so that a subclass's setter can assign it; the getter below returns it directly
     * with no lock.
     */
    @Bindable
    protected String mSummaryDataAt;
    @Bindable
    protected RpcJinsMemeSummaryData mSummaryData;

    protected LayoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout summaryDataLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryDataLayout = summaryDataLayout;
    }
    /**
     * Abstract, so storing the value and scheduling a rebind depend entirely on the subclass.
     */
    public abstract void setSummaryDataAt(@Nullable String SummaryDataAt);
    @Nullable
    public String getSummaryDataAt() {
        return mSummaryDataAt;
    }
    /**
     * Same contract as setSummaryDataAt, for the summary data object; null is allowed.
     */
    public abstract void setSummaryData(@Nullable RpcJinsMemeSummaryData SummaryData);
    @Nullable
    public RpcJinsMemeSummaryData getSummaryData() {
        return mSummaryData;
    }
    @NonNull
    public static LayoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed to layout_summary; root and attachToRoot decide where the
        // result is placed.
        return ViewDataBinding.<LayoutSummaryBinding>inflateInternal(inflater, R.layout.layout_summary, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<LayoutSummaryBinding>inflateInternal(inflater, R.layout.layout_summary, null, false, component);
    }
    public static LayoutSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_summary; the base bind result is cast to
        // this type.
        return (LayoutSummaryBinding)bind(component, view, R.layout.layout_summary);
    }
}
