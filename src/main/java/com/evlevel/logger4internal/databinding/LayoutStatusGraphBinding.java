/*
 * Abstract data binding for the status graph layout. It exposes the root LinearLayout as parent
 * and three included item_data_graph bindings for head motion, slow head rotation and slow head
 * tilting. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the layout_status_graph resource. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.R;

public abstract class LayoutStatusGraphBinding extends ViewDataBinding {
    @NonNull
    public final ItemDataGraphBinding headMotion;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final ItemDataGraphBinding slowHeadRotation;
    @NonNull
    public final ItemDataGraphBinding slowHeadTilting;

    /**
     * Stores views that a subclass has already mapped; _localFieldCount tells the base class how
     * many observable slots to track, and the subclass passes 3, one for each graph.
     */
    protected LayoutStatusGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemDataGraphBinding headMotion, LinearLayout parent, ItemDataGraphBinding slowHeadRotation,
        ItemDataGraphBinding slowHeadTilting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headMotion = headMotion;
        this.parent = parent;
        this.slowHeadRotation = slowHeadRotation;
        this.slowHeadTilting = slowHeadTilting;
    }
    @NonNull
    public static LayoutStatusGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStatusGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the result is attached to root follows attachToRoot, and the layout resource is
        // fixed to layout_status_graph.
        return ViewDataBinding.<LayoutStatusGraphBinding>inflateInternal(inflater, R.layout.layout_status_graph, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutStatusGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStatusGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<LayoutStatusGraphBinding>inflateInternal(inflater, R.layout.layout_status_graph, null, false, component);
    }
    public static LayoutStatusGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutStatusGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_status_graph; the base bind result is
        // cast to this type.
        return (LayoutStatusGraphBinding)bind(component, view, R.layout.layout_status_graph);
    }
}
