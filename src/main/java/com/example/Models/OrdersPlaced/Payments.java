/*
 * A payments total plus its list of PaymentDetails entries.
 */
package com.example.Models.OrdersPlaced;

import java.util.ArrayList;

public class Payments {
    public String total;
    public ArrayList<PaymentDetails> detail;
}
