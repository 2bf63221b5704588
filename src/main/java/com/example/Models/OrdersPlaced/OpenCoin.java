/*
 * Four String fields for one coin line: coin, count, total, type.
 */
package com.example.Models.OrdersPlaced;

public class OpenCoin {
    public String coin;
    public String coins_count;
    public String totalAmount;
    public String cashType;
}
