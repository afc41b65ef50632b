/*
 * Holds direct references to an interval dialog layout's NumberPicker and two TextViews under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each view by id and throws, naming the first one it cannot find.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevel.logger4internal.R;

public final class LayoutAutoSaveIntervalDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView5;

    private LayoutAutoSaveIntervalDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker numberPicker, @NonNull TextView textView,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
        this.textView = textView;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAutoSaveIntervalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAutoSaveIntervalDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand, so the view passed to bind
        // is the layout's own root rather than the parent. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_auto_save_interval_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAutoSaveIntervalDialogBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block with id naming the missing view.
        // Success returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.numberPicker;
            NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new LayoutAutoSaveIntervalDialogBinding((ConstraintLayout) rootView, numberPicker,
                    textView, textView5);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
