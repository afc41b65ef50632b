/*
 * Holds typed references to the settings screen's views, plus two binding variables: a
 * SettingFragment handler and a DeviceControlViewModel. Callers get an instance through the static
 * inflate or bind methods. These resolve R.layout.fragment_setting through ViewDataBinding and
 * return a concrete subclass. The variable setters are abstract so that the subclass can record
 * what changed and schedule a rebind before the getters' fields are read.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevel.logger4internal.DeviceControlViewModel;
import com.evlevel.logger4internal.R;
import com.evlevel.logger4internal.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button autoSaveIntervalButton;

  @NonNull
  public final Switch autoSaveSwitch;

  @NonNull
  public final Switch googleDriveSwitch;

  @NonNull
  public final TextView ppTextView;

  @NonNull
  public final ConstraintLayout settingFragment;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RecyclerView socketClientRecyclerView;

  @NonNull
  public final TextView versiontTextView;

  /**
   * Supplies the click targets for four buttons. It stays null until setHandler assigns it, and
   * while it is null the buttons get no listeners.
   */
  @Bindable
  protected SettingFragment mHandler;

  /**
   * Its gyroSensor LiveData decides whether one button is enabled. It stays null until
   * setViewModel assigns it.
   */
  @Bindable
  protected DeviceControlViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and stores them. _localFieldCount is the
   * number of observable fields the subclass tracks, and it is handed on to ViewDataBinding.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button autoSaveIntervalButton, Switch autoSaveSwitch, Switch googleDriveSwitch,
      TextView ppTextView, ConstraintLayout settingFragment, LinearLayout settingLayout,
      RecyclerView socketClientRecyclerView, TextView versiontTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSaveIntervalButton = autoSaveIntervalButton;
    this.autoSaveSwitch = autoSaveSwitch;
    this.googleDriveSwitch = googleDriveSwitch;
    this.ppTextView = ppTextView;
    this.settingFragment = settingFragment;
    this.settingLayout = settingLayout;
    this.socketClientRecyclerView = socketClientRecyclerView;
    this.versiontTextView = versiontTextView;
  }

  public abstract void setHandler(@Nullable SettingFragment handler);

  @Nullable
  public SettingFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable DeviceControlViewModel viewModel);

  @Nullable
  public DeviceControlViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, which is null unless one has been registered
   * with DataBindingUtil.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the layout params of its root
   * element are not applied. The caller must add it to a view hierarchy.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_setting. Otherwise the lookup
   * cannot produce this binding type.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
