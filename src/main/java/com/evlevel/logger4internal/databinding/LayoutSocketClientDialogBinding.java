/*
 * Holds typed references to the views of the socket client dialog layout: a QR button, three text
 * inputs for IP address, name and port, a radio group with five data-type buttons, and five plain
 * text views. The inflate overloads build the view tree from layout_socket_client_dialog and pass
 * its root to bind. bind looks up each required child by id and builds the object only if every
 * lookup succeeds; otherwise it throws with the resource name of the first id that was not found.
 * getRoot returns the LinearLayout that bind received.
 */
package com.evlevel.logger4internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevel.logger4internal.R;

/**
 * View binding for the layout_socket_client_dialog layout.
 */
public final class LayoutSocketClientDialogBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view given to bind; a root that is not a LinearLayout makes
     * that cast throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field name kept exactly as the view id it was looked up by.
     */
    @NonNull
    public final Button buttonsScketClientQR;

    /**
     * Text inputs for the address, name and port; they are exposed directly, so callers read and
     * validate their contents themselves.
     */
    @NonNull
    public final EditText editTextSocketClientIpAddress;

    @NonNull
    public final EditText editTextSocketClientName;

    @NonNull
    public final EditText editTextSocketClientPort;

    /**
     * The five data-type radio buttons are each looked up by their own id rather than through the
     * radio group, so all of them must exist somewhere under the root.
     */
    @NonNull
    public final RadioButton radioButtonSocketClientDataTypeCurrent;

    @NonNull
    public final RadioButton radioButtonSocketClientDataTypeHeadMovement;

    @NonNull
    public final RadioButton radioButtonSocketClientDataTypeLogicIndexData;

    @NonNull
    public final RadioButton radioButtonSocketClientDataTypeSlowHeadRotation;

    @NonNull
    public final RadioButton radioButtonSocketClientDataTypeSummary;

    /**
     * Group that holds the data-type buttons; bind only checks that it exists and does not check
     * that the buttons are inside it.
     */
    @NonNull
    public final RadioGroup radioGroupSocketClientDataType;

    /**
     * Generic text views, each required by bind like every other field even though this class
     * never reads them.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Private, and called only from bind after all fifteen lookups succeeded, so every public
     * field is non-null.
     */
    private LayoutSocketClientDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonsScketClientQR, @NonNull EditText editTextSocketClientIpAddress,
            @NonNull EditText editTextSocketClientName, @NonNull EditText editTextSocketClientPort,
            @NonNull RadioButton radioButtonSocketClientDataTypeCurrent,
            @NonNull RadioButton radioButtonSocketClientDataTypeHeadMovement,
            @NonNull RadioButton radioButtonSocketClientDataTypeLogicIndexData,
            @NonNull RadioButton radioButtonSocketClientDataTypeSlowHeadRotation,
            @NonNull RadioButton radioButtonSocketClientDataTypeSummary,
            @NonNull RadioGroup radioGroupSocketClientDataType, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.buttonsScketClientQR = buttonsScketClientQR;
        this.editTextSocketClientIpAddress = editTextSocketClientIpAddress;
        this.editTextSocketClientName = editTextSocketClientName;
        this.editTextSocketClientPort = editTextSocketClientPort;
        this.radioButtonSocketClientDataTypeCurrent = radioButtonSocketClientDataTypeCurrent;
        this.radioButtonSocketClientDataTypeHeadMovement = radioButtonSocketClientDataTypeHeadMovement;
        this.radioButtonSocketClientDataTypeLogicIndexData = radioButtonSocketClientDataTypeLogicIndexData;
        this.radioButtonSocketClientDataTypeSlowHeadRotation = radioButtonSocketClientDataTypeSlowHeadRotation;
        this.radioButtonSocketClientDataTypeSummary = radioButtonSocketClientDataTypeSummary;
        this.radioGroupSocketClientDataType = radioGroupSocketClientDataType;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSocketClientDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root, for example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSocketClientDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and then added by hand, so the
        // parent still supplies layout params while bind sees the layout's own root. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_socket_client_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSocketClientDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so a break leaves id holding the first
        // missing one. Lookups run in field order: if the button is found but the IP address field
        // is not, id is R.id.editTextSocketClientIpAddress when the block exits.
        missingId: {
            id = R.id.buttonsScketClientQR;
            // findChildViewById searches the descendants of the root for the id and returns null
            // when none matches, which is the only thing that triggers the break.
            Button buttonsScketClientQR = ViewBindings.findChildViewById(rootView, id);
            if (buttonsScketClientQR == null) {
                break missingId;
            }

            id = R.id.editTextSocketClientIpAddress;
            EditText editTextSocketClientIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (editTextSocketClientIpAddress == null) {
                break missingId;
            }

            id = R.id.editTextSocketClientName;
            EditText editTextSocketClientName = ViewBindings.findChildViewById(rootView, id);
            if (editTextSocketClientName == null) {
                break missingId;
            }

            id = R.id.editTextSocketClientPort;
            EditText editTextSocketClientPort = ViewBindings.findChildViewById(rootView, id);
            if (editTextSocketClientPort == null) {
                break missingId;
            }

            id = R.id.radioButtonSocketClientDataTypeCurrent;
            RadioButton radioButtonSocketClientDataTypeCurrent = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonSocketClientDataTypeCurrent == null) {
                break missingId;
            }

            id = R.id.radioButtonSocketClientDataTypeHeadMovement;
            RadioButton radioButtonSocketClientDataTypeHeadMovement = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonSocketClientDataTypeHeadMovement == null) {
                break missingId;
            }

            id = R.id.radioButtonSocketClientDataTypeLogicIndexData;
            RadioButton radioButtonSocketClientDataTypeLogicIndexData = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonSocketClientDataTypeLogicIndexData == null) {
                break missingId;
            }

            id = R.id.radioButtonSocketClientDataTypeSlowHeadRotation;
            RadioButton radioButtonSocketClientDataTypeSlowHeadRotation = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonSocketClientDataTypeSlowHeadRotation == null) {
                break missingId;
            }

            id = R.id.radioButtonSocketClientDataTypeSummary;
            RadioButton radioButtonSocketClientDataTypeSummary = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonSocketClientDataTypeSummary == null) {
                break missingId;
            }

            id = R.id.radioGroupSocketClientDataType;
            RadioGroup radioGroupSocketClientDataType = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSocketClientDataType == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block.
            return new LayoutSocketClientDialogBinding((LinearLayout) rootView, buttonsScketClientQR,
                    editTextSocketClientIpAddress, editTextSocketClientName, editTextSocketClientPort,
                    radioButtonSocketClientDataTypeCurrent, radioButtonSocketClientDataTypeHeadMovement,
                    radioButtonSocketClientDataTypeLogicIndexData, radioButtonSocketClientDataTypeSlowHeadRotation,
                    radioButtonSocketClientDataTypeSummary, radioGroupSocketClientDataType, textView, textView2,
                    textView3, textView4, textView5);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing instead of by returning null, so callers never
        // get a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
