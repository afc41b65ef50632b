/*
 * Declares the fragment_qr_reader binding type and exposes the preview image, back button and
 * message as final fields set once in the constructor. Each inflate and bind overload without a
 * component argument supplies DataBindingUtil's default component. ViewDataBinding then inflates
 * or binds R.layout.fragment_qr_reader and returns the matching binding.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.R;

/**
 * Holds the views of the fragment_qr_reader layout: the camera image, the message and the back
 * button. The layout declares no variables.
 */
public abstract class FragmentQrReaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewView;

  @NonNull
  public final Button qrReaderBackButton;

  @NonNull
  public final TextView qrReaderMessage;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order the subclass
   * reads them in.
   */
  protected FragmentQrReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewView, Button qrReaderBackButton, TextView qrReaderMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.qrReaderBackButton = qrReaderBackButton;
    this.qrReaderMessage = qrReaderMessage;
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater, and the result is the binding created
    // for fragment_qr_reader.
    return ViewDataBinding.<FragmentQrReaderBinding>inflateInternal(inflater, R.layout.fragment_qr_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view in its
    // hierarchy.
    return ViewDataBinding.<FragmentQrReaderBinding>inflateInternal(inflater, R.layout.fragment_qr_reader, null, false, component);
  }

  @NonNull
  public static FragmentQrReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_qr_reader, since bind resolves the
    // binding by that layout id.
    return (FragmentQrReaderBinding)bind(component, view, R.layout.fragment_qr_reader);
  }
}
