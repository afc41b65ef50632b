/*
 * Holds the tab_item layout's root LinearLayout together with its icon ImageView and its text
 * TextView, so callers reach both children through fields instead of repeated lookups. Both
 * inflate overloads inflate the layout and pass the root to bind, which finds each child by id and
 * either builds the binding or throws naming the first id it could not find.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevel.logger4internal.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final TextView tabItemText;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabItemIcon,
      @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.tabItemIcon = tabItemIcon;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root is unattached and is sized
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the returned root is the
    // tab_item root itself; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets either failed lookup jump to the shared throw, and id keeps the last
    // id tried so the message names the view that was actually missing.
    missingId: {
      id = R.id.tabItemIcon;
      ImageView tabItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIcon == null) {
        break missingId;
      }

      id = R.id.tabItemText;
      TextView tabItemText = ViewBindings.findChildViewById(rootView, id);
      if (tabItemText == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type fails here with
      // ClassCastException after both children were found.
      return new TabItemBinding((LinearLayout) rootView, tabItemIcon, tabItemText);
    }
    // Turns the numeric id into its resource name, so the exception message shows a readable id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
