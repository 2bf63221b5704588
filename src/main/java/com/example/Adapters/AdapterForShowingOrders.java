/*
 * Lists placed orders, each row with an id built from the device and invoice ids, the total
 * quantity and amount, the payment type and the order date, plus icons for payment method and
 * print status. A tap on an unprinted cash order requests that order's details. On code "200" it
 * opens OrderDetailPopUp with the reply, the device and invoice ids and the randomNum given to the
 * constructor; any other code toasts the reply's message.
 */
package com.example.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Dialogs.OrderDetailPopUp;
import com.example.Models.OrdersPlaced.OrdersPlacedDetails;
import com.example.Models.SingleOrderDetails.SingleOrderData;
import com.example.apiCalling.MakeRequest;
import com.example.commonfunction.CommonFunction;
import com.example.fam.R;
import com.example.preference.Preference;
import com.example.preference.PreferenceServices;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterForShowingOrders extends RecyclerView.Adapter<AdapterForShowingOrders.ViewHolder> {
    private final Context context;
    private ArrayList<OrdersPlacedDetails> orders;
    /**
     * Reassigned on each tap, so it refers to the latest details request.
     */
    private MakeRequest mk;
    /**
     * Only read to be handed to each OrderDetailPopUp this adapter opens.
     */
    private int randomNum;

    public AdapterForShowingOrders(Context context, ArrayList<OrdersPlacedDetails> orders,int randomNum) {
        this.context = context;
        this.orders = orders;
        this.randomNum = randomNum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_for_orders, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrdersPlacedDetails ordersPlacedDetails = orders.get(position);
        // The two ids are joined with no separator, so deviceId "D1" and invoiceId "0042" show as
        // "D10042".
        holder.orderId.setText(ordersPlacedDetails.deviceId+ordersPlacedDetails.invoiceId);
        holder.totalQuantity.setText("Quantity: "+ordersPlacedDetails.totalQuantity);
        // totalAmount is a string parsed with Float.valueOf and shown with two decimals and a dot,
        // e.g. "12.5" as "Amount: 12.50"; a non-numeric value throws.
        holder.totalAmount.setText("Amount: "+String.format(Locale.US,"%.2f",Float.valueOf(ordersPlacedDetails.totalAmount)));
        holder.orderType.setText("Order Type: "+ordersPlacedDetails.paymentType);
        holder.orderDate.setText("Order Date: "+ CommonFunction.parseDateToDMY(ordersPlacedDetails.orderDate));
        // The payment and print values are trimmed and matched case-sensitively. A match swaps in
        // the card icon or the disabled-printer icon; otherwise a reused row gets the cash and
        // printer icons back.
        if (ordersPlacedDetails.paymentType.trim().equals("card")){
            holder.paymentImage.setImageResource(R.drawable.card);
        }else {
            holder.paymentImage.setImageResource(R.drawable.cash);
        }
        if (ordersPlacedDetails.printStatus.trim().equals("n")){
            holder.printerImage.setImageResource(R.drawable.print_disabled);
        }else {
            holder.printerImage.setImageResource(R.drawable.print_icon);
        }
        // A click listener is attached only when printStatus is "n" and paymentType is "cash". The
        // order id is used for the request; the device and invoice ids go to the popup. A reused
        // row of any other order loses the listener of the order it showed before.
        if (ordersPlacedDetails.printStatus.trim().equals("n") && ordersPlacedDetails.paymentType.trim().equals("cash")){
            holder.singleOrderDetails.setOnClickListener(v -> {
                // The ids are captured from the item bound here, so the tap acts on the order
                // shown when the row was last bound.
                getEachOrderDetails(ordersPlacedDetails.orderId,ordersPlacedDetails.deviceId,ordersPlacedDetails.invoiceId);

            });

        }else {
            holder.singleOrderDetails.setOnClickListener(null);
        }

    }

    /**
     * Sends the order id wrapped in SingleOrderData. In the reply, a false status does nothing,
     * and code "200" opens the popup with the whole reply object.
     */
    private void getEachOrderDetails(String orderId,String deviceId,String invoiceId) {
        SingleOrderData singleOrderData = new SingleOrderData(orderId);
        mk = new MakeRequest(context) {
            @Override
            public void sendResponse(boolean status, JSONObject jObj) throws JSONException {
                if (status) {
                    if (jObj.getString("code").trim().equals("200")) {
                            OrderDetailPopUp dd = new OrderDetailPopUp(context, jObj,deviceId,invoiceId,randomNum);
                        if (!dd.isShowing()){
                            dd.show();
                        }
                    } else {
                        Toast.makeText(context, jObj.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        // The auth header is "Bearer " followed by the LICENSE value from PreferenceServices, as
        // with the other requests.
        mk.getEachOrderDetails("Bearer " + PreferenceServices.instance().getCommonPrefer(Preference.LICENSE), singleOrderData);
    }
    @Override
    public int getItemCount() {
        return orders.size();
    }
    /**
     * Holds the row's views, looked up once when the row is created; singleOrderDetails is the
     * clickable container.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout singleOrderDetails;
        AppCompatImageView printerImage,paymentImage;
        TextView orderId;
        TextView totalQuantity;
        TextView totalAmount;
        TextView orderType;
        TextView orderDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderId = itemView.findViewById(R.id.orderId);
            totalQuantity = itemView.findViewById(R.id.totalQuantity);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            orderType = itemView.findViewById(R.id.orderType);
            orderDate = itemView.findViewById(R.id.orderDate);
            singleOrderDetails = itemView.findViewById(R.id.linearLayoutForSingleOrder);
            printerImage = itemView.findViewById(R.id.acim_printStatus);
            paymentImage = itemView.findViewById(R.id.acim_payment_method);
        }
    }

}
