/*
 * Abstract binding for the layout_current layout, exposing its LinearLayout and a bindable
 * RpcJinsMemeCurrentData value. A subclass supplies setCurrentData. The static inflate and bind
 * overloads all go through the data binding inflateInternal or bind helpers, using the default
 * component when none is given.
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
import com.evlevel.logger4internal.RpcJinsMemeCurrentData;

public abstract class LayoutCurrentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout currentDataLayout;

    @Bindable
    protected RpcJinsMemeCurrentData mCurrentData;

    protected LayoutCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout currentDataLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentDataLayout = currentDataLayout;
    }

    /**
     * getCurrentData reads mCurrentData, so an implementation must store the value there for the
     * getter to reflect it.
     */
    public abstract void setCurrentData(@Nullable RpcJinsMemeCurrentData currentData);

    @Nullable
    public RpcJinsMemeCurrentData getCurrentData() {
        return mCurrentData;
    }

    @NonNull
    public static LayoutCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.layout_current into root as attachToRoot directs and returns the
        // binding created for it.
        return ViewDataBinding.<LayoutCurrentBinding>inflateInternal(inflater, R.layout.layout_current, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<LayoutCurrentBinding>inflateInternal(inflater, R.layout.layout_current, null, false, component);
    }

    public static LayoutCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCurrentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view as layout_current; the cast assumes the
        // view was inflated from that layout.
        return (LayoutCurrentBinding)bind(component, view, R.layout.layout_current);
    }
}
