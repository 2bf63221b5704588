/*
 * Holds references to the views of the cust_extra_items layout: its root LinearLayout, also
 * exposed as linerItems, and two text views for items and price. bind finds txt_items and then
 * txt_price under the root and builds the object only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.example.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fam.R;

public final class CustExtraItemsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView.
     */
    public final LinearLayout linerItems;
    public final TextView txtItems;
    public final TextView txtPrice;

    private CustExtraItemsBinding(LinearLayout rootView, LinearLayout linerItems,
                                  TextView txtItems, TextView txtPrice) {
        this.rootView = rootView;
        this.linerItems = linerItems;
        this.txtItems = txtItems;
        this.txtPrice = txtPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustExtraItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustExtraItemsBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cust_extra_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustExtraItemsBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if both text views exist.
            LinearLayout linerItems = (LinearLayout) rootView;
            id = R.id.txt_items;
            TextView txtItems = ViewBindings.findChildViewById(rootView, id);
            if (txtItems == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            return new CustExtraItemsBinding((LinearLayout) rootView, linerItems, txtItems,
                    txtPrice);
        }
        // If both text views are missing, only txt_items is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
