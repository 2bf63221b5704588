package com.example.Models.SelectionOrders;

/**
 * Request body of the swap-product call: the order item (refid) and the product that replaces it.
 */
public class UpdateChangeProductModel {
    public String refid;
    public String productId;
    public String categoryId;
    public String productName;
    public String quantity;
    public String amount;

    public UpdateChangeProductModel(String refid, String productId, String categoryId, String productName, String quantity, String amount) {
        this.refid = refid;
        this.productId = productId;
        this.categoryId = categoryId;
        this.productName = productName;
        this.quantity = quantity;
        this.amount = amount;
    }
}
