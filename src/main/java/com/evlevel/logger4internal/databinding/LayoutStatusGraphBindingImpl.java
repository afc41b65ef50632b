/*
 * Fills three included item_data_graph rows with fixed titles and category labels. invalidateAll
 * sets flag 0x8 and invalidates the three graph bindings. When 0x8 is set, executeBindings gives
 * each graph its title from string resources and its category labels: four each for head motion
 * and tilting, two for rotation. It then runs the graphs' own bindings. onFieldChange maps local
 * field ids 0 to 2 onto the three graphs and marks bits 0x1, 0x2 and 0x4 when any of them reports
 * a change to all of its properties.
 */
package com.evlevel.logger4internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;

public class LayoutStatusGraphBindingImpl extends LayoutStatusGraphBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 head motion, 2 slow head tilting, 3 slow head rotation,
        // matching the index array below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_data_graph", "item_data_graph", "item_data_graph"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_data_graph,
                R.layout.item_data_graph, R.layout.item_data_graph});
        sViewsWithIds = null;
    }

    public LayoutStatusGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutStatusGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments run headMotion, parent, slowHeadRotation, slowHeadTilting, which is
        // not slot order, so bindings[3] goes to rotation and bindings[2] to tilting; swapping
        // them would put each title on the wrong graph.
        super(bindingComponent, root, 3
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[3]
            , (com.evlevel.logger4internal.databinding.ItemDataGraphBinding) bindings[2]
            );
        setContainedBinding(this.headMotion);
        // The root's tag is cleared after mapping so the view keeps no leftover marker from layout
        // processing.
        this.parent.setTag(null);
        setContainedBinding(this.slowHeadRotation);
        setContainedBinding(this.slowHeadTilting);
        setRootTag(root);
        // The first binding pass sets the titles because invalidation leaves 0x8 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 and drops any pending bits 0x1 to 0x4; executeBindings tests only
                // 0x8, so the result of the next pass does not change.
                mDirtyFlags = 0x8L;
        }
        headMotion.invalidateAll();
        slowHeadTilting.invalidateAll();
        slowHeadRotation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags come first; after that each graph is asked in turn, and the first one with
        // pending work returns true.
        if (headMotion.hasPendingBindings()) {
            return true;
        }
        if (slowHeadTilting.hasPendingBindings()) {
            return true;
        }
        if (slowHeadRotation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headMotion.setLifecycleOwner(lifecycleOwner);
        slowHeadTilting.setLifecycleOwner(lifecycleOwner);
        slowHeadRotation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's slot count of 3: 0 is head motion, 1 rotation,
        // 2 tilting. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadMotion((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 1 :
                return onChangeSlowHeadRotation((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
            case 2 :
                return onChangeSlowHeadTilting((com.evlevel.logger4internal.databinding.ItemDataGraphBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadMotion(com.evlevel.logger4internal.databinding.ItemDataGraphBinding HeadMotion, int fieldId) {
        // Only a change to all of the graph's properties marks this binding dirty; a specific
        // property id returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings never tests this bit; it keeps hasPendingBindings true until
                    // the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlowHeadRotation(com.evlevel.logger4internal.databinding.ItemDataGraphBinding SlowHeadRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlowHeadTilting(com.evlevel.logger4internal.databinding.ItemDataGraphBinding SlowHeadTilting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change that arrives during this pass sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.headMotion.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_fast_head_motion));
            // Category labels are literal strings rather than resources, so they appear the same
            // whatever the device language.
            this.headMotion.setItemType1Title("right");
            this.headMotion.setItemType2Title("left");
            this.headMotion.setItemType3Title("up");
            this.headMotion.setItemType4Title("down");
            this.slowHeadRotation.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_slow_head_rotation));
            // Rotation sets only the first two category titles; its third and fourth are never set
            // here.
            this.slowHeadRotation.setItemType1Title("clockwise");
            this.slowHeadRotation.setItemType2Title("anticlockwise");
            this.slowHeadTilting.setItemTitle(getRoot().getResources().getString(R.string.data_graph_title_slow_head_tilting));
            this.slowHeadTilting.setItemType1Title("right");
            this.slowHeadTilting.setItemType2Title("left");
            this.slowHeadTilting.setItemType3Title("forward");
            this.slowHeadTilting.setItemType4Title("backward");
        }
        // The graphs are executed on every pass, not only when 0x8 is set, so their own pending
        // changes are applied whenever this binding rebinds.
        executeBindingsOn(headMotion);
        executeBindingsOn(slowHeadTilting);
        executeBindingsOn(slowHeadRotation);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flags: 0x1L headMotion, 0x2L slowHeadRotation, 0x4L slowHeadTilting, 0x8L static titles need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
