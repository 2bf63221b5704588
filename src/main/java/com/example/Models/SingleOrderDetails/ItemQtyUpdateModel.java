/*
 * Immutable request body for the quantity update call: one order item id with its new quantity and
 * amount, all strings that Gson sends under these field names.
 */
package com.example.Models.SingleOrderDetails;

public class ItemQtyUpdateModel {
    private String orderitemid;
    private String quantity;
    private String amount;

    public ItemQtyUpdateModel(String orderitemid, String quantity, String amount) {
        this.orderitemid = orderitemid;
        this.quantity = quantity;
        this.amount = amount;
    }

    public String getOrderitemid() {
        return orderitemid;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getAmount() {
        return amount;
    }
}
