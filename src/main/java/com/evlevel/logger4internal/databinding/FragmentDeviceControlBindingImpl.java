/*
 * Implements the device-control binding by mapping the inflated view tree into fifteen slots and
 * registering the six included graph bindings as children. A bitmask of dirty flags decides what
 * executeBindings must redo. setHandler, invalidateAll and change notifications from the children
 * set bits in it. executeBindings snapshots and clears the mask, rebuilds the click listeners when
 * the handler or invalidate-all bit is set, then runs each child's bindings. Click listeners are
 * cached and re-pointed at the current handler, and setLifecycleOwner and hasPendingBindings are
 * forwarded to all six children.
 */
package com.evlevel.logger4internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.BR;

public class FragmentDeviceControlBindingImpl extends FragmentDeviceControlBinding  {

    /**
     * Slot 0, the root, contains six included layouts placed in slots 8 to 13 in the listed order.
     * The 15 is the total slot count that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_real_time_graph", "layout_15s_walk_graph", "layout_15s_still_graph", "layout_60s_walk_graph", "layout_60s_still_graph", "layout_status_graph"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {com.evlevel.logger4internal.R.layout.layout_real_time_graph, com.evlevel.logger4internal.R.layout.layout_15s_walk_graph, com.evlevel.logger4internal.R.layout.layout_15s_still_graph, com.evlevel.logger4internal.R.layout.layout_60s_walk_graph, com.evlevel.logger4internal.R.layout.layout_60s_still_graph, com.evlevel.logger4internal.R.layout.layout_status_graph});
        // typeSelect is looked up by its id and stored in slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evlevel.logger4internal.R.id.typeSelect, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerSelectGraphTypeAndroidViewViewOnClickListener;
    /**
     * Like the selectGraphType listener above, this is created the first time a handler is present
     * and reused afterwards, with setValue pointing it at the current handler.
     */
    private OnClickListenerImpl1 mHandlerSaveButtonOnClickAndroidViewViewOnClickListener;

