/*
 * Opens orders from the report and corrects them in the order popup, then checks the popup rows,
 * the report row and drawer totals, and the stored order read straight from backend.data. Going by
 * these tests, a tap on an item row removes a single unit when the order has other items, lowers a
 * larger quantity by one, and opens the product choice for the last single unit. The popup updates
 * at once, while the stored order changes only when a request succeeds, so the tests wait on
 * backend.data and also cover HTTP error statuses.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Dialogs.ExtraItemSelectionDialog;
import com.example.Dialogs.OrderDetailPopUp;
import com.example.fam.HomeActivity;
import com.example.fam.R;
import com.example.utils.Constants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class OrderCorrectionTest extends AppTest {
    private HomeActivity home;

    /** Taps the report row at position and returns the order popup that opens. */
    private Dialog openOrder(int position) throws InterruptedException {
        // Sets the home field, which figures later reads.
        home = openReport();
        row(orders(home), position).performClick();
        // The popup appears only after its reply arrives, so the looper runs until an
        // OrderDetailPopUp is the newest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderDetailPopUp);
        return ShadowDialog.getLatestDialog();
    }

    private static RecyclerView items(Dialog popup) {
        return popup.findViewById(R.id.detailOfOrders);
    }

    /** The report row's amount, the drawer's cash total and the difference. */
    private List<String> figures(int position) {
        // Index 2 of the row texts is its amount label, index 2 of the payment section is the CASH
        // total, and index 10 of the cash section is the Difference value.
        return Arrays.asList(texts(row(orders(home), position)).get(2),
                texts(home.findViewById(R.id.paymentDetails_ll)).get(2), texts(home.findViewById(R.id.cashDetails_ll)).get(10));
    }

    /** The stand-in's stored item with refid, or null once it is gone. */
    private JsonObject storedItem(String machine, int order, String refid) {
        // Walks machine, then the order at that index, then its items, matching refid as text; it
        // reads the live data on each call, so it sees the backend's state as it is now.
        for (JsonElement item : backend.data.getAsJsonObject("machines").getAsJsonObject(machine)
                .getAsJsonArray("orders").get(order).getAsJsonObject().getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("refid").getAsString().equals(refid)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void tappingAnUnprintedCashOrderShowsItsDetail() throws Exception {
        Dialog popup = openOrder(0);
        // The first four texts in the popup's view tree are the order id, order type, customer and
        // payment state.
        assertEquals(Arrays.asList("T10001", "Dine in", "Tom", "Paid"), texts(popup.findViewById(R.id.orderId).getRootView()).subList(0, 4));
        assertEquals(3, items(popup).getAdapter().getItemCount());
        // Item rows read category, product, quantity and amount; row 1 is the single croissant.
        assertEquals(Arrays.asList("Bakery", "Croissant", "Qty: 1", "3.00"), texts(row(items(popup), 1)));
    }

    @Test
    public void printedOrCardOrdersOpenNothing() throws Exception {
        home = openReport();
        // After clearFilters the latest dialog is the filter dialog, and rows 3 and 4 are a
        // printed card order and a printed cash order.
        clearFilters(home);
        Dialog before = ShadowDialog.getLatestDialog();
        row(orders(home), 3).performClick();
        row(orders(home), 4).performClick();
        // Neither tap opened a dialog, so the filter dialog is still the latest.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void removingAnItemDeletesItAndLowersTheReport() throws Exception {
        Dialog popup = openOrder(0);
        // Removing the 3.00 croissant should take 3 off each figure: 12.00 to 9.00, 90.00 to 87
        // and 35.00 to 32, so the difference moves one for one with the cash total.
        assertEquals(Arrays.asList("Amount: 12.00", "90.00", "35.00"), figures(0));
        row(items(popup), 1).performClick();
        // The row goes at once, before the reply that the toast reports.
        assertEquals(2, items(popup).getAdapter().getItemCount());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Item removed from the order", ShadowToast.getTextOfLatestToast());
        assertNull(storedItem("T1", 0, "5002"));
        // After the change the drawer totals come back without decimals.
        assertEquals(Arrays.asList("Amount: 9.00", "87", "32"), figures(0));
    }

    @Test
    public void loweringTheLastItemsQuantityTakesOneUnitOff() throws Exception {
        Dialog popup = openOrder(1);
        assertEquals("Unpaid", ((TextView) popup.findViewById(R.id.paidType)).getText().toString());
        row(items(popup), 0).performClick();
        assertEquals(Arrays.asList("Wine", "House red", "Qty: 2", "20.00"), texts(row(items(popup), 0)));
        // One unit at 10.00 (20.00 for two) comes off: the cash total drops from 90 to 80 and the
        // difference from 35 to 25.
        assertEquals(Arrays.asList("Amount: 20.00", "80", "25"), figures(1));
        // The popup already shows quantity 2, but the stored quantity changes only once the
        // request succeeds, so the test waits on it.
        waitFor(() -> storedItem("T1", 1, "5004").get("quantity").getAsInt() == 2);
        assertEquals("20.00", storedItem("T1", 1, "5004").get("amount").getAsString());
    }

    /** Taps the one cheesecake of order 1003 and returns the product choice that opens. */
    private Dialog openProductChoice(Dialog popup) throws InterruptedException {
        // With one unit of the only item left, this tap asks for replacement products instead of
        // lowering or removing.
        row(items(popup), 0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExtraItemSelectionDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void swappingTheLastItemStoresThePickedProduct() throws Exception {
        Dialog popup = openOrder(2);
        Dialog choice = openProductChoice(popup);
        ListView products = choice.findViewById(R.id.listview);
        assertEquals(3, products.getAdapter().getCount());
        // Building row 1's view and clicking it picks the second of the three offered products.
        products.getAdapter().getView(1, null, products).performClick();
        choice.findViewById(R.id.btn_submit).performClick();
        // The swap keeps quantity 1 and takes the new product's 3.00 in place of the cheesecake.
        assertEquals(Arrays.asList("Cakes", "Muffin", "Qty: 1", "3.00"), texts(row(items(popup), 0)));
        waitFor(() -> storedItem("T1", 2, "5005").get("productName").getAsString().equals("Muffin"));
        assertEquals("3.00", storedItem("T1", 2, "5005").get("amount").getAsString());
        // The stored item keeps refid 5005 but now carries the picked product's id.
        assertEquals("P22", storedItem("T1", 2, "5005").get("productId").getAsString());
    }

    @Test
    public void submittingNoProductChangesNothing() throws Exception {
        Dialog popup = openOrder(2);
        openProductChoice(popup).findViewById(R.id.btn_submit).performClick();
        // Submitting with nothing picked only shows this toast; the popup row and the stored item
        // keep the 6.50 cheesecake.
        assertEquals("No item is selected", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Cakes", "Cheesecake", "Qty: 1", "6.50"), texts(row(items(popup), 0)));
        assertEquals("Cheesecake", storedItem("T1", 2, "5005").get("productName").getAsString());
    }

    @Test
    public void httpErrorStatusesLeaveTheStoredOrderAsItWas() throws Exception {
        Dialog popup = openOrder(0);
        // Errors start after the popup is open, so only the correction calls and the second
        // order's detail fail.
        answerWithHttpErrors();
        // remove Water and Croissant, lower the Latte to one, then look for products to swap in
        row(items(popup), 2).performClick();
        row(items(popup), 1).performClick();
        row(items(popup), 0).performClick();
        row(items(popup), 0).performClick();
        row(orders(home), 1).performClick();
        waitForReplies();
        // Apart from plain progress dialogs, the first popup is the only dialog shown: neither a
        // product choice nor a second order popup opened after the failing calls.
        assertEquals(Arrays.asList(popup), ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.getClass() != Dialog.class).collect(Collectors.toList()));
        assertNotNull(storedItem("T1", 0, "5002"));
        // The stored order keeps the croissant and a latte quantity of 2, though the popup already
        // shows both changed.
        assertEquals(2, storedItem("T1", 0, "5001").get("quantity").getAsInt());

        // Restoring the base URL lets the product list load, and errors resume before submit, so
        // only the swap call fails while the popup shows the muffin.
        Constants.BASEURL = backend.baseUrl();
        Dialog choice = openProductChoice(popup);
        ListView products = choice.findViewById(R.id.listview);
        products.getAdapter().getView(1, null, products).performClick();
        answerWithHttpErrors();
        choice.findViewById(R.id.btn_submit).performClick();
        waitForReplies();
        assertEquals(Arrays.asList("Coffee", "Muffin", "Qty: 1", "3.00"), texts(row(items(popup), 0)));
        assertEquals("Latte", storedItem("T1", 0, "5001").get("productName").getAsString());
    }
}
