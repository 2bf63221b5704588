package com.example.Models.OrdersPlaced;

/**
 * One row of the payments detail: the total taken by one payment type.
 */
public class PaymentDetails {
    public String paymentType;
    public String totalAmount;
}
