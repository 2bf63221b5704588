/*
 * Filter dialog with two radio groups, payment and print status. It opens with the caller's
 * current filter pre-checked and returns the chosen codes through ApplyFilters. Incoming values
 * are codes ("cash"/"card", "y"/"n"). Checking a button stores its visible label instead, and
 * apply maps the labels "Cash", "Card", "Printed" and "Non-printed" back to codes. Clear sends two
 * empty strings, and both buttons dismiss the dialog.
 */
package com.example.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.example.commonfunction.CommonFunction;
import com.example.fam.R;

public class FilterDialog extends Dialog {
    private RadioGroup print, payment;
    private AppCompatButton applyButton, clearSelection;
    private final Context context;
    private final ApplyFilters mListener;
    private RadioButton cash, card, printed, nonPrinted;
    /**
     * Each holds either a code from the caller or a button label after a change. They must not be
     * null, since onCreate calls isEmpty on both.
     */
    private String paymentOption, printOption;

    public FilterDialog(Context context, ApplyFilters mListener, String payment, String printStatus) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        this.paymentOption = payment;
        this.printOption = printStatus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.background_rounded_corners);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.filter_dialog);
        init();
        // A non-empty code other than "card" or "cash" leaves the group as the layout defines it.
        if (!paymentOption.isEmpty()) {
            CommonFunction.printLog(FilterDialog.class, paymentOption);
            if (paymentOption.trim().equals("card")) {
                card.setChecked(true);
            } else if (paymentOption.trim().equals("cash")) {
                cash.setChecked(true);
            }
        } else {
            // An empty code clears any check from the layout, matching the empty strings that
            // clear sends.
            payment.clearCheck();
        }
        if (!printOption.isEmpty()) {
            if (printOption.trim().equals("y")) {
                printed.setChecked(true);
            } else if (printOption.trim().equals("n")) {
                nonPrinted.setChecked(true);
            }
        } else {
            print.clearCheck();
        }
        // The listeners are attached after the pre-checks, so those setChecked calls do not
        // replace the stored codes with labels.
        print.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton radioButton = findViewById(i);
            printOption = radioButton.getText().toString();
        });

        payment.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton radioButton = findViewById(i);
            paymentOption = radioButton.getText().toString();
        });

        applyButton.setOnClickListener(view -> {

            // Example: a pre-set "y" left untouched matches no label and passes through unchanged
            // as "y". Picking Non-printed stores "Non-printed", which becomes "n".
            if (paymentOption.isEmpty()) {
                paymentOption = "";
            } else if (paymentOption.trim().equals("Cash")) {
                paymentOption = "cash";
            } else if (paymentOption.trim().equals("Card")) {
                paymentOption = "card";
            }


            if (printOption.isEmpty()) {
                printOption = "";
            } else if (printOption.trim().equals("Printed")) {
                printOption = "y";
            } else if (printOption.trim().equals("Non-printed")) {
                printOption = "n";
            }
            // Receives codes or empty strings, never the button labels that were mapped above.
            mListener.applyingFilters(paymentOption, printOption);
            dismiss();
        });
        clearSelection.setOnClickListener(view -> {
            mListener.applyingFilters("", "");
            dismiss();
        });
    }

    private void init() {
        print = findViewById(R.id.print_radio_group);
        payment = findViewById(R.id.payment_radio_group);
        applyButton = findViewById(R.id.apply_filter);
        clearSelection = findViewById(R.id.clear_filter);
        cash = findViewById(R.id.cash_type);
        card = findViewById(R.id.card_status);
        printed = findViewById(R.id.print_type);
        nonPrinted = findViewById(R.id.non_print_type);
    }

    /**
     * Implemented by the caller to receive the payment and print codes, or two empty strings for
     * no filter.
     */
    public interface ApplyFilters {
        void applyingFilters(String paymentOption, String printOption);
    }
}
