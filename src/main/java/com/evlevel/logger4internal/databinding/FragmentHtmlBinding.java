/*
 * Declares the fragment_html binding type, whose public fields for the back button and WebView are
 * set by the subclass constructor. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads have
 * ViewDataBinding inflate or bind R.layout.fragment_html and return the matching binding.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.R;

/**
 * Holds the back button and the WebView of the fragment_html layout. The layout declares no
 * variables; HtmlFragment sets the click listener and the WebView up itself.
 */
public abstract class FragmentHtmlBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentHtmlBackButton;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already found; _localFieldCount is the number of observed fields the subclass
   * tracks.
   */
  protected FragmentHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentHtmlBackButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHtmlBackButton = fragmentHtmlBackButton;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHtmlBinding>inflateInternal(inflater, R.layout.fragment_html, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentHtmlBinding>inflateInternal(inflater, R.layout.fragment_html, null, false, component);
  }

  @NonNull
  public static FragmentHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_html, since bind looks the binding up
    // by that layout id.
    return (FragmentHtmlBinding)bind(component, view, R.layout.fragment_html);
  }
}
