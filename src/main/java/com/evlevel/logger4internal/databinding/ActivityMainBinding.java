/*
 * Holds typed references to the views of the activity_main layout. inflate builds the view tree
 * and hands its root to bind. bind looks up the badge, view pager and tab views by id, then either
 * returns a binding over them or throws with the name of the first id it could not find. The root
 * LinearLayout also serves as mainActivityContent.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evlevel.logger4internal.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final LinearLayout mainActivityContent;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TabLayout tabs;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout badge,
      @NonNull LinearLayout mainActivityContent, @NonNull ViewPager mainViewPager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.badge = badge;
    this.mainActivityContent = mainActivityContent;
    this.mainViewPager = mainViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to parent afterwards, so parent
    // must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the resource that was missing. Lookups run badge, then mainViewPager, then tabs, and
    // the first miss decides the message.
    missingId: {
      id = R.id.badge;
      FrameLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // No lookup happens here: the root view itself is mainActivityContent, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainActivityContent = (LinearLayout) rootView;

      id = R.id.mainViewPager;
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, badge, mainActivityContent,
          mainViewPager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
