/*
 * Lists the items of one order and lets a tap on a row change that order. With more than one row,
 * the tapped row is removed and a delete request is sent. With a single row, its quantity is
 * lowered by one, or at quantity one a list of replacement products is fetched and shown in
 * ExtraItemSelectionDialog so the item can be swapped. Each change is made to the held list and
 * redrawn first, then sent to the server through a MakeRequest subclass whose sendResponse only
 * logs or toasts the reply. The UpdateOrders listener is told the order id and the amount taken
 * off, except when an item is swapped.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.Dialogs.ExtraItemSelectionDialog;
import com.example.Models.DeleteSingleOrder;
import com.example.Models.SelectionOrders.SelectionOrderDetailModel;
import com.example.Models.SelectionOrders.UpdateChangeProductModel;
import com.example.Models.SingleOrderDetails.ItemQtyUpdateModel;
import com.example.Models.SingleOrderDetails.SingleOrderDetails;
import com.example.apiCalling.MakeRequest;
import com.example.commonfunction.CommonFunction;
import com.example.fam.R;
import com.example.preference.Preference;
import com.example.preference.PreferenceServices;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterForShowingEachOrder extends RecyclerView.Adapter<AdapterForShowingEachOrder.ViewHolder> {
    private final Context context;
    private ArrayList<SingleOrderDetails> details;
    /**
     * Reassigned by each request method, so it refers to the latest request started through
     * deleteOrder, updateQty or getChangeItems.
     */
    private MakeRequest mk;
    private UpdateOrders mListener;
    private int randomNum;

    public AdapterForShowingEachOrder(UpdateOrders listener,Context context, ArrayList<SingleOrderDetails> details,int randomNum) {
        this.mListener = listener;
        this.context = context;
        this.details = details;
        this.randomNum = randomNum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_for_order_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SingleOrderDetails singleOrderDetails = details.get(position);
        holder.category.setText(singleOrderDetails.category);
        holder.product.setText(singleOrderDetails.productname);
        holder.quantity.setText("Qty: "+singleOrderDetails.quantity);
        // product_amt holds the row's total, not the unit price; it is a string parsed with
        // Float.valueOf, so a non-numeric value throws.
        holder.amount.setText(String.format(Locale.US,"%.2f",Float.valueOf(singleOrderDetails.product_amt)));
        holder.singleOrder.setOnClickListener(v -> {
            if (details.size()>1){
                details.remove(position);
                notifyDataSetChanged();
                // The local list is changed and redrawn before the delete request goes out, and
                // the reply only raises a toast, so the row stays gone whatever the server
                // answers.
                deleteOrder(singleOrderDetails.refid);
                // The listener gets the whole row amount, e.g. "30.00" for three units at 10.00.
                mListener.updateData(singleOrderDetails.orderid,String.format(Locale.US,"%.2f",Float.valueOf(singleOrderDetails.product_amt)));
            }else {
                // With a single row, the unit price is the row total divided by the quantity.
                // Quantity "3" and amount "30.00" give 10.0, the row becomes quantity "2" and
                // amount "20.00", and "2" and "20.00" are sent to the server. A quantity of zero
                // or less matches neither branch below, so the tap changes nothing.
                int qty = Integer.parseInt(details.get(position).getQuantity());
                float itemprice = Float.valueOf(details.get(position).getProduct_amt())/qty;
                if (qty>1){
                    details.get(position).setQuantity(String.valueOf(qty-1));
                    details.get(position).setProduct_amt(String.format(Locale.US,"%.2f",Integer.parseInt(details.get(position).getQuantity())*itemprice));
                    // The listener gets the removed amount, one unit price.
                    mListener.updateData(singleOrderDetails.orderid,String.format(Locale.US,"%.2f",itemprice));
                    updateQty(singleOrderDetails.refid,details.get(position).getQuantity(),String.format(Locale.US,"%.2f",Float.valueOf(details.get(position).getProduct_amt())));
                    notifyDataSetChanged();
                }else if (qty==1){
                    // At quantity one the item is not removed; the replacement list is fetched
                    // instead.
                    getChangeItems(position);
                }
            }

        });
    }

    /**
     * Requests the products an item can be changed to. When the reply has code "200" and a
     * non-empty detail array, shows them with none checked in ExtraItemSelectionDialog. Another
     * code toasts the reply's desc, and a false status does nothing. A JSONException from a
     * missing field is caught and printed, leaving the row as it was.
     */
    private void getChangeItems(int position) {
        ArrayList<SelectionOrderDetailModel> arrSelectionOrder = new ArrayList<>();
        mk = new MakeRequest(context) {
            @Override
            public void sendResponse(boolean status, JSONObject jObj) throws JSONException {
                if (status) {
                    try {
                        if (jObj.getString("code").trim().equalsIgnoreCase("200")) {
                            JSONArray jdetail = jObj.getJSONArray("detail");
                            if (jdetail != null && jdetail.length() > 0) {
                                for (int i = 0; i < jdetail.length(); i++) {
                                    JSONObject jData = jdetail.getJSONObject(i);
                                    SelectionOrderDetailModel selectionOrderDetailModel = new SelectionOrderDetailModel();
                                    selectionOrderDetailModel.setProductId(jData.getString("productId"));
                                    selectionOrderDetailModel.setCategoryId(jData.getString("categoryId"));
                                    selectionOrderDetailModel.setProductName(jData.getString("productName"));
                                    selectionOrderDetailModel.setAmount(jData.getString("amount"));
                                    selectionOrderDetailModel.setBtnchecked(false);
                                    arrSelectionOrder.add(selectionOrderDetailModel);
                                }
                                if (arrSelectionOrder != null && arrSelectionOrder.size() > 0) {
                                    ExtraItemSelectionDialog extraItemSelectionDialog = new ExtraItemSelectionDialog(context, arrSelectionOrder) {
                                        @Override
                                        public void getItemForUpdateDialog(SelectionOrderDetailModel selectionOrderDetailModel) {
                                            // On a choice, the row takes the new product's name
                                            // and amount and keeps its quantity of one. It is
                                            // redrawn before the change request is sent.
                                            if (selectionOrderDetailModel != null) {
                                                details.get(position).setProduct_amt(selectionOrderDetailModel.getAmount());
                                                details.get(position).setProductname(selectionOrderDetailModel.getProductName());
                                                notifyDataSetChanged();
                                                updateProductDetails(selectionOrderDetailModel,details.get(position).getRefid());
                                            }
                                        }
                                    };

                                    if (!extraItemSelectionDialog.isShowing()) {
                                        extraItemSelectionDialog.show();
                                    }
                                }

                            }

                        } else {
                            Toast.makeText(context, jObj.getString("desc"), Toast.LENGTH_SHORT).show();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mk.getListOfChangeItem("Bearer " + PreferenceServices.instance().getCommonPrefer(Preference.LICENSE));
    }

    /**
     * Sends the chosen product for the row with the given refId, with quantity fixed at "1" and
     * the amount reformatted to two decimals, e.g. "7.5" to "7.50". The request body is logged as
     * JSON via Gson, and the reply is only logged, whatever its status.
     */
    private void updateProductDetails(SelectionOrderDetailModel selectionOrderDetailModel,String refId) {
        String productId = selectionOrderDetailModel.getProductId();
        String categoryId = selectionOrderDetailModel.getCategoryId();
        String productName = selectionOrderDetailModel.getProductName();
        String amount = String.format(Locale.US,"%.2f",Float.valueOf(selectionOrderDetailModel.getAmount()));
        UpdateChangeProductModel updateChangeProductModel = new UpdateChangeProductModel(refId,productId,categoryId,productName,"1",amount);
        CommonFunction.printLog(AdapterForShowingEachOrder.class,"Send Data >>>>"+new Gson().toJson(updateChangeProductModel));
        MakeRequest makeRequest = new MakeRequest(context) {
            @Override
            public void sendResponse(boolean status, JSONObject jObj) throws JSONException {
                CommonFunction.printLog(AdapterForShowingEachOrder.class,jObj);
            }
        };
        makeRequest.updateChangeProductRequest("Bearer "+PreferenceServices.instance().getCommonPrefer(Preference.LICENSE),updateChangeProductModel);

    }

    @Override
    public int getItemCount() {
        return details.size();
    }
    /**
     * Sends the new quantity and total of one row; the reply is logged only when the status is
     * true and is not checked further.
     */
    private void updateQty(String refid,String qty,String amt){
        ItemQtyUpdateModel itemQtyUpdateModel = new ItemQtyUpdateModel(refid,qty,amt);
        mk = new MakeRequest(context) {
            @Override
            public void sendResponse(boolean status, JSONObject jObj) throws JSONException {
                if (status){
                    CommonFunction.printLog(AdapterForShowingEachOrder.class,jObj.toString());
                }
            }
        };
        mk.itemQtyUpdate("Bearer "+PreferenceServices.instance().getCommonPrefer(Preference.LICENSE),itemQtyUpdateModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout singleOrder;
        TextView category;
        TextView product;
        TextView quantity;
        TextView amount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.category);
            product = itemView.findViewById(R.id.product);
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);
            singleOrder = itemView.findViewById(R.id.linearLayoutForSingleOrder);


        }
    }


    /**
     * Receives the order id and the amount removed from it, already formatted to two decimals: the
     * whole row amount on a delete, one unit price on a decrement.
     */
    public interface UpdateOrders{
        void updateData(String orderId,String amount);
    }
    /**
     * Asks the server to delete one order item by its ref id. With a true status, the reply's
     * message is toasted whatever the code; a false status shows nothing.
     */
    private void deleteOrder(String orderitemid) {
        DeleteSingleOrder deleteSingleOrder = new DeleteSingleOrder(orderitemid);
        mk = new MakeRequest(context) {
            @Override
            public void sendResponse(boolean status, JSONObject jObj) throws JSONException {
                if (status){
                    if (jObj.getString("code").trim().equals("200")){
                       Toast.makeText(context, jObj.getString("message"), Toast.LENGTH_SHORT).show();

                    }else {
                        Toast.makeText(context, jObj.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        mk.deleteEachSpecificOrder("Bearer "+PreferenceServices.instance().getCommonPrefer(Preference.LICENSE),deleteSingleOrder);
    }
}
