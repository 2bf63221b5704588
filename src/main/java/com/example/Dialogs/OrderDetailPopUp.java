/*
 * Popup showing one order from a JSON response. Header fields come from the first element of its
 * "detail" array, and every element becomes a row of AdapterForShowingEachOrder in a RecyclerView.
 * Any JSONException, such as a missing key or an empty array, is caught and printed, which leaves
 * already-filled views as they are. The Context passed in is also cast to
 * AdapterForShowingEachOrder.UpdateOrders, so it must implement that interface.
 */
package com.example.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Adapters.AdapterForShowingEachOrder;
import com.example.Models.SingleOrderDetails.SingleOrderDetails;
import com.example.fam.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailPopUp extends Dialog {
    private JSONObject jObj;
    private String deviceId, invoiceId;
    private final Context context;
    private AdapterForShowingEachOrder.UpdateOrders mListener;
    private TextView orderId, orderType, waiterName, paidType;
    private RecyclerView showingOrders;
    /**
     * Passed unchanged to the adapter.
     */
    private int randomNum;

    public OrderDetailPopUp(Context context, JSONObject jData, String deviceId, String invoiceId, int randomNumber) {
        super(context);
        this.jObj = jData;
        this.deviceId = deviceId;
        this.invoiceId = invoiceId;
        this.context = context;
        this.randomNum = randomNumber;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.background_rounded_corners);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.order_details_dialog);
        init();
        try {
            JSONArray details = jObj.getJSONArray("detail");
            // An empty array makes this throw, so no header or list is filled.
            JSONObject obj = details.getJSONObject(0);
            // Joined without a separator: deviceId "D1" and invoiceId "42" give "D142".
            orderId.setText(deviceId+invoiceId);
            orderType.setText(obj.getString("order_type"));
            waiterName.setText(obj.getString("waiter_name"));
            String paidStatus = obj.getString("paid_type");
            // Only "y" after trimming counts as paid; any other value, including empty, shows
            // Unpaid.
            if (paidStatus.trim().equals("y")) {
                paidType.setText("Paid");
            } else {
                paidType.setText("Unpaid");
            }
            ArrayList<SingleOrderDetails> arrList = new ArrayList<>();
            // The first element is also listed as a row. A missing key in any element throws
            // before the adapter is set, so the list stays empty.
            for (int i = 0; i < details.length(); i++) {
                JSONObject orders = details.getJSONObject(i);
                SingleOrderDetails singleOrderDetails = new SingleOrderDetails();
                singleOrderDetails.setOrderid(orders.getString("orderid"));
                singleOrderDetails.setCategory(orders.getString("category"));
                singleOrderDetails.setProductname(orders.getString("productname"));
                singleOrderDetails.setQuantity(orders.getString("quantity"));
                singleOrderDetails.setProduct_amt(orders.getString("product_amt"));
                singleOrderDetails.setRefid(orders.getString("refid"));
                arrList.add(singleOrderDetails);
            }
            // Throws ClassCastException if context does not implement UpdateOrders, and the
            // JSONException handler does not catch that.
            AdapterForShowingEachOrder adapterForShowingEachOrder = new AdapterForShowingEachOrder((AdapterForShowingEachOrder.UpdateOrders) context, context, arrList, randomNum);
            showingOrders.setLayoutManager(new LinearLayoutManager(context));
            showingOrders.setAdapter(adapterForShowingEachOrder);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }


    }

    private void init() {
        orderId = findViewById(R.id.orderId);
        orderType = findViewById(R.id.orderType);
        waiterName = findViewById(R.id.waiterName);
        paidType = findViewById(R.id.paidType);
        showingOrders = findViewById(R.id.detailOfOrders);
    }
}
