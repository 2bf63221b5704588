/*
 * Holds references to the views of the extra_item_selection_dialog layout, a RelativeLayout root
 * with a submit button and a list view. inflate creates the layout, optionally adds it to the
 * given parent, and passes it to bind. bind requires both children and throws a
 * NullPointerException naming the first missing id.
 */
package com.example.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fam.R;

public final class ExtraItemSelectionDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button btnSubmit;
    public final ListView listview;

    private ExtraItemSelectionDialogBinding(RelativeLayout rootView, Button btnSubmit,
                                            ListView listview) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.listview = listview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ExtraItemSelectionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExtraItemSelectionDialogBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets this root; a parent, if passed, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.extra_item_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExtraItemSelectionDialogBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a missing child is reported
            // before a wrong root type.
            return new ExtraItemSelectionDialogBinding((RelativeLayout) rootView, btnSubmit,
                    listview);
        }
        // With neither child present the message names btn_submit, the first id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
