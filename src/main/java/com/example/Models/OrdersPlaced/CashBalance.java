/*
 * Five cash balance figures, each kept as a String.
 */
package com.example.Models.OrdersPlaced;

public class CashBalance {
    public String openCash;
    public String closeCash;
    public String creditCash;
    public String debitCash;
    public String difference;
}
