package com.brarenia.ChineseMin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarenia.ChineseMin.models.LoginResponse.LoginReponseObject;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/** Each test starts with the API stand-in in its seed state, no session and an empty cart. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The server is static, so one server serves the whole test run. reset() restores its seed
     * data before each test.
     */
    protected static ApiServer server;
    protected Application app;

    @Before
    public void startApp() throws Exception {
        if (server == null) {
            server = ApiServer.start();
        }
        server.reset();
        // This is set again each test because some tests point it at a path the server does not
        // serve.
        Constants.base_url = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
        // Robolectric starts no manifest provider, and Picasso.get() needs this one.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Both singletons hold on to the previous test's application.
        setStatic(MysharedPreferences.class, "mInstance", null);
        // Without this, getDataBase would hand back the database of the application from the
        // previous test.
        setStatic(AddToCartDataBase.class, "instance", null);
    }

    @After
    public void closeCart() throws Exception {
        // This closes only a database the test opened. startApp nulls the field before the next
        // test.
        Field field = AddToCartDataBase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AddToCartDataBase db = (AddToCartDataBase) field.get(null);
        if (db != null) {
            db.close();
        }
    }

    /** Runs the main looper until the condition holds: replies and database work come from other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The wait is capped at 10 s of wall time. Each check follows a main-looper idle, so
        // posted callbacks have already run.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep lets worker threads and the server make progress between checks.
                // An interrupt is kept, not swallowed.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("Timed out waiting for " + what);
    }

    /** The message of the alert showing once no progress dialog shows, else null. */
    protected static String shownAlert() {
        // When several alerts are showing, the last one wins. Any progress dialog still showing
        // means the reply is not handled yet.
        String message = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof ProgressDialog) {
                return null;
            }
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            }
        }
        return message;
    }

    /** Signs a new e-mail user up on the stand-in and saves the session as LoginActivity does. */
    protected LoginReponseObject logIn(String firstName, String lastName, String email) {
        // The phone number and password are fixed. The server's signup reply parses as a login
        // reply, and its numeric id is saved as text.
        LoginReponseObject login = new Gson().fromJson(
                server.addUser(firstName, lastName, email, "03001234567", "secret1"), LoginReponseObject.class);
        MysharedPreferences.getInstance(app).customerLogin(String.valueOf(login.getData().getId()), login,
                login.getData().getFirstName(), login.getData().getEmail());
        return login;
    }

    /**
     * This works by reflection on private static fields. Renaming one of them breaks the tests at
     * run time, not at compile time.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
