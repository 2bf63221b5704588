/*
 * Declares a callback that passes a SelectionOrderDetailModel out of a dialog.
 */
package com.example.callback;

import com.example.Models.SelectionOrders.SelectionOrderDetailModel;

public interface itemUpdateFromDialog{

    void getItemForUpdateDialog(SelectionOrderDetailModel selectionOrderDetailModel);



}
