package com.example.Models.SelectionOrders;

import java.util.ArrayList;

/**
 * Request body (sent empty) and parsed reply of the replacement-products call.
 */
public class SelectionOrdersModel {
    public String code;
    public String desc;
    public ArrayList<SelectionOrderDetailModel> detail;
}