    public FragmentDeviceControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-entry array indexed by the slot numbers set up in
        // the static block, and the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per included graph binding, matching cases 0 to 5 of
        // onFieldChange. Slots map as follows: 1 to 6 are the graph-type buttons, 7 the save
        // button, 8 to 13 the included bindings, and 14 typeSelect.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.evlevel.logger4internal.databinding.LayoutRealTimeGraphBinding) bindings[8]
            , (com.evlevel.logger4internal.databinding.Layout15sStillGraphBinding) bindings[10]
            , (com.evlevel.logger4internal.databinding.Layout15sWalkGraphBinding) bindings[9]
            , (com.evlevel.logger4internal.databinding.Layout60sStillGraphBinding) bindings[12]
            , (com.evlevel.logger4internal.databinding.Layout60sWalkGraphBinding) bindings[11]
            , (android.widget.Button) bindings[7]
            , (com.evlevel.logger4internal.databinding.LayoutStatusGraphBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Each button gets a fixed tag string, and selectGraphType later receives the clicked
        // button itself as its argument.
        this.button.setTag("0");
        this.button2.setTag("150");
        this.button3.setTag("151");
        this.button4.setTag("600");
        this.button5.setTag("601");
        this.button6.setTag("999");
        // initialize mboundView0
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag below associates root with this binding.
        mboundView0.setTag(null);
        // Registering each included binding as contained makes it a child of this one, which ties
        // its pending bindings to this binding's passes.
        setContainedBinding(this.realtimeGraph);
        setContainedBinding(this.s15StillGraph);
        setContainedBinding(this.s15WalkGraph);
        setContainedBinding(this.s60StillGraph);
        setContainedBinding(this.s60WalkGraph);
        this.saveButton.setTag("0");
        setContainedBinding(this.statusGraph);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. The invalidate-all bit 0x100
                // alone is enough because executeBindings tests 0x140, and each child is
                // invalidated separately below.
                mDirtyFlags = 0x100L;
        }
        realtimeGraph.invalidateAll();
        s15WalkGraph.invalidateAll();
        s15StillGraph.invalidateAll();
        s60WalkGraph.invalidateAll();
        s60StillGraph.invalidateAll();
        statusGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit, otherwise checks the six children in
        // turn. The lock covers only the read of this binding's own mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (realtimeGraph.hasPendingBindings()) {
            return true;
        }
        if (s15WalkGraph.hasPendingBindings()) {
            return true;
        }
        if (s15StillGraph.hasPendingBindings()) {
            return true;
        }
        if (s60WalkGraph.hasPendingBindings()) {
            return true;
        }
        if (s60StillGraph.hasPendingBindings()) {
            return true;
        }
        if (statusGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than handler and viewModel, so a caller setting variables
        // by id can tell this layout has no such variable.
        boolean variableSet = true;
        // 7: handler, 35: viewModel
        if (BR.handler == variableId) {
            setHandler((com.evlevel.logger4internal.DeviceControlFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evlevel.logger4internal.DeviceControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evlevel.logger4internal.DeviceControlFragment Handler) {
        this.mHandler = Handler;
        // Sets bit 0x40, the handler bit that executeBindings tests before rebuilding the click
        // listeners, then notifies observers of the handler property and schedules a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evlevel.logger4internal.DeviceControlViewModel ViewModel) {
        // Only stores the view model for getViewModel. No dirty bit is set and no rebind is
        // scheduled, and executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to each included binding so the children observe under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        realtimeGraph.setLifecycleOwner(lifecycleOwner);
        s15WalkGraph.setLifecycleOwner(lifecycleOwner);
        s15StillGraph.setLifecycleOwner(lifecycleOwner);
        s60WalkGraph.setLifecycleOwner(lifecycleOwner);
        s60StillGraph.setLifecycleOwner(lifecycleOwner);
        statusGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change on local field 0 to 5 to the handler for that included binding, and
        // each handler sets a single dirty bit. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRealtimeGraph((com.evlevel.logger4internal.databinding.LayoutRealTimeGraphBinding) object, fieldId);
            case 1 :
                return onChangeS60WalkGraph((com.evlevel.logger4internal.databinding.Layout60sWalkGraphBinding) object, fieldId);
            case 2 :
                return onChangeS15WalkGraph((com.evlevel.logger4internal.databinding.Layout15sWalkGraphBinding) object, fieldId);
            case 3 :
                return onChangeS15StillGraph((com.evlevel.logger4internal.databinding.Layout15sStillGraphBinding) object, fieldId);
            case 4 :
                return onChangeS60StillGraph((com.evlevel.logger4internal.databinding.Layout60sStillGraphBinding) object, fieldId);
            case 5 :
                return onChangeStatusGraph((com.evlevel.logger4internal.databinding.LayoutStatusGraphBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeRealtimeGraph(com.evlevel.logger4internal.databinding.LayoutRealTimeGraphBinding RealtimeGraph, int fieldId) {
        // Only a whole-binding change counts, and any specific property id returns false without
        // touching the mask. The five handlers below have the same shape and differ only in their
        // bit: 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeS60WalkGraph(com.evlevel.logger4internal.databinding.Layout60sWalkGraphBinding S60WalkGraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeS15WalkGraph(com.evlevel.logger4internal.databinding.Layout15sWalkGraphBinding S15WalkGraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeS15StillGraph(com.evlevel.logger4internal.databinding.Layout15sStillGraphBinding S15StillGraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeS60StillGraph(com.evlevel.logger4internal.databinding.Layout60sStillGraphBinding S60StillGraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusGraph(com.evlevel.logger4internal.databinding.LayoutStatusGraphBinding StatusGraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlevel.logger4internal.DeviceControlFragment handler = mHandler;
        android.view.View.OnClickListener handlerSelectGraphTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerSaveButtonOnClickAndroidViewViewOnClickListener = null;

        // 0x140 combines the handler bit 0x40 and the invalidate-all bit 0x100. After setHandler
        // the mask is 0x40, and 0x40 & 0x140 is nonzero, so the listeners are rebuilt. After only
        // a realtimeGraph change the mask is 0x1, the test gives zero, and only the child passes
        // at the end run.
        if ((dirtyFlags & 0x140L) != 0) {


                // With a null handler both listeners stay null, so the assignments below clear the
                // buttons' click listeners.
                if (handler != null) {
                    // read Handler::selectGraphType
                    handlerSelectGraphTypeAndroidViewViewOnClickListener = (((mHandlerSelectGraphTypeAndroidViewViewOnClickListener == null) ? (mHandlerSelectGraphTypeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSelectGraphTypeAndroidViewViewOnClickListener).setValue(handler));
                    // read Handler::saveButtonOnClick
                    handlerSaveButtonOnClickAndroidViewViewOnClickListener = (((mHandlerSaveButtonOnClickAndroidViewViewOnClickListener == null) ? (mHandlerSaveButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerSaveButtonOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // All six graph-type buttons share one listener, and the view passed to onClick tells
            // them apart.
            this.button.setOnClickListener(handlerSelectGraphTypeAndroidViewViewOnClickListener);
            this.button2.setOnClickListener(handlerSelectGraphTypeAndroidViewViewOnClickListener);
            this.button3.setOnClickListener(handlerSelectGraphTypeAndroidViewViewOnClickListener);
            this.button4.setOnClickListener(handlerSelectGraphTypeAndroidViewViewOnClickListener);
            this.button5.setOnClickListener(handlerSelectGraphTypeAndroidViewViewOnClickListener);
            this.button6.setOnClickListener(handlerSelectGraphTypeAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(handlerSaveButtonOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass whatever the mask holds, handing each included binding the chance to
        // execute its own pending bindings.
        executeBindingsOn(realtimeGraph);
        executeBindingsOn(s15WalkGraph);
        executeBindingsOn(s15StillGraph);
        executeBindingsOn(s60WalkGraph);
        executeBindingsOn(s60StillGraph);
        executeBindingsOn(statusGraph);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evlevel.logger4internal.DeviceControlFragment value;
        public OnClickListenerImpl setValue(com.evlevel.logger4internal.DeviceControlFragment value) {
            this.value = value;
            // Returns null for a null value, so the caller gets no listener at all instead of one
            // pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler set by the most recent setValue.
            value.selectGraphType(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evlevel.logger4internal.DeviceControlFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue: a null value returns null.
         */
        public OnClickListenerImpl1 setValue(com.evlevel.logger4internal.DeviceControlFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the save button click to the handler set by the most recent setValue.
            value.saveButtonOnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realtimeGraph
        flag 1 (0x2L): s60WalkGraph
        flag 2 (0x4L): s15WalkGraph
        flag 3 (0x8L): s15StillGraph
        flag 4 (0x10L): s60StillGraph
        flag 5 (0x20L): statusGraph
        flag 6 (0x40L): handler
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
