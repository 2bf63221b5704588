/*
 * Runs each backend call asynchronously and reports its outcome through sendResponse, which a
 * subclass must implement. Every request method shows a progress dialog, builds a Retrofit client
 * with Gson conversion, enqueues one call and, in both callbacks, closes the dialog before
 * reporting. A reply body that converts to a JSONObject is passed on with true; a network failure,
 * or a body that cannot become a JSONObject, is passed on as false with null. The dialog field is
 * the only state shared between requests.
 */
package com.example.apiCalling;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;

import com.example.Models.DeleteSingleOrder;
import com.example.Models.OrdersPlaced.OrdersPlacedRoot;
import com.example.Models.SelectionOrders.SelectionOrdersModel;
import com.example.Models.SelectionOrders.UpdateChangeProductModel;
import com.example.Models.SingleOrderDetails.ItemQtyUpdateModel;
import com.example.Models.SingleOrderDetails.SingleOrderData;
import com.example.Models.UserDetails.LoginDetails;
import com.example.commonfunction.CommonFunction;
import com.example.utils.Constants;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class MakeRequest extends MakeRequestUtil implements iRequest {

    /**
     * Used only to build the dialog, so it must be able to host a window, such as an Activity.
     */
    private final Context context;
    /**
     * Null means no dialog is up; showDialog and endDialog keep that rule.
     */
    private Dialog dialog = null;

    public MakeRequest(Context context) {
        this.context = context;
    }

    @Override
    public void showDialog() {
        // A dialog is created only when none exists, so a second request started before the first
        // ends reuses the first one's dialog, and whichever callback runs first closes it for
        // both.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.show();
        }
    }

    /**
     * Dismisses the dialog if it is showing, and drops it so that the next request shows one again.
     */
    @Override
    public void endDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so a stale dialog can never stop
        // showDialog from making a new one.
        dialog = null;
    }


    /**
     * Unlike the other requests, takes its base URL from the caller and authenticates with Basic
     * credentials built from constants rather than a token.
     */
    public void sendLoginRequest(String baseUrl, LoginDetails loginDetails) {
        showDialog();
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit turns the annotated APIs interface into a working client; each request method
        // builds its own client this way.
        APIs retrofitAPI = retrofit.create(APIs.class);
        String credentials = Constants.USER + ":" + Constants.PASS;
        // NO_WRAP keeps the encoded text on one line; the default flags would append a newline,
        // which an HTTP header value cannot contain.
        String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

        // The header reads Basic, a space, then the Base64 of user:pass, as HTTP Basic
        // authentication expects.
        Call<LoginDetails> call = retrofitAPI.login(loginDetails, "Basic " + base64EncodedCredentials);
        call.enqueue(new Callback<LoginDetails>() {
            @Override
            public void onResponse(Call<LoginDetails> call, Response<LoginDetails> response) {
                // Retrofit on Android delivers callbacks on the main thread, so the dialog can be
                // dismissed directly here. It closes before sendResponse so that a request started
                // from inside sendResponse finds dialog null and shows its own.
                endDialog();
                try {
                    // onResponse also runs for HTTP error statuses, where body() is null; Gson
                    // then writes the text null, which JSONObject rejects with JSONException, so
                    // the caller gets false. For a body with code 1 and message ok, Gson writes
                    // {"code":1,"message":"ok"} plus any other non-null fields, because it leaves
                    // nulls out by default.
                    sendResponse(true, new JSONObject(new Gson().toJson(response.body())));
                } catch (JSONException e) {
                    // The caller is told about the failure, as for a failed call, and the app
                    // goes on.
                    try {
                        sendResponse(false, null);
                    } catch (JSONException ex) {
                        // Callback methods cannot throw checked exceptions, so a JSONException
                        // raised by the caller's own handler is rethrown unchecked.
                        throw new RuntimeException(ex);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LoginDetails> call, Throwable t) {
                endDialog();
                try {
                    // A network or conversion failure reaches the caller as false and null, and
                    // the Throwable itself is not passed on.
                    sendResponse(false, null);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }

        });
    }


    /**
     * The token becomes the Authorization header verbatim, and the base URL is fixed to
     * Constants.BASEURL, as in every request below.
     */
    public void getOrders(String Token, OrdersPlacedRoot ordersPlacedRoot) {
        showDialog();
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        APIs retrofitAPI = retrofit.create(APIs.class);

        // Writes the outgoing body as JSON to the log before the call is sent.
        CommonFunction.printLog(MakeRequest.class, new Gson().toJson(ordersPlacedRoot));

        Call<OrdersPlacedRoot> call = retrofitAPI.getOrderPlaced(ordersPlacedRoot, Token);
        call.enqueue(new Callback<OrdersPlacedRoot>() {
            @Override
            public void onResponse(Call<OrdersPlacedRoot> call, Response<OrdersPlacedRoot> response) {
                endDialog();
                try {
                    // Same rule as the login reply: a null body turns into JSONException and is
                    // reported as false.
                    sendResponse(true, new JSONObject(new Gson().toJson(response.body())));
                } catch (JSONException e) {
                    try {
                        sendResponse(false, null);
                    } catch (JSONException ex) {
                        throw new RuntimeException(ex);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<OrdersPlacedRoot> call, Throwable t) {
                endDialog();
                try {
                    // Only this request logs its failure before reporting it.
                    CommonFunction.printLog(MakeRequest.class, "failure ");
                    sendResponse(false, null);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }

        });

    }

    /**
     * Sends the SingleOrderData that holds the order id; the reply, including its detail list,
     * reaches sendResponse as JSON, not as SingleOrderDetails objects.
     */
    public void getEachOrderDetails(String Token, SingleOrderData singleOrderData) {
        showDialog();
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        APIs retrofitAPI = retrofit.create(APIs.class);

        Call<SingleOrderData> call = retrofitAPI.getSingleOrderDetails(singleOrderData, Token);
        call.enqueue(new Callback<SingleOrderData>() {
            @Override
            public void onResponse(Call<SingleOrderData> call, Response<SingleOrderData> response) {
                endDialog();
                try {
                    // A reply whose detail list is present is written out with it, so the caller
                    // reads the items from the detail array of the JSONObject.
                    sendResponse(true, new JSONObject(new Gson().toJson(response.body())));
                } catch (JSONException e) {
                    try {
                        sendResponse(false, null);
                    } catch (JSONException ex) {
                        throw new RuntimeException(ex);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SingleOrderData> call, Throwable t) {
                endDialog();
                try {
                    sendResponse(false, null);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }

        });

    }


    /**
     * The delete result arrives as the same DeleteSingleOrder type that was sent, converted to
     * JSON for the caller.
     */
    public void deleteEachSpecificOrder(String Token, DeleteSingleOrder deleteSingleOrder) {
        showDialog();
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        APIs retrofitAPI = retrofit.create(APIs.class);

        Call<DeleteSingleOrder> call = retrofitAPI.deleteSingleOrderDetails(deleteSingleOrder, Token);
        call.enqueue(new Callback<DeleteSingleOrder>() {
            @Override
            public void onResponse(Call<DeleteSingleOrder> call, Response<DeleteSingleOrder> response) {
                endDialog();
                try {
                    sendResponse(true, new JSONObject(new Gson().toJson(response.body())));
                } catch (JSONException e) {
                    try {
                        sendResponse(false, null);
                    } catch (JSONException ex) {
                        throw new RuntimeException(ex);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DeleteSingleOrder> call, Throwable t) {
                // The dialog closes before the failure is reported, as in every callback here.
                endDialog();
                try {
                    sendResponse(false, null);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }

        });

    }

    /**
     * Posts the item id, quantity and amount strings unchanged; nothing here checks that they are
     * numeric, so the caller must pass values the server accepts.
     */
    public void itemQtyUpdate(String Token, ItemQtyUpdateModel itemQtyUpdateModel) {
        showDialog();
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        APIs retrofitAPI = retrofit.create(APIs.class);

        Call<ItemQtyUpdateModel> call = retrofitAPI.itemQtyUpdate(itemQtyUpdateModel, Token);
        call.enqueue(new Callback<ItemQtyUpdateModel>() {
            @Override
            public void onResponse(Call<ItemQtyUpdateModel> call, Response<ItemQtyUpdateModel> response) {
                endDialog();
                try {
                    sendResponse(true, new JSONObject(new Gson().toJson(response.body())));
                } catch (JSONException e) {
                    try {
                        sendResponse(false, null);
                    } catch (JSONException ex) {
                        throw new RuntimeException(ex);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ItemQtyUpdateModel> call, Throwable t) {
                endDialog();
                try {
                    sendResponse(false, null);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }

        });

    }


    /**
     * Takes no model from the caller, only the token.
     */
    public void getListOfChangeItem(String Token) {
        showDialog();
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        APIs retrofitAPI = retrofit.create(APIs.class);

        // A freshly built SelectionOrdersModel is the body, so only what its constructor sets is
        // sent.
        Call<SelectionOrdersModel> call = retrofitAPI.changeExtraItems(new SelectionOrdersModel(), Token);
        call.enqueue(new Callback<SelectionOrdersModel>() {
            @Override
            public void onResponse(Call<SelectionOrdersModel> call, Response<SelectionOrdersModel> response) {
                endDialog();
                try {
                    sendResponse(true, new JSONObject(new Gson().toJson(response.body())));
                } catch (JSONException e) {
                    try {
                        sendResponse(false, null);
                    } catch (JSONException ex) {
                        throw new RuntimeException(ex);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SelectionOrdersModel> call, Throwable t) {
                endDialog();
                try {
                    sendResponse(false, null);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }

        });

    }

    /**
     * Sends the caller's UpdateChangeProductModel and reports the reply through sendResponse like
     * the other requests.
     */
    public void updateChangeProductRequest(String Token, UpdateChangeProductModel updateChangeProductModel) {
        showDialog();
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        APIs retrofitAPI = retrofit.create(APIs.class);

        Call<UpdateChangeProductModel> call = retrofitAPI.updateChangeProduct(updateChangeProductModel, Token);
        call.enqueue(new Callback<UpdateChangeProductModel>() {
            @Override
            public void onResponse(Call<UpdateChangeProductModel> call, Response<UpdateChangeProductModel> response) {
                endDialog();
                try {
                    // A null body from an error status again becomes false, through the
                    // JSONException path.
                    sendResponse(true, new JSONObject(new Gson().toJson(response.body())));
                } catch (JSONException e) {
                    try {
                        sendResponse(false, null);
                    } catch (JSONException ex) {
                        throw new RuntimeException(ex);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdateChangeProductModel> call, Throwable t) {
                // Closing the dialog first keeps the dialog state ready for any request the
                // failure handler starts next.
                endDialog();
                try {
                    sendResponse(false, null);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }

        });

    }

}
