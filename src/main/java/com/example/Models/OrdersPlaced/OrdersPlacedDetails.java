/*
 * One placed-order row of eight String fields, all set through the constructor. The arguments
 * follow declaration order, and since every one is a String, swapping two still compiles but
 * stores values in the wrong fields.
 */
package com.example.Models.OrdersPlaced;

public class OrdersPlacedDetails {
    public String orderId;
    public String totalQuantity;
    public String totalAmount;
    public String orderDate;
    public String invoiceId;
    public String deviceId;
    public String printStatus;
    public String paymentType;

    public OrdersPlacedDetails(String orderId, String totalQuantity, String totalAmount, String orderDate, String invoiceId, String deviceId, String printStatus, String paymentType) {
        this.orderId = orderId;
        this.totalQuantity = totalQuantity;
        this.totalAmount = totalAmount;
        this.orderDate = orderDate;
        this.invoiceId = invoiceId;
        this.deviceId = deviceId;
        this.printStatus = printStatus;
        this.paymentType = paymentType;
    }
}
