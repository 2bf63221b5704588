/*
 * Lists one chosen machine's orders page by page from a server and fills a navigation drawer with
 * its payment, cash balance and coin figures. Picking a machine in the spinner, which is fed from
 * the intent's "device" list, or applying filters resets pageNo and allOrders and calls getOrders
 * with machineChanged true, which also rebuilds the drawer. Scrolling to the bottom calls it with
 * false to append the next page. Replies are merged into allOrders, skipping known order ids, and
 * rebound to the list. updateData, called back from the order adapter, takes an amount off one
 * order and off the drawer's cash total and difference.
 */
package com.example.fam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Adapters.AdapterForShowingEachOrder;
import com.example.Adapters.AdapterForShowingOrders;
import com.example.Dialogs.FilterDialog;
import com.example.Models.OrdersPlaced.OrdersPlacedDetails;
import com.example.Models.OrdersPlaced.OrdersPlacedRoot;
import com.example.apiCalling.MakeRequest;
import com.example.commonfunction.CommonFunction;
import com.example.preference.Preference;
import com.example.preference.PreferenceServices;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity implements AdapterForShowingEachOrder.UpdateOrders, FilterDialog.ApplyFilters {

    private RecyclerView rv_orders;
    private NestedScrollView nsv;
    private ProgressBar pb;
    /**
     * Page number that getOrders reads when it builds each request. It starts at 1, goes back to 1
     * on a machine or filter change, and goes up by one each time the list is scrolled to the
     * bottom.
     */
    private int pageNo = 1;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private TextView toolbar_title,amount_tv,difference_tv;
    private AppCompatSpinner machineSpinner;
    /**
     * Chosen once in init and passed unchanged to every AdapterForShowingOrders this activity
     * creates.
     */
    private int randomNum;
    private AppCompatImageView filterButton;
    private final Context context=this;
    /**
     * Current payment and print filters sent with every page request. They are empty until a
     * machine is picked or filters are applied.
     */
    private String paymentType="",printStatus="";
    /**
     * Running numbers behind amount_tv and difference_tv. Each is set from the reply when the
     * drawer is built and lowered by updateData.
     */
    private int finalAmount,difference;
    /**
     * The machine whose orders are shown. Replies are checked against it, so a reply for a machine
     * that is no longer selected is ignored.
     */
    private String machineSelected;
    /**
     * Every order received for the current machine and filters, across pages, with no two sharing
     * an orderId. The list adapter shows this same list object.
     */
    private ArrayList<OrdersPlacedDetails> allOrders=new ArrayList<>();
    private ArrayList<OrdersPlacedDetails> machineOrders=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        init();

        // Makes a "Function" folder at the external storage root if it is not there yet. mkdirs
        // also creates any missing parent folders.
        String folder_main = Environment.getExternalStorageDirectory()+"/Function";
        File f=new File(folder_main);
        if (!f.exists()) {
            f.mkdirs();
        }

        // The activity expects a "device" string list in its extras. Spinner position i maps to
        // deviceslist index i in onItemSelected.
        ArrayList<String> deviceslist=getIntent().getExtras().getStringArrayList("device");

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_item,deviceslist);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        machineSpinner.setAdapter(spinnerArrayAdapter);


        // A Spinner also reports its initial selection once it is laid out. That makes this
        // listener the place where the first machine's orders are loaded, not only where later
        // changes are handled.
        machineSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                machineSelected=deviceslist.get(i);
                // A new machine restarts paging and sets the in-memory filters to the PAYMENT and
                // PRINT values stored in preferences, so its first and later pages all use them.
                pageNo=1;paymentType=PreferenceServices.instance().getCommonPrefer(Preference.PAYMENT);printStatus=PreferenceServices.instance().getCommonPrefer(Preference.PRINT);
                // Clearing and then binding the same list drops the previous machine's rows from
                // the screen. The reply handler fills this list and rebinds it.
                allOrders.clear();
                getOrders(machineSelected,true,paymentType,printStatus);
                loadRecyclerView(allOrders);
                filterButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.empty_filter));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // load the next page once the list is scrolled to the bottom
        nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The check is true only when the scroll offset exactly equals the content height
            // minus the viewport height. For example, with content 2400 px tall in a 1600 px view,
            // it fires at scrollY 800.
            if (scrollY == ( v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() ) ) {
                pageNo=pageNo+1;
                pb.setVisibility(View.VISIBLE);
                // Later pages keep the current filter fields and do not rebuild the drawer. The
                // progress bar goes when the reply comes.
                getOrders(machineSelected,false,paymentType,printStatus);
            }
        });
        // The drawer toggle links the toolbar's navigation icon to drawerLayout. syncState puts
        // the icon in step with the drawer's current open or closed state, and the icon is then
        // tinted white.
        setSupportActionBar(toolbar);
        toolbar.setBackgroundResource(R.color.black);
        ActionBarDrawerToggle actionBarDrawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.nav_open,R.string.nav_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));

        filterButton.setOnClickListener(view -> {
            // This activity implements ApplyFilters, so the dialog reports back to applyingFilters.
            // The current filters are passed in as the dialog's starting values.
            FilterDialog fd=new FilterDialog(context,HomeActivity.this,paymentType,printStatus);
            fd.show();
        });

    }
    /**
     * Requests page pageNo of orders for machine. On code "200" it merges new orders into
     * allOrders and rebinds the list. When machineChanged is true, it also rebuilds the drawer
     * sections from reportDetail, payments, cashbalance and coinsDetail. Any other code shows the
     * server message. When status is false, or another machine has been picked since, nothing
     * happens.
     */
    @SuppressLint({"SetTextI18n", "InflateParams"})
    private void getOrders(String machine, boolean machineChanged, String paymentType, String printStatus) {
        //preparing orders parameters
        OrdersPlacedRoot root=new OrdersPlacedRoot(String.valueOf(pageNo),machine,paymentType,printStatus);
        // The reply is handled in this subclass's sendResponse. The request itself goes out only
        // through the mk.getOrders call at the end of the method.
        MakeRequest mk = new MakeRequest(context) {
            @Override
            public void sendResponse(boolean status, JSONObject jObj) throws JSONException {
                CommonFunction.printLog(HomeActivity.class,jObj);
                // The progress bar is hidden on every reply, including failed replies and replies
                // for a machine that is no longer selected.
                pb.setVisibility(View.GONE);
                // machine is the value captured when this request was built. If A was requested
                // but B has been picked since, A's reply is dropped here.
                if (status && machine.equals(machineSelected)) {
                    if (jObj.getString("code").trim().equals("200")) {
                        JSONArray ordersDetails=jObj.getJSONArray("detail");
                        // Each entry must carry all eight fields read below as strings. org.json's
                        // getString throws JSONException for a missing key, and sendResponse
                        // passes that out.
                        for (int i=0;i<ordersDetails.length();i++){
                            JSONObject jsonObject=ordersDetails.getJSONObject(i);
                            OrdersPlacedDetails singleOrder=new OrdersPlacedDetails(jsonObject.getString("orderId"),jsonObject.getString("totalQuantity"),jsonObject.getString("totalAmount")
                                    ,jsonObject.getString("orderDate"),jsonObject.getString("invoiceId"), jsonObject.getString("deviceId"),jsonObject.getString("printStatus"),jsonObject.getString("paymentType"));
                            // present stays true only when no stored order's trimmed orderId
                            // equals the new order's id, and only then is the order added. For
                            // example, if page 2 repeats orderId 17 already taken from page 1, it
                            // is skipped. Because each order is added straight away, repeats
                            // within one page are caught too.
                            if (!allOrders.isEmpty()){
                                boolean present=true;
                                for (OrdersPlacedDetails details:allOrders){
                                    if (details.orderId.trim().equals(singleOrder.orderId)){
                                        present=false;
                                    }
                                }
                                if (present) {
                                    allOrders.add(singleOrder);
                                }
                            }else {
                                allOrders.add(singleOrder);
                            }
                        }

                        // Rebinds with a fresh adapter over the merged list, both for a new
                        // machine and for an appended page.
                        loadRecyclerView(allOrders);
                        // The header is inflated into navigationView only the first time; inflate
                        // with attachToRoot true returns navigationView, so these lookups search
                        // the whole drawer. Clearing first keeps a new machine's rows from stacking
                        // on the old ones.
                        if (machineChanged){
                            LayoutInflater inflater = LayoutInflater.from(context);
                            View navHeader = navigationView.findViewById(R.id.paymentDetails_ll) != null ? navigationView : inflater.inflate(R.layout.nav_header,navigationView, true);
                            LinearLayout paymentDetailsLl = navHeader.findViewById(R.id.paymentDetails_ll);
                            paymentDetailsLl.removeAllViews();
                            LinearLayout cashDetailsLl = navHeader.findViewById(R.id.cashDetails_ll);
                            cashDetailsLl.removeAllViews();
                            LinearLayout openCashDetailsLl = navHeader.findViewById(R.id.openCashDetails_ll);
                            openCashDetailsLl.removeAllViews();
                            LinearLayout closeCashDetailsLl = navHeader.findViewById(R.id.closeCashDetails_ll);
                            closeCashDetailsLl.removeAllViews();
                        }
                        // Setting data in payment and cash details
                        if (machineChanged) {
                            // The toolbar title becomes the report's start and end times joined by
                            // " - ".
                            JSONObject reportDetail=jObj.getJSONObject("reportDetail");
                            toolbar_title.setText(reportDetail.getString("startDateAndTime")+" - "+reportDetail.getString("endDateAndTime"));//reset the toolbar text
                            JSONArray paymentDetail = jObj.getJSONObject("payments").getJSONArray("detail");
                            LayoutInflater inflater = LayoutInflater.from(context);
                            // The clearing block above has already made sure the header exists, so
                            // this lookup finds it and inflates nothing again.
                            @SuppressLint("InflateParams") View navHeader = navigationView.findViewById(R.id.paymentDetails_ll) != null ? navigationView : inflater.inflate(R.layout.nav_header,navigationView, true);
                            // params4 makes each row full width. paramText gives the label a
                            // weight of 1, so it takes the spare width and the value TextView
                            // added after it sits at the row's end.
                            LinearLayout.LayoutParams params4 = new
                                    LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            LinearLayout.LayoutParams paramText = new
                                    LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
                            );
                            LinearLayout paymentDetailsLl = navHeader.findViewById(R.id.paymentDetails_ll);
                            // Section heading row in white bold text on black. The same pattern is
                            // used for the cash and coin headings below.
                            LinearLayout rl4 = new LinearLayout(context);
                            rl4.setPadding(35, 35, 0, 35);
                            rl4.setLayoutParams(params4);
                            TextView textText4 = new TextView(context);
                            textText4.setText("Payment Details");
                            textText4.setLayoutParams(paramText);
                            textText4.setTextColor(getResources().getColor(R.color.white));
                            textText4.setTypeface(textText4.getTypeface(), Typeface.BOLD);
                            rl4.setBackgroundColor(getResources().getColor(R.color.black));
                            rl4.addView(textText4);
                            paymentDetailsLl.addView(rl4);
                            // Resetting first means a cash view from an earlier machine is not
                            // kept when this reply has no cash row.
                            amount_tv=null;
                            // One row per payment entry, with the type upper-cased as the label
                            // and totalAmount as the value.
                            for (int i=0;i<paymentDetail.length();i++){
                                JSONObject jsonPayment=paymentDetail.getJSONObject(i);
                                LinearLayout rl6 = new LinearLayout(context);
                                rl6.setPadding(35, 35, 35, 0);
                                rl6.setLayoutParams(params4);
                                TextView textText6 = new TextView(context);
                                textText6.setText(jsonPayment.getString("paymentType").toUpperCase());
                                textText6.setLayoutParams(paramText);
                                textText6.setTypeface(textText6.getTypeface(), Typeface.BOLD);
                                rl6.addView(textText6);
                                // Only a row whose type trims to exactly lowercase "cash" is kept
                                // in amount_tv and seeds finalAmount. With no such row, amount_tv
                                // stays null and updateData shows no cash total.
                                if (jsonPayment.getString("paymentType").trim().equals("cash")){
                                    amount_tv = new TextView(context);
                                    amount_tv.setText(jsonPayment.getString("totalAmount"));
                                    // The amount is parsed as a double and cast to int, which
                                    // truncates. For example, "1250.75" becomes 1250.
                                    finalAmount = (int) Double.parseDouble(jsonPayment.getString("totalAmount"));
                                    amount_tv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                                    rl6.addView(amount_tv);
                                }else {
                                    TextView textText6a = new TextView(context);
                                    textText6a.setText(jsonPayment.getString("totalAmount"));
                                    textText6a.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                                    rl6.addView(textText6a);
                                }
                                paymentDetailsLl.addView(rl6);
                            }
                            // Cash details
                            LinearLayout cashDetailsLl = navHeader.findViewById(R.id.cashDetails_ll);
                            // cashbalance must hold openCash, closeCash, creditCash, debitCash and
                            // difference. Each of these becomes a label and value row in
                            // cashDetailsLl, in that order.
                            JSONObject cashbalance=jObj.getJSONObject("cashbalance");
                            LinearLayout rl5 = new LinearLayout(context);
                            rl5.setPadding(35, 35, 0, 35);
                            rl5.setLayoutParams(params4);
                            TextView textText5 = new TextView(context);
                            textText5.setText("Cash Balance");
                            textText5.setLayoutParams(paramText);
                            textText5.setTextColor(getResources().getColor(R.color.white));
                            textText5.setTypeface(textText5.getTypeface(), Typeface.BOLD);
                            rl5.setBackgroundColor(getResources().getColor(R.color.black));
                            rl5.addView(textText5);
                            cashDetailsLl.addView(rl5);
                            // opencash
                            LinearLayout rl7 = new LinearLayout(context);
                            rl7.setPadding(35, 20, 35, 35);
                            rl7.setLayoutParams(params4);
                            TextView textText7 = new TextView(context);
                            textText7.setText("Open Cash");
                            textText7.setLayoutParams(paramText);
                            textText7.setTypeface(textText7.getTypeface(), Typeface.BOLD);
                            rl7.addView(textText7);
                            TextView textText7a = new TextView(context);
                            textText7a.setText(cashbalance.getString("openCash"));
                            textText7a.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                            rl7.addView(textText7a);
                            cashDetailsLl.addView(rl7);
                            /////////////////Close cash////////////
                            LinearLayout rl8 = new LinearLayout(context);
                            rl8.setPadding(35, 0, 35, 35);
                            rl8.setLayoutParams(params4);
                            TextView textText8 = new TextView(context);
                            textText8.setText("Close Cash");
                            textText8.setLayoutParams(paramText);
                            textText8.setTypeface(textText8.getTypeface(), Typeface.BOLD);
                            rl8.addView(textText8);
                            TextView textText8a = new TextView(context);
                            textText8a.setText(cashbalance.getString("closeCash"));
                            textText8a.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                            rl8.addView(textText8a);
                            cashDetailsLl.addView(rl8);
                            /////////////////Credit cash////////////
                            LinearLayout rl9 = new LinearLayout(context);
                            rl9.setPadding(35, 0, 35, 35);
                            rl9.setLayoutParams(params4);
                            TextView textText9 = new TextView(context);
                            textText9.setText("Credit Cash");
                            textText9.setLayoutParams(paramText);
                            textText9.setTypeface(textText9.getTypeface(), Typeface.BOLD);
                            rl9.addView(textText9);
                            TextView textText9a = new TextView(context);
                            textText9a.setText(cashbalance.getString("creditCash"));
                            textText9a.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                            rl9.addView(textText9a);
                            cashDetailsLl.addView(rl9);
                            // Debit cash
                            LinearLayout rl10 = new LinearLayout(context);
                            rl10.setPadding(35, 0, 35, 20);
                            rl10.setLayoutParams(params4);
                            TextView textText10 = new TextView(context);
                            textText10.setText("Debit Cash");
                            textText10.setLayoutParams(paramText);
                            textText10.setTypeface(textText10.getTypeface(), Typeface.BOLD);
                            rl10.addView(textText10);
                            TextView textText10a = new TextView(context);
                            textText10a.setText(cashbalance.getString("debitCash"));
                            textText10a.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                            rl10.addView(textText10a);
                            cashDetailsLl.addView(rl10);
                            //   difference
                            LinearLayout rl11 = new LinearLayout(context);
                            rl11.setPadding(35, 10, 35, 35);
                            rl11.setLayoutParams(params4);
                            TextView textText11 = new TextView(context);
                            textText11.setText("Difference");
                            textText11.setLayoutParams(paramText);
                            textText11.setTypeface(textText11.getTypeface(),Typeface.BOLD);
                            rl11.addView(textText11);
                            // difference_tv and difference are kept in fields so that updateData
                            // can lower them later.
                            difference_tv = new TextView(context);
                            difference_tv.setText( cashbalance.getString("difference"));
                            // The cast truncates toward zero. For example, "-40.5" gives -40.
                            difference = (int) Double.parseDouble(cashbalance.getString("difference"));
                            difference_tv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                            rl11.addView(difference_tv);
                            cashDetailsLl.addView(rl11);


                            // Coin Details
                            JSONObject coinsDetail=jObj.getJSONObject("coinsDetail");
                            LinearLayout openCashDetailsLl = navHeader.findViewById(R.id.openCashDetails_ll);
                            JSONArray openCoins=coinsDetail.getJSONArray("openCoins");
                            if (openCoins.length()>0) {
                                LinearLayout rl1 = new LinearLayout(context);
                                rl1.setPadding(35, 35, 0, 35);
                                rl1.setLayoutParams(params4);
                                TextView textText1 = new TextView(context);
                                textText1.setText("Open Coins");
                                textText1.setLayoutParams(paramText);
                                textText1.setTextColor(getResources().getColor(R.color.white));
                                textText1.setTypeface(textText1.getTypeface(), Typeface.BOLD);
                                rl1.setBackgroundColor(getResources().getColor(R.color.black));
                                rl1.addView(textText1);
                                openCashDetailsLl.addView(rl1);
                                for (int i = 0; i < openCoins.length(); i++) {
                                    JSONObject jsonObject = openCoins.getJSONObject(i);
                                    LinearLayout rl12 = new LinearLayout(context);
                                    rl12.setPadding(35, 35, 35, 0);
                                    rl12.setLayoutParams(params4);
                                    TextView textText12 = new TextView(context);
                                    textText12.setText(jsonObject.getString("coin"));
                                    textText12.setLayoutParams(paramText);
                                    textText12.setTypeface(textText12.getTypeface(), Typeface.BOLD);
                                    rl12.addView(textText12);
                                    TextView textText12a = new TextView(context);
                                    textText12a.setText(jsonObject.getString("coins_count"));
                                    textText12a.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                                    rl12.addView(textText12a);
                                    openCashDetailsLl.addView(rl12);
                                }
                            }
                            //Close coins
                            LinearLayout closeCashDetailsLl = navHeader.findViewById(R.id.closeCashDetails_ll);
                            JSONArray closeCoins=coinsDetail.getJSONArray("closeCoins");
                            if (closeCoins.length()>0) {
                                LinearLayout rl2 = new LinearLayout(context);
                                rl2.setPadding(0, 35, 0, 35);
                                rl2.setLayoutParams(params4);
                                TextView textText2 = new TextView(context);
                                textText2.setText("Close Coins");
                                textText2.setTypeface(textText2.getTypeface(), Typeface.BOLD);
                                textText2.setLayoutParams(paramText);
                                textText2.setTextSize(16);
                                textText2.setTextColor(getResources().getColor(R.color.white));
                                rl2.setBackgroundColor(getResources().getColor(R.color.black));
                                rl2.addView(textText2);
                                closeCashDetailsLl.addView(rl2);
                                for (int i = 0; i < closeCoins.length(); i++) {
                                    JSONObject jsonObject = closeCoins.getJSONObject(i);
                                    LinearLayout rl3 = new LinearLayout(context);
                                    rl3.setPadding(35, 35, 35, 0);
                                    rl3.setLayoutParams(params4);
                                    TextView textText3 = new TextView(context);
                                    textText3.setText(jsonObject.getString("coin"));
                                    textText3.setLayoutParams(paramText);
                                    rl3.addView(textText3);
                                    TextView textText3a = new TextView(context);
                                    textText3a.setText(jsonObject.getString("coins_count"));
                                    textText3a.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                                    rl3.addView(textText3a);
                                    closeCashDetailsLl.addView(rl3);
                                }
                            }


                        }


                    } else {
                        // Any code other than "200" shows the server's message. allOrders and the
                        // list are left as they are.
                        Toast.makeText(HomeActivity.this, jObj.getString("message"), Toast.LENGTH_SHORT).show();
                        // pageNo is read when the reply arrives. On a first-page failure after a
                        // machine or filter change, the drawer sections are emptied so the
                        // previous machine's figures do not stay. A failure on a later page leaves
                        // the drawer untouched.
                        if (pageNo == 1) {
                            if (machineChanged){
                                LayoutInflater inflater = LayoutInflater.from(context);
                                View navHeader = navigationView.findViewById(R.id.paymentDetails_ll) != null ? navigationView : inflater.inflate(R.layout.nav_header, navigationView, true);
                                LinearLayout paymentDetailsLl = navHeader.findViewById(R.id.paymentDetails_ll);
                                paymentDetailsLl.removeAllViews();
                                LinearLayout cashDetailsLl = navHeader.findViewById(R.id.cashDetails_ll);
                                cashDetailsLl.removeAllViews();
                                LinearLayout openCashDetailsLl = navHeader.findViewById(R.id.openCashDetails_ll);
                                openCashDetailsLl.removeAllViews();
                                LinearLayout closeCashDetailsLl = navHeader.findViewById(R.id.closeCashDetails_ll);
                                closeCashDetailsLl.removeAllViews();
                            }
                        }

                    }
                }
            }
        };
        // Sends the request with the stored LICENSE preference as a bearer token. root carries the
        // page number, machine and both filters.
        mk.getOrders("Bearer " + PreferenceServices.instance().getCommonPrefer(Preference.LICENSE), root);
    }
    /**
     * Every call sets a new layout manager and a new adapter over the given list, instead of
     * notifying an existing adapter.
     */
    private void loadRecyclerView(ArrayList<OrdersPlacedDetails> orders) {
            AdapterForShowingOrders adapter = new AdapterForShowingOrders(context, orders,randomNum);
            rv_orders.setLayoutManager(new LinearLayoutManager(context));
            rv_orders.setAdapter(adapter);

    }
    /**
     * Called back from the order adapter. It finds the first order whose trimmed id matches and
     * lowers its totalQuantity by one and its totalAmount by the truncated amount. It lowers
     * finalAmount and difference by the same amount, whatever the order's paymentType. Example:
     * quantity "3", total "500" and amount "120.9" give amountInt 120, quantity "2" and total
     * "380". A finalAmount of 1250 becomes 1130, and a difference of -40 becomes -160. If no id
     * matches, nothing changes, but the list is still rebound.
     */
    @Override
    public void updateData(String orderId, String amount) {
        int amountInt = (int) Double.parseDouble(amount);
        for(int i=0;i<allOrders.size();i++){
            if (allOrders.get(i).orderId.trim().equals(orderId.trim())){
                // totalQuantity must be a whole-number string, because Integer.parseInt throws
                // NumberFormatException for anything else, such as "3.0".
                int quan=Integer.parseInt(allOrders.get(i).totalQuantity);
                allOrders.get(i).totalQuantity= String.valueOf(quan-1);
                int totalAmountInt = (int) Double.parseDouble(allOrders.get(i).totalAmount);
                allOrders.get(i).totalAmount= String.valueOf(totalAmountInt-amountInt);
                finalAmount=finalAmount-amountInt;
                // amount_tv is null when the last drawer build found no "cash" payment row. In
                // that case only the field changes.
                if (amount_tv!=null) {
                    amount_tv.setText(String.valueOf(finalAmount));
                }
                difference=difference-amountInt;
                difference_tv.setText(String.valueOf(difference));
                break;
            }
        }

        AdapterForShowingOrders adapter = new AdapterForShowingOrders(context, allOrders,randomNum);
        rv_orders.setLayoutManager(new LinearLayoutManager(context));
        rv_orders.setAdapter(adapter);

    }
    /**
     * Runs in onCreate before any listener is set, so every view field is bound before it is used.
     */
    private void init() {
        rv_orders=findViewById(R.id.rv_AllOrders);
        nsv=findViewById(R.id.nestedScrollView);
        pb=findViewById(R.id.pb_orders);
        toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.navigationView);
        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar_title=findViewById(R.id.toolbar_title);
        // randomNum is drawn here once per activity instance and stays fixed for every list
        // rebind.
        randomNum= CommonFunction.getRandomNumberUsingNextInt(2,5);
        machineSpinner=findViewById(R.id.machine_spinner);
        filterButton=findViewById(R.id.filterButton);
    }
    /**
     * Called back by FilterDialog with the chosen filters. It restarts from page 1 on an empty
     * list and requests with machineChanged true, so the drawer is rebuilt under the new filters
     * as well. These in-memory values last until the next filter choice or machine pick, and a
     * machine pick reloads them from preferences.
     */
    @Override
    public void applyingFilters(String paymentType, String printType) {
        this.paymentType=paymentType;
        this.printStatus=printType;
        pageNo=1;
        allOrders.clear();
        getOrders(machineSelected,true,paymentType,printStatus);
        loadRecyclerView(allOrders);
        // The filled icon shows when either filter is non-empty. For example, an empty paymentType
        // with a non-empty printType still counts as filtered.
        if (paymentType.isEmpty() && printType.isEmpty()){
            filterButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.empty_filter));
        }else {
            filterButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filled_filter));
        }
    }
}
