/*
 * Holds references to the views of the filter_dialog layout: two buttons, two radio groups and
 * four radio buttons. bind looks up all eight by id in a fixed order and builds the object only
 * when every one exists. The first id not found is turned into a NullPointerException message. The
 * root LinearLayout is not looked up, only cast, and is what getRoot returns.
 */
package com.example.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fam.R;

public final class FilterDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatButton applyFilter;
    public final RadioButton cardStatus;
    public final RadioButton cashType;
    public final AppCompatButton clearFilter;
    public final RadioButton nonPrintType;
    public final RadioGroup paymentRadioGroup;
    public final RadioGroup printRadioGroup;
    public final RadioButton printType;

    private FilterDialogBinding(LinearLayout rootView, AppCompatButton applyFilter,
                                RadioButton cardStatus, RadioButton cashType, AppCompatButton clearFilter,
                                RadioButton nonPrintType, RadioGroup paymentRadioGroup, RadioGroup printRadioGroup,
                                RadioButton printType) {
        this.rootView = rootView;
        this.applyFilter = applyFilter;
        this.cardStatus = cardStatus;
        this.cashType = cashType;
        this.clearFilter = clearFilter;
        this.nonPrintType = nonPrintType;
        this.paymentRadioGroup = paymentRadioGroup;
        this.printRadioGroup = printRadioGroup;
        this.printType = printType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FilterDialogBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the dialog view starts detached and with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    public static FilterDialogBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_dialog, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterDialogBinding bind(View rootView) {
        int id;
        // Each step records its id before the lookup, so a break leaves id pointing at the view
        // that was not found.
        missingId:
        {
            id = R.id.apply_filter;
            AppCompatButton applyFilter = ViewBindings.findChildViewById(rootView, id);
            if (applyFilter == null) {
                break missingId;
            }

            id = R.id.card_status;
            RadioButton cardStatus = ViewBindings.findChildViewById(rootView, id);
            if (cardStatus == null) {
                break missingId;
            }

            id = R.id.cash_type;
            RadioButton cashType = ViewBindings.findChildViewById(rootView, id);
            if (cashType == null) {
                break missingId;
            }

            id = R.id.clear_filter;
            AppCompatButton clearFilter = ViewBindings.findChildViewById(rootView, id);
            if (clearFilter == null) {
                break missingId;
            }

            id = R.id.non_print_type;
            RadioButton nonPrintType = ViewBindings.findChildViewById(rootView, id);
            if (nonPrintType == null) {
                break missingId;
            }

            id = R.id.payment_radio_group;
            RadioGroup paymentRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (paymentRadioGroup == null) {
                break missingId;
            }

            // Checked before print_type, so if both print_radio_group and print_type are missing
            // the message names print_radio_group.
            id = R.id.print_radio_group;
            RadioGroup printRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (printRadioGroup == null) {
                break missingId;
            }

            id = R.id.print_type;
            RadioButton printType = ViewBindings.findChildViewById(rootView, id);
            if (printType == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root is cast here, so a root that
            // is not a LinearLayout throws ClassCastException.
            return new FilterDialogBinding((LinearLayout) rootView, applyFilter, cardStatus,
                    cashType, clearFilter, nonPrintType, paymentRadioGroup, printRadioGroup,
                    printType);
        }
        // The message joins the fixed text with the full resource name, ending in id/apply_filter
        // when the apply button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
