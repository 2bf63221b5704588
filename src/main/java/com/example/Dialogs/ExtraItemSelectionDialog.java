/*
 * Shows a list of extra items through AdapterExtraItemsSelection and hands one chosen item back
 * through getItemForUpdateDialog, which this abstract class leaves to a subclass. The adapter's
 * override stores the latest item the list reports in selectionOrderDetail. Pressing submit
 * forwards that item. If none was reported, it forwards null and shows a short toast. Either way
 * the dialog then dismisses.
 */
package com.example.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.example.Adapters.AdapterExtraItemsSelection;
import com.example.Models.SelectionOrders.SelectionOrderDetailModel;
import com.example.callback.itemUpdateFromDialog;
import com.example.fam.R;

import java.util.ArrayList;

public abstract class ExtraItemSelectionDialog extends Dialog implements View.OnClickListener, itemUpdateFromDialog {
    private Context context;
    private ListView listview;
    private Button btn_submit;
    private ArrayList<SelectionOrderDetailModel> data = new ArrayList<>();
    /**
     * Stays null until the adapter reports a pick, and is not cleared after submit.
     */
    private SelectionOrderDetailModel selectionOrderDetail = null;

    public ExtraItemSelectionDialog(Context context, ArrayList<SelectionOrderDetailModel> data) {
        super(context);
        this.context = context;
        this.data = data;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.background_rounded_corners);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // setContentView must run before init, because findViewById searches the inflated layout
        // and would return null before it.
        setContentView(R.layout.extra_item_selection_dialog);
        init();
        AdapterExtraItemsSelection adapterExtraItemsSelection = new AdapterExtraItemsSelection(context, data) {
            @Override
            public void getItemToUpdateFromList(SelectionOrderDetailModel selectionOrderDetailModel) {
                // Each report overwrites the previous one, so only the last pick reaches the
                // callback.
                selectionOrderDetail = selectionOrderDetailModel;
            }
        };
        listview.setAdapter(adapterExtraItemsSelection);
        btn_submit.setOnClickListener(this);
    }

    private void init() {
        listview = findViewById(R.id.listview);
        btn_submit=findViewById(R.id.btn_submit);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            if(selectionOrderDetail!=null){
                getItemForUpdateDialog(selectionOrderDetail);
            }
            else{
                // Null is still sent, so the receiver learns that the dialog closed without a
                // choice.
                getItemForUpdateDialog(null);
                Toast.makeText(context,"No item is selected",Toast.LENGTH_SHORT).show();
            }

            // Runs on both branches, so any submit closes the dialog.
            dismiss();
        }
    }
}
