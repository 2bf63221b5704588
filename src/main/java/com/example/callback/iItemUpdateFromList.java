/*
 * Declares a callback that hands a SelectionOrderDetailModel from a list to its receiver.
 */
package com.example.callback;

import com.example.Models.SelectionOrders.SelectionOrderDetailModel;

public interface iItemUpdateFromList {
    public void getItemToUpdateFromList(SelectionOrderDetailModel selectionOrderDetailModel);
}
