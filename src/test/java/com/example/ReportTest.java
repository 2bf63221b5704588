/*
 * Checks the report screen that opens after login: the machine spinner, the order list and its
 * rows, the toolbar title, and the drawer's payment, cash and coin sections, all filled from the
 * test backend. Further tests switch machine, race two machine picks, page down the list, fail the
 * next page, rebind a recycled row, and apply and clear filters. The small helpers read the title,
 * the texts of a drawer section, the drawable resource behind the filter button and a row's two
 * icons, and scroll to the end of the list.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.example.Adapters.AdapterForShowingOrders;
import com.example.fam.HomeActivity;
import com.example.fam.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class ReportTest extends AppTest {

    private static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static List<String> drawer(HomeActivity home, int section) {
        return texts(home.findViewById(R.id.navigationView).findViewById(section));
    }

    /**
     * getCreatedFromResId gives the resource id the background was loaded from, which tells the
     * empty and filled filter icons apart.
     */
    private static int filterIcon(HomeActivity home) {
        return shadowOf(home.findViewById(R.id.filterButton).getBackground()).getCreatedFromResId();
    }

    /**
     * Payment method icon first, then print status icon, each as the resource id it was loaded
     * from.
     */
    private static List<Integer> icons(View row) {
        return Arrays.asList(shadowOf(((ImageView) row.findViewById(R.id.acim_payment_method)).getDrawable()).getCreatedFromResId(),
                shadowOf(((ImageView) row.findViewById(R.id.acim_printStatus)).getDrawable()).getCreatedFromResId());
    }

    private static void scrollToTheBottom(HomeActivity home) {
        NestedScrollView scroll = home.findViewById(R.id.nestedScrollView);
        // scrollTo reports nothing when the position does not change, so going to the top first
        // makes the scroll to the end a real move on each call.
        scroll.scrollTo(0, 0);
        // The farthest scroll is the content's height minus the visible height.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    @Test
    public void firstMachinesReportFillsTheListToolbarAndDrawer() throws Exception {
        HomeActivity home = openReport();
        Spinner machines = home.findViewById(R.id.machine_spinner);
        assertEquals(2, machines.getAdapter().getCount());
        assertEquals("T2", machines.getAdapter().getItem(1));
        // the stored defaults ask for unprinted cash orders
        assertEquals(4, orders(home).getAdapter().getItemCount());
        // Row texts read order id, quantity, amount, payment type and the reformatted order date.
        assertEquals(Arrays.asList("T10001", "Quantity: 4", "Amount: 12.00", "Order Type: cash", "Order Date: 16-12-2026 08:05"),
                texts(row(orders(home), 0)));
        // The cash and print_disabled icons mark an unprinted cash order.
        assertEquals(Arrays.asList(R.drawable.cash, R.drawable.print_disabled), icons(row(orders(home), 0)));
        assertEquals("16-12-2026 08:00 - 16-12-2026 17:00", title(home));
        assertEquals(Arrays.asList("Payment Details", "CASH", "90.00", "CARD", "37.30"), drawer(home, R.id.paymentDetails_ll));
        assertEquals(Arrays.asList("Cash Balance", "Open Cash", "150.00", "Close Cash", "210.00", "Credit Cash", "20.00",
                "Debit Cash", "15.00", "Difference", "35.00"), drawer(home, R.id.cashDetails_ll));
        // Each coin section pairs a coin value with its count.
        assertEquals(Arrays.asList("Open Coins", "2.00", "20", "1.00", "30"), drawer(home, R.id.openCashDetails_ll));
        assertEquals(Arrays.asList("Close Coins", "2.00", "25", "1.00", "41"), drawer(home, R.id.closeCashDetails_ll));
        // The button shows the empty icon until filters are applied from the dialog.
        assertEquals(R.drawable.empty_filter, filterIcon(home));
    }

    @Test
    public void pickingAnotherMachineReloadsItsReport() throws Exception {
        HomeActivity home = openReport();
        NavigationView drawer = home.findViewById(R.id.navigationView);
        int drawerViews = drawer.getChildCount();
        ((Spinner) home.findViewById(R.id.machine_spinner)).setSelection(1);
        // The title changing to the second machine's start time signals that its report has
        // arrived.
        waitFor(() -> title(home).startsWith("16-12-2026 09:00"));
        // the drawer's one header is filled again, not joined by another
        assertEquals(drawerViews, drawer.getChildCount());
        assertEquals(Arrays.asList("T20102"), texts(row(orders(home), 0)).subList(0, 1));
        assertEquals(1, orders(home).getAdapter().getItemCount());
        // Only the second machine's two payment rows remain, so the section is replaced, not added
        // to.
        assertEquals(Arrays.asList("Payment Details", "CARD", "4.20", "CASH", "5.60"), drawer(home, R.id.paymentDetails_ll));
        // The coin section likewise holds only the second machine's single coin row.
        assertEquals(Arrays.asList("Close Coins", "0.50", "44"), drawer(home, R.id.closeCashDetails_ll));
    }

    @Test
    public void aLateReplyForAMachineLeftBehindIsDropped() throws Exception {
        HomeActivity home = openReport();
        // Calling the listener directly makes both picks back to back, so the second machine's
        // reply comes back after the first machine is current again.
        AdapterView.OnItemSelectedListener machines = ((Spinner) home.findViewById(R.id.machine_spinner)).getOnItemSelectedListener();
        // T2 is picked, and T1 again before T2's reply comes in
        machines.onItemSelected(null, null, 1, 1);
        machines.onItemSelected(null, null, 0, 0);
        waitForReplies();
        // The first machine's four orders and title remain, so the late reply was not applied over
        // them.
        assertEquals(4, orders(home).getAdapter().getItemCount());
        assertEquals("16-12-2026 08:00 - 16-12-2026 17:00", title(home));
    }

    @Test
    public void scrollingToTheBottomAddsTheNextPagesNewOrdersOnly() throws Exception {
        HomeActivity home = openReport();
        // the stored defaults filter every page, and the four unprinted cash orders fit on page 1
        scrollToTheBottom(home);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // A page that adds no new order shows this toast and leaves the list at four.
        assertEquals("No more orders", ShadowToast.getTextOfLatestToast());
        assertEquals(4, orders(home).getAdapter().getItemCount());

        clearFilters(home);
        // Without filters, the first page holds eight orders, up to 1008.
        assertEquals(8, orders(home).getAdapter().getItemCount());
        // pages of six from now on: page 2 holds 1007 to 1012, and 1007 and 1008 are shown already
        backend.data.addProperty("pageSize", 6);
        scrollToTheBottom(home);
        waitFor(() -> orders(home).getAdapter().getItemCount() > 8);
        // Page 2 at six a page is 1007 to 1012; dropping the two already shown leaves four new
        // ones, 8 + 4 = 12, and 1012 lands at index 11.
        assertEquals(12, orders(home).getAdapter().getItemCount());
        assertEquals("T10012", texts(row(orders(home), 11)).get(0));
    }

    @Test
    public void aFailingNextPageLeavesTheListAsItIs() throws Exception {
        HomeActivity home = openReport();
        answerWithHttpErrors();
        scrollToTheBottom(home);
        waitForReplies();
        // An HTTP 404 on the next page leaves the four rows in place.
        assertEquals(4, orders(home).getAdapter().getItemCount());

        // With the backend stopped, the next request fails to connect, a second failure path that
        // must also leave the list unchanged.
        backend.stop();
        scrollToTheBottom(home);
        waitForReplies();
        assertEquals(4, orders(home).getAdapter().getItemCount());
    }

    @Test
    public void aReusedRowShowsItsNewOrderAndOpensOnlyAnUnprintedCashOrder() throws Exception {
        HomeActivity home = openReport();
        clearFilters(home);
        AdapterForShowingOrders adapter = (AdapterForShowingOrders) orders(home).getAdapter();
        View row = row(orders(home), 0);
        // The holder of row 0 is rebound by hand, as the RecyclerView does when it reuses a row.
        AdapterForShowingOrders.ViewHolder holder = (AdapterForShowingOrders.ViewHolder) orders(home).getChildViewHolder(row);
        // the row of 1001, unprinted cash, is bound to 1004, printed card, then to 1005, printed cash
        adapter.onBindViewHolder(holder, 3);
        assertEquals(Arrays.asList(R.drawable.card, R.drawable.print_icon), icons(row));
        // The click listener set for the unprinted cash order does not carry over to a printed
        // card order.
        assertFalse(row.hasOnClickListeners());
        adapter.onBindViewHolder(holder, 4);
        // Both icons are set again from the order at position 4, not left over from position 3.
        assertEquals(Arrays.asList(R.drawable.cash, R.drawable.print_icon), icons(row));
    }

    @Test
    public void filtersReloadTheFirstPageAndMarkTheFilterButton() throws Exception {
        HomeActivity home = openReport();
        home.findViewById(R.id.filterButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.card_status).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.print_type).performClick();
        // Picking card payment and printed and then applying reloads page one with only the three
        // matching orders.
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_filter).performClick();
        waitFor(() -> orders(home).getAdapter().getItemCount() > 0);
        assertEquals(3, orders(home).getAdapter().getItemCount());
        assertEquals("T10008", texts(row(orders(home), 1)).get(0));
        assertEquals(Arrays.asList(R.drawable.card, R.drawable.print_icon), icons(row(orders(home), 1)));
        assertEquals(R.drawable.filled_filter, filterIcon(home));

        // the dialog opens on the filters in force
        home.findViewById(R.id.filterButton).performClick();
        // Each radio button is checked again from the filters that were applied.
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.card_status)).isChecked());
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.print_type)).isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_filter).performClick();
        waitFor(() -> orders(home).getAdapter().getItemCount() > 0);
        // Clearing reloads all eight orders on the first page and brings back the empty filter
        // icon.
        assertEquals(8, orders(home).getAdapter().getItemCount());
        assertEquals(R.drawable.empty_filter, filterIcon(home));
    }
}
