/*
 * Holds one replacement product offered for an order item: its ids, name and amount as text, plus
 * a flag for the row picked in the selection list. Each field has a plain getter and setter, and
 * nothing here checks or converts the values.
 */
package com.example.Models.SelectionOrders;

/**
 * One replacement product; btnchecked marks the row picked in the selection list.
 */
public class SelectionOrderDetailModel {
    private String productId;
    private String categoryId;
    private String productName;
    private String amount;
    /**
     * False until setBtnchecked is called; nothing in this class stops more than one row from
     * being checked.
     */
    private boolean btnchecked;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isBtnchecked() {
        return btnchecked;
    }

    public void setBtnchecked(boolean btnchecked) {
        this.btnchecked = btnchecked;
    }
}
