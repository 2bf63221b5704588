/*
 * Drives the login screen against the test backend in four cases: correct credentials, a wrong
 * password, an HTTP error status and a blank field. Each case checks what the user is shown (a
 * toast or the next screen), whether a request went out, and what the login saved through
 * PreferenceServices.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.fam.HomeActivity;
import com.example.fam.LoginActivity;
import com.example.fam.R;
import com.example.preference.Preference;
import com.example.preference.PreferenceServices;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class LoginTest extends AppTest {

    @Test
    public void correctCredentialsOpenTheReportWithTheUsersMachines() throws Exception {
        // The padded email and password still log in, so the input is trimmed before it is sent.
        LoginActivity login = logIn(" anna@corner-cafe.test ", " anna-pass ");
        Intent intent = startedScreen(login);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The report screen receives the user's machine names as a string list extra under
        // "device".
        assertEquals(Arrays.asList("T1", "T2"), intent.getStringArrayListExtra("device"));
        assertEquals("LIC-CORNER-7731", PreferenceServices.instance().getCommonPrefer(Preference.LICENSE));
        assertEquals("cash", PreferenceServices.instance().getCommonPrefer(Preference.PAYMENT));
        assertEquals("n", PreferenceServices.instance().getCommonPrefer(Preference.PRINT));
        // isFinishing shows the login screen closes itself once it has started the report.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = logIn("anna@corner-cafe.test", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // An unset preference reads as an empty string, so this proves no license was saved after
        // the failed login.
        assertEquals("", PreferenceServices.instance().getCommonPrefer(Preference.LICENSE));
    }

    @Test
    public void anHttpErrorStatusLeavesTheLoginScreenAsItIs() throws Exception {
        // Every call now gets HTTP 404; once the progress dialog closes, neither a toast nor a new
        // screen may have followed.
        answerWithHttpErrors();
        LoginActivity login = logIn("anna@corner-cafe.test", "anna-pass");
        waitForReplies();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsTheCustomToastAndSendsNothing() {
        LoginActivity login = logIn("anna@corner-cafe.test", "   ");
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("Please enter the credentials", text.getText().toString());
        // No dialog at all means the progress dialog never opened, which is how the test knows no
        // request was sent.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
