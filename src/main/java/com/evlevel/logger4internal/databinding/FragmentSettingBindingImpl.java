/*
 * Implements the settings screen binding: it maps view slots to fields, records which inputs
 * changed as bits in mDirtyFlags, and applies only the affected updates in executeBindings.
 * setHandler, setViewModel and the gyroSensor LiveData observer each set one dirty bit and request
 * a rebind. executeBindings then copies and clears the bits under the object lock. A handler
 * change rewires the click listeners of four buttons through cached listener objects. A change to
 * the view model or to its gyroSensor value re-registers the LiveData observer and toggles whether
 * mboundView1 is enabled. The constructor ends with invalidateAll so that the first pass applies
 * everything.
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
import com.evlevel.logger4internal.SettingFragment;
import com.evlevel.logger4internal.util.SafeUnbox;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout view ids to slots in the bindings array. Slots 5 to 10 are filled from this
    // table; slots 0 to 4 come without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settingLayout, 5);
    sViewsWithIds.put(R.id.auto_save_switch, 6);
    sViewsWithIds.put(R.id.google_drive_switch, 7);
    sViewsWithIds.put(R.id.socketClientRecyclerView, 8);
    sViewsWithIds.put(R.id.ppTextView, 9);
    sViewsWithIds.put(R.id.versiontTextView, 10);
  }
  // views
  @NonNull
  private final android.widget.Button mboundView1;
  @NonNull
  private final android.widget.Button mboundView3;
  @NonNull
  private final android.widget.Button mboundView4;
  // variables
  private FragmentSettingBindingImpl.OnClickListenerImpl mHandlerAddSocketClientAndroidViewViewOnClickListener;
  private FragmentSettingBindingImpl.OnClickListenerImpl1 mHandlerGyroSensorOnAndroidViewViewOnClickListener;
  private FragmentSettingBindingImpl.OnClickListenerImpl2 mHandlerHtmlViewOpenAndroidViewViewOnClickListener;
  private FragmentSettingBindingImpl.OnClickListenerImpl3 mHandlerSaveIntervalAndroidViewViewOnClickListener;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 11 covers slots 0 to 10, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 1 matches the single observable tracked: the gyroSensor LiveData at
    // local id 0. Slot 0 is the root ConstraintLayout and slot 2 is autoSaveIntervalButton.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[2]
      , (android.widget.Switch) bindings[6]
      , (android.widget.Switch) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.TextView) bindings[10]
      );
    this.autoSaveIntervalButton.setTag("0");
    this.mboundView1 = (android.widget.Button) bindings[1];
    // The tags of the bound views are reset to null once the views have been mapped.
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.settingFragment.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings applies listeners and enabled state
    // even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x8 alone matches both masks tested in executeBindings (0xa
        // and 0xd), so every update branch runs.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a change has been recorded but not yet applied to the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than handler and viewModel, so the caller can tell that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.evlevel.logger4internal.SettingFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.evlevel.logger4internal.DeviceControlViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHandler(@Nullable SettingFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x2 falls only in mask 0xa, so a new handler rewires the listeners without touching
      // enabled state. Example: flags 0x2 give 0x2 & 0xa = 0x2 and 0x2 & 0xd = 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  public void setViewModel(@Nullable DeviceControlViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls only in mask 0xd, so a new view model makes the next pass re-read gyroSensor
      // and re-register the observer.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observable registered, by updateLiveDataRegistration in
    // executeBindings. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGyroSensor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGyroSensor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGyroSensor, int fieldId) {
    // Reacts only to a whole-object change notification. Any other field id returns false, so no
    // rebind is scheduled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags as one step under the lock. Changes that arrive during this pass
    // set fresh bits and lead to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelGyroSensorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGyroSensor = null;
    boolean viewModelGyroSensorGetValueNot = false;
    com.evlevel.logger4internal.SettingFragment handler = mHandler;
    com.evlevel.logger4internal.DeviceControlViewModel viewModel = mViewModel;
    FragmentSettingBindingImpl.OnClickListenerImpl handlerAddSocketClientAndroidViewViewOnClickListener = null;
    FragmentSettingBindingImpl.OnClickListenerImpl1 handlerGyroSensorOnAndroidViewViewOnClickListener = null;
    FragmentSettingBindingImpl.OnClickListenerImpl2 handlerHtmlViewOpenAndroidViewViewOnClickListener = null;
    FragmentSettingBindingImpl.OnClickListenerImpl3 handlerSaveIntervalAndroidViewViewOnClickListener = null;

    // Runs on invalidateAll (0x8) or a handler change (0x2). With a null handler the local
    // listener variables stay null, so all four buttons lose their listeners.
    if ((dirtyFlags & 0xaL) != 0) {



			if (handler != null) {
				// read handler::addSocketClient
				handlerAddSocketClientAndroidViewViewOnClickListener = (((mHandlerAddSocketClientAndroidViewViewOnClickListener == null) ? (mHandlerAddSocketClientAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerAddSocketClientAndroidViewViewOnClickListener).setValue(handler));
				// read handler::gyroSensorOn
				handlerGyroSensorOnAndroidViewViewOnClickListener = (((mHandlerGyroSensorOnAndroidViewViewOnClickListener == null) ? (mHandlerGyroSensorOnAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerGyroSensorOnAndroidViewViewOnClickListener).setValue(handler));
				// read handler::htmlViewOpen
				handlerHtmlViewOpenAndroidViewViewOnClickListener = (((mHandlerHtmlViewOpenAndroidViewViewOnClickListener == null) ? (mHandlerHtmlViewOpenAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerHtmlViewOpenAndroidViewViewOnClickListener).setValue(handler));
				// read handler::saveInterval
				handlerSaveIntervalAndroidViewViewOnClickListener = (((mHandlerSaveIntervalAndroidViewViewOnClickListener == null) ? (mHandlerSaveIntervalAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerSaveIntervalAndroidViewViewOnClickListener).setValue(handler));
			}
    }
    // Runs on invalidateAll (0x8), a view model change (0x4) or a gyroSensor value change (0x1).
    if ((dirtyFlags & 0xdL) != 0) {



			if (viewModel != null) {
				// read viewModel::gyroSensor
				viewModelGyroSensor = viewModel.getGyroSensor();
			}
            // Runs even when viewModelGyroSensor is null, so the registration at local id 0 always
            // follows the current LiveData.
            updateLiveDataRegistration(0, viewModelGyroSensor);

			if (viewModelGyroSensor != null) {
				// read viewModel.gyroSensor.getValue()
				viewModelGyroSensorGetValue = viewModelGyroSensor.getValue();
			}


			// read !(viewModel.gyroSensor.value)
			viewModelGyroSensorGetValueNot = SafeUnbox.unbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGyroSensorGetValue)));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.autoSaveIntervalButton.setOnClickListener(handlerSaveIntervalAndroidViewViewOnClickListener);
      this.mboundView1.setOnClickListener(handlerGyroSensorOnAndroidViewViewOnClickListener);
      this.mboundView3.setOnClickListener(handlerHtmlViewOpenAndroidViewViewOnClickListener);
      this.mboundView4.setOnClickListener(handlerAddSocketClientAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // mboundView1 is the button wired to gyroSensorOn, so it can be clicked only while the
      // sensor value is not true.
      this.mboundView1.setEnabled(viewModelGyroSensorGetValueNot);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.evlevel.logger4internal.SettingFragment value;
    /**
     * Retargets the cached listener at a fragment. For a null fragment it returns null, so the
     * button is given no listener at all.
     */
    public OnClickListenerImpl setValue(com.evlevel.logger4internal.SettingFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.addSocketClient(arg0); 
    }
  }
  /**
   * The next three listener classes follow the same pattern and forward the clicked view to
   * gyroSensorOn, htmlViewOpen and saveInterval respectively.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.evlevel.logger4internal.SettingFragment value;
    public OnClickListenerImpl1 setValue(com.evlevel.logger4internal.SettingFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.gyroSensorOn(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.evlevel.logger4internal.SettingFragment value;
    public OnClickListenerImpl2 setValue(com.evlevel.logger4internal.SettingFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.htmlViewOpen(arg0); 
    }
  }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.evlevel.logger4internal.SettingFragment value;
    public OnClickListenerImpl3 setValue(com.evlevel.logger4internal.SettingFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.saveInterval(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.gyroSensor
      flag 1 (0x2L): handler
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
