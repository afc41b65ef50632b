/*
 * Builds the fragment_scan binding and passes the list from slot 2 and the button from slot 1 up
 * to FragmentScanBinding, keeping the root from slot 0 here. setVariable routes the view-model id
 * to setViewModel and returns false for any other id. Flag 0x2 stands for a full rebind, and the
 * constructor sets it through invalidateAll. executeBindings completes each pass only by zeroing
 * the flags under the lock, because no view takes a value from a variable.
 */
package com.evlevel.logger4internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.DeviceControlViewModel;
import com.evlevel.logger4internal.R;

/**
 * Maps the three slots of fragment_scan (0 the root, 1 scanButton and 2 deviceRecyclerView by id).
 * No expression reads the view model, so setting it stores the value and marks nothing dirty.
 */
public class FragmentScanBindingImpl extends FragmentScanBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, is absent here and is read from the bindings array separately.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scanButton, 1);
    sViewsWithIds.put(R.id.deviceRecyclerView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count, the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.Button) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag used to find the root; setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; assigning it replaces the initial all-ones value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 35 is the view model's variable id; any other id returns false.
    if (BR.viewModel == variableId) {
      // A value that is not a DeviceControlViewModel throws ClassCastException at this cast.
      setViewModel((com.evlevel.logger4internal.DeviceControlViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable DeviceControlViewModel ViewModel) {
    // The stored value is what getViewModel in FragmentScanBinding returns.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no local field id has a case and every change is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the flags under the lock turns hasPendingBindings false once this pass ends.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
