/*
 * Inflates each generated view-binding class under the app theme and checks that its fields point
 * at the right views of its layout, through roots, parent links and button labels. A binding's
 * inflate throws if it cannot find a view by id with the class it expects, so a single test covers
 * every layout listed.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.example.fam.R;
import com.example.fam.databinding.ActivityHomeBinding;
import com.example.fam.databinding.ActivityLoginBinding;
import com.example.fam.databinding.CustExtraItemsBinding;
import com.example.fam.databinding.ExtraItemSelectionDialogBinding;
import com.example.fam.databinding.FilterDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each binding class finds every view of its layout by id, with the class it expects, or throws.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsLayout() {
        // Inflating under the app theme lets the layouts resolve attributes from that theme, as
        // they would in the running app.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_FAM));
        ActivityHomeBinding home = ActivityHomeBinding.inflate(inflater);
        assertSame(home.getRoot(), home.drawerLayout);
        assertSame(home.toolbar, home.toolbarTitle.getParent());
        ActivityLoginBinding login = ActivityLoginBinding.inflate(inflater);
        assertSame(login.getRoot(), login.main);
        assertEquals("Login", login.loginButton.getText().toString());
        CustExtraItemsBinding extraItem = CustExtraItemsBinding.inflate(inflater);
        assertSame(extraItem.getRoot(), extraItem.linerItems);
        ExtraItemSelectionDialogBinding selection = ExtraItemSelectionDialogBinding.inflate(inflater);
        assertEquals("Submit", selection.btnSubmit.getText().toString());
        FilterDialogBinding filter = FilterDialogBinding.inflate(inflater);
        // Checking getParent proves the radio buttons sit directly inside their RadioGroup, which
        // only manages direct RadioButton children as one choice.
        assertSame(filter.paymentRadioGroup, filter.cardStatus.getParent());
        assertSame(filter.printRadioGroup, filter.nonPrintType.getParent());
    }
}
