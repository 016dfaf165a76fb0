/*
 * Drives the login and sign-up screens end to end against the test server from AppTestBase,
 * checking which screen each path opens and what session data it stores. Small helpers build a
 * LoginActivity with an optional "from" extra, fill and submit the sign-up and login forms, and
 * wait for the next started intent or an alert's message. Robolectric does not launch started
 * intents, so each test builds the next activity itself from the captured intent. Later assertions
 * read the saved session through MysharedPreferences, so each test relies on the steps before it
 * having finished.
 */
package com.brarenia.ChineseMin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brarenia.ChineseMin.AppTestBase;
import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.models.LoginResponse.Data;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {
    @Before
    public void quietFacebook() {
        // A no-op executor keeps the Facebook SDK's background work from running during tests.
        FacebookSdk.setExecutor(command -> { });
    }

    /**
     * A null "from" is the plain entry; the other values are mapped to screens in
     * theFromExtraLeadsToItsScreen.
     */
    private static LoginActivity login(String from) {
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("from", from)).setup().get();
    }

    private Intent next(Activity activity) {
        // Peeking first leaves the queue untouched until an intent arrives, then the get pops it,
        // so a second call returns the following intent.
        waitUntil("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String alert() {
        // Waits for an androidx AlertDialog specifically; a platform dialog would not satisfy the
        // check.
        waitUntil("an alert", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Fills every field with fixed names and phone, so tests vary only email, password and
     * confirmation.
     */
    private static void signUp(SignupActivity s, String email, String password, String confirm) {
        s.binding.firstnameET.setText("Ayesha");
        s.binding.lastNameET.setText("Malik");
        s.binding.emailET.setText(email);
        s.binding.contactET.setText("03001234567");
        s.binding.passwordET.setText(password);
        s.binding.confirmPasswordET.setText(confirm);
        s.binding.signupBTN.performClick();
    }

    private void emailLogIn(LoginActivity a, String email, String password) {
        a.binding.LoginEmailET.setText(email);
        a.binding.LoginPasswordET.setText(password);
        a.binding.signInBTN.performClick();
    }

    @Test
    public void signUpThenLogInReachesHomeWithTheNames() {
        LoginActivity a = login(null);
        a.binding.SignupTV.performClick();
        assertEquals(SignupActivity.class.getName(), next(a).getComponent().getClassName());
        // The sign-up intent is only checked; a fresh SignupActivity is built because the intent
        // is never launched.
        SignupActivity s = Robolectric.buildActivity(SignupActivity.class).setup().get();
        signUp(s, "ayesha@example.com", "pass123", "pass123");
        waitUntil("sign-up", s::isFinishing);
        assertEquals("Successfully Signed Up. Kindly Log In.", ShadowToast.getTextOfLatestToast());

        // Logs in on the first LoginActivity, which stays alive through the sign-up.
        emailLogIn(a, "ayesha@example.com", "pass123");
        Intent home = next(a);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The stored id must match the user id key, and login type "5" is what the email path
        // saves here.
        Data data = MysharedPreferences.getInstance(app).customerInfo().getData();
        assertEquals(String.valueOf(data.getId()), MysharedPreferences.getInstance(app).getUserId());
        assertEquals("5", data.getLoginTypeId());
        // Builds HomeActivity from the captured intent so its name fields come from the stored
        // session.
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("Ayesha", h.name.getText().toString());
        assertEquals("Malik", h.lastName.getText().toString());
        assertEquals("ayesha@example.com", h.email.getText().toString());
    }

    @Test
    public void emptyFieldsSendNothingAndAWrongPasswordShowsTheServersMessage() {
        server.addUser("Bilal", "Khan", "bilal@example.com", "03001234567", "secret1");
        LoginActivity a = login(null);
        // With both fields empty the click only sets field errors, and no dialog appears.
        a.binding.signInBTN.performClick();
        assertNotNull(a.binding.LoginEmailET.getError());
        assertNotNull(a.binding.LoginPasswordET.getError());
        assertNull(ShadowDialog.getLatestDialog());

        emailLogIn(a, "bilal@example.com", "wrong");
        assertEquals("Invalid e-mail or password.", alert());
        // A failed login neither navigates, finishes the screen, nor saves a user id.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertNull(MysharedPreferences.getInstance(app).getUserId());
    }

    @Test
    public void theFromExtraLeadsToItsScreen() {
        server.addUser("Bilal", "Khan", "bilal@example.com", "03001234567", "secret1");
        // Each pair maps a "from" value to the class its successful login must open.
        Object[][] cases = {{"cart", CartActivity.class}, {"orderHistory", OrderHistoryActivity.class},
                {"tableReservation", TableReservationActivity.class}};
        for (Object[] c : cases) {
            // A fresh LoginActivity per case keeps one case's intents out of the next.
            LoginActivity a = login((String) c[0]);
            emailLogIn(a, "bilal@example.com", "secret1");
            assertEquals(((Class<?>) c[1]).getName(), next(a).getComponent().getClassName());
        }
    }

    @Test
    public void signUpRefusesBadFieldsAndATakenEmail() {
        SignupActivity s = Robolectric.buildActivity(SignupActivity.class).setup().get();
        s.binding.signupBTN.performClick();
        // The confirmation field is left out because the empty form's check is on the five fields
        // listed.
        for (EditText f : new EditText[]{s.binding.firstnameET, s.binding.lastNameET, s.binding.emailET,
                s.binding.contactET, s.binding.passwordET}) {
            assertNotNull(f.getError());
        }
        s = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // A malformed email and a confirmation that differs from the password mark those two
        // fields; the password itself passes.
        signUp(s, "not-an-email", "pass123", "pass124");
        assertNotNull(s.binding.emailET.getError());
        assertNotNull(s.binding.confirmPasswordET.getError());
        assertNull(s.binding.passwordET.getError());
        assertNull(ShadowDialog.getLatestDialog());

        // The same activity is reused, now with valid fields and an email the server already
        // holds.
        server.addUser("Bilal", "Khan", "bilal@example.com", "03001234567", "secret1");
        signUp(s, "bilal@example.com", "pass123", "pass123");
        assertEquals("This e-mail is already registered.", alert());
        // A refused sign-up stays open so the user can change the email.
        assertFalse(s.isFinishing());
    }

    @Test
    public void logOutFromHomeClearsTheSessionAndOpensLogin() {
        logIn("Sara", "Ali", "sara@example.com");
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shadowOf(h).clickMenuItem(R.id.action_login));
        assertNull(MysharedPreferences.getInstance(app).getUserId());
        Intent last = null;
        // Drains every started intent and keeps the last, so only the one started by the logout
        // click is checked.
        for (Intent i; (i = shadowOf(h).getNextStartedActivity()) != null; ) {
            last = i;
        }
        assertEquals(LoginActivity.class.getName(), last.getComponent().getClassName());
        assertTrue(h.isFinishing());
    }

    @Test
    public void socialAnswersLogInWithTheirType() throws Exception {
        MysharedPreferences.getInstance(app).saveFcmToken("fcm-token-1");
        LoginActivity a = login(null);
        a.binding.btnFacebook.performClick();
        assertEquals("com.facebook.FacebookActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The Facebook screen is never shown; the profile is handed straight to facebookAnswer,
        // and the stored session shows login type "1".
        a.facebookAnswer(new JSONObject().put("id", "10150000000001").put("first_name", "Omar")
                .put("last_name", "Farooq").put("email", "omar@example.com"));
        assertEquals(HomeActivity.class.getName(), next(a).getComponent().getClassName());
        Data data = MysharedPreferences.getInstance(app).customerInfo().getData();
        assertEquals("1", data.getLoginTypeId());
        assertEquals("10150000000001", data.getSocialAppId());
        assertEquals("Omar", data.getFirstName());

        a = login(null);
        a.binding.signInButton.performClick();
        Intent google = shadowOf(a).getNextStartedActivity();
        // An account is built from JSON and returned as the sign-in activity's result, as the
        // Google flow would return it.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", "g-42")
                .put("email", "hina@example.com").put("givenName", "Hina").put("familyName", "Raza")
                .put("photoUrl", "https://example.com/hina.png").put("expirationTime", "0")
                .put("obfuscatedIdentifier", "x").put("grantedScopes", new JSONArray()).toString());
        shadowOf(a).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertEquals(HomeActivity.class.getName(), next(a).getComponent().getClassName());
        data = MysharedPreferences.getInstance(app).customerInfo().getData();
        assertEquals("2", data.getLoginTypeId());
        assertEquals("g-42", data.getSocialAppId());
        assertEquals("Hina", data.getFirstName());
        // The photo URL lands in a static field on LoginActivity rather than in the session.
        assertEquals("https://example.com/hina.png", LoginActivity.personPhotoUrl);
    }
}
