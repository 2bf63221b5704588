/*
 * Holds one order item id; code and message start as 0 and null.
 */
package com.example.Models;

public class DeleteSingleOrder {
    public String orderitemid;
    public int code;
    public String message;

    public DeleteSingleOrder(String orderitemid) {
        this.orderitemid = orderitemid;
    }
}
