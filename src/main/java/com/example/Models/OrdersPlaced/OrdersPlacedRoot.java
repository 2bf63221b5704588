/*
 * Holder for the placed-orders list. Page, deviceId, paymentType and printStatus are the request
 * filters; the rest hold the reply's code, message, totals, cash balance, rows, coins, report
 * period and payments.
 */
package com.example.Models.OrdersPlaced;

import java.util.ArrayList;

public class OrdersPlacedRoot {
    public String page, deviceId, paymentType, printStatus;
    public String code;
    public PaymentTotal paymentTotal;
    public CashBalance cashbalance;
    public String message;
    public ArrayList<OrdersPlacedDetails> detail;
    public CoinsDetail coinsDetail;
    public String total;
    public ReportDetail reportDetail;
    public Payments payments;

    /**
     * Only the four request fields are set. Every other field stays null here.
     */
    public OrdersPlacedRoot(String page, String deviceId, String paymentType, String printStatus) {
        this.page = page;
        this.deviceId = deviceId;
        this.paymentType = paymentType;
        this.printStatus = printStatus;
    }
}
