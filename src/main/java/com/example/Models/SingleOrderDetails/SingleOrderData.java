/*
 * Request and response body for one order: the order id goes out, and the code, message and detail
 * list come back.
 */
package com.example.Models.SingleOrderDetails;

import java.util.ArrayList;

public class SingleOrderData {
    public int code;
    public ArrayList<SingleOrderDetails> detail = null;
    public String message;

    public String orderid;

    public SingleOrderData(String orderid) {
        this.orderid = orderid;
    }
}
