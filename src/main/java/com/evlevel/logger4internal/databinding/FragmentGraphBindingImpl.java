/*
 * Builds the fragment_graph binding from the slots that mapBindings fills and keeps the save
 * button's click listener matched to the current handler. setHandler marks flag 0x1 and requests a
 * rebind. executeBindings then copies and clears the dirty flags under the lock and, when 0x1 or
 * 0x4 is set, attaches one reused OnClickListenerImpl that forwards clicks to the handler. The
 * view model is only stored, and with no observed fields, onFieldChange returns false for any
 * change.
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
import com.evlevel.logger4internal.GraphFragment;
import com.evlevel.logger4internal.R;

/**
 * Maps the 16 slots of fragment_graph: 0 the root linearLayout, 1 saveButton, 2 to 15 the
 * LineCharts found by id. The save button calls GraphFragment.save; the view model is read by no
 * expression.
 */
public class FragmentGraphBindingImpl extends FragmentGraphBinding  {

  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root and saveButton are missing from this table because mapBindings finds them by their
    // binding tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blinkStrengthLineChart, 2);
    sViewsWithIds.put(R.id.blinkSpeedLineChart, 3);
    sViewsWithIds.put(R.id.eyeMoveUpDownLineChart, 4);
    sViewsWithIds.put(R.id.eyeMoveLeftRightLineChart, 5);
    sViewsWithIds.put(R.id.accXLineChart, 6);
    sViewsWithIds.put(R.id.accYLineChart, 7);
    sViewsWithIds.put(R.id.accZLineChart, 8);
    sViewsWithIds.put(R.id.rollLineChart, 9);
    sViewsWithIds.put(R.id.pitchLineChart, 10);
    sViewsWithIds.put(R.id.yawLineChart, 11);
    sViewsWithIds.put(R.id.walkingLineChart, 12);
    sViewsWithIds.put(R.id.fitErrorLineChart, 13);
    sViewsWithIds.put(R.id.powerLeftLineChart, 14);
    sViewsWithIds.put(R.id.noiseStatusLineChart, 15);
  }
  // views
  // variables
  private FragmentGraphBindingImpl.OnClickListenerImpl mHandlerSaveAndroidViewViewOnClickListener;

  public FragmentGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count, one more than the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the alphabetical field order of FragmentGraphBinding, not the slot order.
    super(bindingComponent, root, 0
      , (com.github.mikephil.charting.charts.LineChart) bindings[6]
      , (com.github.mikephil.charting.charts.LineChart) bindings[7]
      , (com.github.mikephil.charting.charts.LineChart) bindings[8]
      , (com.github.mikephil.charting.charts.LineChart) bindings[3]
      , (com.github.mikephil.charting.charts.LineChart) bindings[2]
      , (com.github.mikephil.charting.charts.LineChart) bindings[5]
      , (com.github.mikephil.charting.charts.LineChart) bindings[4]
      , (com.github.mikephil.charting.charts.LineChart) bindings[13]
      , (android.widget.LinearLayout) bindings[0]
      , (com.github.mikephil.charting.charts.LineChart) bindings[15]
      , (com.github.mikephil.charting.charts.LineChart) bindings[10]
      , (com.github.mikephil.charting.charts.LineChart) bindings[14]
      , (com.github.mikephil.charting.charts.LineChart) bindings[9]
      , (android.widget.Button) bindings[1]
      , (com.github.mikephil.charting.charts.LineChart) bindings[12]
      , (com.github.mikephil.charting.charts.LineChart) bindings[11]
      );
    // Clears the tags mapBindings used to find these two views; setRootTag then ties the root to
    // this binding.
    this.linearLayout.setTag(null);
    this.saveButton.setTag(null);
    setRootTag(root);
    // Schedules a full first pass, so the listener is attached even if setHandler is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the initial all-ones value with the single full-rebind flag keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x4L;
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
    // 7 is the handler's variable id and 35 the view model's; any other id returns false.
    if (BR.handler == variableId) {
      // A value of another type throws ClassCastException at this cast.
      setHandler((com.evlevel.logger4internal.GraphFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.evlevel.logger4internal.DeviceControlViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Flag 0x1 makes the next pass rebuild the listener for this handler; a null handler leaves the
   * button with no listener.
   */
  public void setHandler(@Nullable GraphFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  public void setViewModel(@Nullable DeviceControlViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no local field id has a case.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setHandler arriving during this pass sets a fresh
    // flag for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evlevel.logger4internal.GraphFragment handler = mHandler;
    FragmentGraphBindingImpl.OnClickListenerImpl handlerSaveAndroidViewViewOnClickListener = null;

    // 0x5 is handler (0x1) or full rebind (0x4). With a null handler the listener stays null and
    // is cleared from the button.
    if ((dirtyFlags & 0x5L) != 0) {



			// Creates the listener once and reuses it; setValue swaps in the current handler and
			// returns the listener itself.
			if (handler != null) {
				// read handler::save
				handlerSaveAndroidViewViewOnClickListener = (((mHandlerSaveAndroidViewViewOnClickListener == null) ? (mHandlerSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSaveAndroidViewViewOnClickListener).setValue(handler));
			}
    }
    // Example: setHandler(fragment) sets 0x1, and 0x1 & 0x5 is 1, so the button gets the listener
    // that holds that fragment.
    if ((dirtyFlags & 0x5L) != 0) {

      this.saveButton.setOnClickListener(handlerSaveAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.evlevel.logger4internal.GraphFragment value;
    /**
     * Returning null for a null value lets the caller set no listener at all.
     */
    public OnClickListenerImpl setValue(com.evlevel.logger4internal.GraphFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to save on the handler stored at the last bind.
      value.save(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
