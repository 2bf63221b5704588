/*
 * Retrofit endpoint declarations used by MakeRequest. Each method POSTs its model as a JSON body
 * to a path relative to the client's base URL and returns a Call typed with that same model, so
 * the reply is parsed back into the class that was sent. Every method takes the Authorization
 * header value as a plain string, and it is sent exactly as given, so the caller must include any
 * scheme prefix.
 */
package com.example.apiCalling;

import com.example.Models.DeleteSingleOrder;
import com.example.Models.OrdersPlaced.OrdersPlacedRoot;
import com.example.Models.SelectionOrders.SelectionOrdersModel;
import com.example.Models.SelectionOrders.UpdateChangeProductModel;
import com.example.Models.SingleOrderDetails.ItemQtyUpdateModel;
import com.example.Models.SingleOrderDetails.SingleOrderData;
import com.example.Models.UserDetails.LoginDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIs {
    /**
     * MakeRequest fills this header with Basic credentials; the later endpoints receive a
     * caller-supplied token instead.
     */
    @Headers("Content-Type: application/json")
    @POST("login/login")
    Call<LoginDetails> login(@Body LoginDetails loginDetails, @Header("Authorization") String bearerToken);


    /**
     * The reply is read into OrdersPlacedRoot, so its fields must match the report's JSON keys.
     */
    @Headers("Content-Type: application/json")
    @POST("report/getzreport")
    Call<OrdersPlacedRoot> getOrderPlaced(@Body OrdersPlacedRoot ordersPlacedRoot, @Header("Authorization") String bearerToken);


    @Headers("Content-Type: application/json")
    @POST("report/getorderdetail")
    Call<SingleOrderData> getSingleOrderDetails(@Body SingleOrderData singleOrderData, @Header("Authorization") String bearerToken);


    @Headers("Content-Type: application/json")
    @POST("report/deletereportitem")
    Call<DeleteSingleOrder> deleteSingleOrderDetails(@Body DeleteSingleOrder deleteSingleOrder, @Header("Authorization") String bearerToken);


    /**
     * Sends the item id, quantity and amount strings, and reads the reply back as the same model.
     */
    @Headers("Content-Type: application/json")
    @POST("report/updatequantity")
    Call<ItemQtyUpdateModel> itemQtyUpdate(@Body ItemQtyUpdateModel itemQtyUpdateModel, @Header("Authorization") String bearerToken);

    /**
     * Called with a new, empty SelectionOrdersModel by MakeRequest.getListOfChangeItem, so the
     * body carries no caller data.
     */
    @Headers("Content-Type: application/json")
    @POST("products/getlessamountproducts")
    Call<SelectionOrdersModel> changeExtraItems(@Body SelectionOrdersModel selectionOrdersModel, @Header("Authorization") String bearerToken);


    @Headers("Content-Type: application/json")
    @POST("products/updateorderwithid")
    Call<UpdateChangeProductModel> updateChangeProduct(@Body UpdateChangeProductModel updateChangeProductModel, @Header("Authorization") String bearerToken);


}
