/*
 * Coin lists: close entries are untyped Objects, open entries are OpenCoin.
 */
package com.example.Models.OrdersPlaced;

import java.util.ArrayList;

public class CoinsDetail {
    public ArrayList<Object> closeCoins;
    public ArrayList<OpenCoin> openCoins;
}
