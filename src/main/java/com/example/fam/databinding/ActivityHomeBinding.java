/*
 * Holds direct references to the views of the activity_home layout, whose root is a DrawerLayout.
 * The static inflate methods build that layout and hand the root to bind. bind finds each required
 * child by id in a fixed order and builds the object only when all nine are present. The first id
 * that cannot be found breaks out of the labelled block and becomes the message of a
 * NullPointerException, so a caller never gets a binding with a null field.
 */
package com.example.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fam.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Same object as drawerLayout; getRoot returns it.
     */
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;
    public final AppCompatImageView filterButton;
    public final AppCompatSpinner machineSpinner;
    public final NavigationView navigationView;
    public final NestedScrollView nestedScrollView;
    public final ProgressBar pbOrders;
    public final RecyclerView rvAllOrders;
    public final LinearLayout secondBar;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    private ActivityHomeBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
                                AppCompatImageView filterButton, AppCompatSpinner machineSpinner,
                                NavigationView navigationView, NestedScrollView nestedScrollView,
                                ProgressBar pbOrders, RecyclerView rvAllOrders, LinearLayout secondBar,
                                Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.filterButton = filterButton;
        this.machineSpinner = machineSpinner;
        this.navigationView = navigationView;
        this.nestedScrollView = nestedScrollView;
        this.pbOrders = pbOrders;
        this.rvAllOrders = rvAllOrders;
        this.secondBar = secondBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view is created detached and gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent lets the parent supply
        // layout parameters, and attaching by hand below means bind always receives the inflated
        // root itself. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        // Holds the id tried last, so after a break it names exactly the view that was missing.
        int id;
        missingId:
        {
            // The root itself is the drawer, so it is cast rather than looked up; a root of
            // another type throws ClassCastException here.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.filterButton;
            AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.machine_spinner;
            AppCompatSpinner machineSpinner = ViewBindings.findChildViewById(rootView, id);
            if (machineSpinner == null) {
                break missingId;
            }

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.pb_orders;
            ProgressBar pbOrders = ViewBindings.findChildViewById(rootView, id);
            if (pbOrders == null) {
                break missingId;
            }

            id = R.id.rv_AllOrders;
            RecyclerView rvAllOrders = ViewBindings.findChildViewById(rootView, id);
            if (rvAllOrders == null) {
                break missingId;
            }

            id = R.id.secondBar;
            LinearLayout secondBar = ViewBindings.findChildViewById(rootView, id);
            if (secondBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, filterButton, machineSpinner, navigationView, nestedScrollView, pbOrders, rvAllOrders, secondBar, toolbar, toolbarTitle);
        }
        // getResourceName gives the full name with package, type and entry, ending in id/toolbar
        // when the toolbar is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
