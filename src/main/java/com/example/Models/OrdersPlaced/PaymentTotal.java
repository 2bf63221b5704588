/*
 * Total, VAT and ex-VAT amount, each held as a String.
 */
package com.example.Models.OrdersPlaced;

public class PaymentTotal {
    public String total;
    public String vat;
    public String exVat;
}
