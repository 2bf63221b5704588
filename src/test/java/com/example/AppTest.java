package com.example;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fam.HomeActivity;
import com.example.fam.LoginActivity;
import com.example.fam.R;
import com.example.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.ShopBackend;

/**
 * Starts the backend stand-in for each test, points the app at it, and drives the screens as a
 * user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ShopBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new ShopBackend(0);
        Constants.BASEURL = backend.baseUrl();
        Constants.USER = backend.data.get("apiUser").getAsString();
        Constants.PASS = backend.data.get("apiPassword").getAsString();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper, where the app's replies arrive, until done holds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until every request's progress dialog (a plain Dialog) is dismissed. */
    protected static void waitForReplies() throws InterruptedException {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog.getClass() == Dialog.class && dialog.isShowing()));
    }

    /** Points the app at a path that the stand-in serves nothing on, so every call gets HTTP 404. */
    protected void answerWithHttpErrors() {
        Constants.BASEURL = backend.baseUrl() + "v0/";
    }

    protected static LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.usernameEditText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return login;
    }

    /** Waits for the screen that the login screen starts and returns its intent. */
    protected static Intent startedScreen(LoginActivity login) throws InterruptedException {
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in as the shop user with two machines and opens the report screen it starts. */
    protected static HomeActivity openReport() throws InterruptedException {
        Intent intent = startedScreen(logIn(" anna@corner-cafe.test ", "anna-pass"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitFor(() -> orders(home).getAdapter().getItemCount() > 0);
        return home;
    }

    /** Clears the filters through the filter dialog and waits for the first page of all orders. */
    protected static void clearFilters(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.filterButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_filter).performClick();
        waitFor(() -> orders(home).getAdapter().getItemCount() > 0);
    }

    protected static RecyclerView orders(HomeActivity home) {
        return home.findViewById(R.id.rv_AllOrders);
    }

    /** The texts of every TextView under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The row at position, after the list has been laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
