/*
 * Declares the binding type for the layout_15s_walk_graph layout. It exposes the root LinearLayout
 * and six included item_data_graph panel bindings as final fields. Its static inflate and bind
 * factories all resolve to that one layout id, and a concrete subclass supplies the views through
 * the protected constructor.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class Layout15sWalkGraphBinding extends ViewDataBinding {

    @NonNull
    public final com.evlevel.logger4internal.databinding.ItemDataGraphBinding headMotion;
    @NonNull
    public final android.widget.LinearLayout parent;
    @NonNull
    public final com.evlevel.logger4internal.databinding.ItemDataGraphBinding step;
    @NonNull
    public final com.evlevel.logger4internal.databinding.ItemDataGraphBinding stepStrength;
    @NonNull
    public final com.evlevel.logger4internal.databinding.ItemDataGraphBinding stepVibration;
    @NonNull
    public final com.evlevel.logger4internal.databinding.ItemDataGraphBinding tiltMean;
    @NonNull
    public final com.evlevel.logger4internal.databinding.ItemDataGraphBinding tiltSD;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track. Every
     * other argument is stored in its field unchanged.
     */
    protected Layout15sWalkGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evlevel.logger4internal.databinding.ItemDataGraphBinding headMotion
        , android.widget.LinearLayout parent
        , com.evlevel.logger4internal.databinding.ItemDataGraphBinding step
        , com.evlevel.logger4internal.databinding.ItemDataGraphBinding stepStrength
        , com.evlevel.logger4internal.databinding.ItemDataGraphBinding stepVibration
        , com.evlevel.logger4internal.databinding.ItemDataGraphBinding tiltMean
        , com.evlevel.logger4internal.databinding.ItemDataGraphBinding tiltSD
    ) {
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
    public static Layout15sWalkGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Layout15sWalkGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant, both passing the same
        // layout id.
        return ViewDataBinding.<Layout15sWalkGraphBinding>inflateInternal(inflater, com.evlevel.logger4internal.R.layout.layout_15s_walk_graph, root, attachToRoot, component);
    }

    @NonNull
    public static Layout15sWalkGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Layout15sWalkGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Layout15sWalkGraphBinding>inflateInternal(inflater, com.evlevel.logger4internal.R.layout.layout_15s_walk_graph, null, false, component);
    }

    /**
     * Binds a view that was already inflated from layout_15s_walk_graph, using the default
     * component.
     */
    public static Layout15sWalkGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Layout15sWalkGraphBinding bind(@NonNull View view, @Nullable Object component) {
        return (Layout15sWalkGraphBinding)bind(component, view, com.evlevel.logger4internal.R.layout.layout_15s_walk_graph);
    }

}
