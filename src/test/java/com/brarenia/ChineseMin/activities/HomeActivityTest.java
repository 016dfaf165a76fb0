/*
 * Runs the home flow under Robolectric against the test API server. It covers the splash handing
 * over to home, and home sending a visitor with no session to login. It also covers the branch
 * data and top dishes a logged-in user sees, adding dishes to the cart, a 404 ending the loading
 * with an alert, a cart write that outlives the closed screen, and the call, reserve and rate-us
 * actions. Each test pins the default time zone to GMT+05:00 and restores it afterwards.
 */
package com.brarenia.ChineseMin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.AppTestBase;
import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.fragments.HomeFragment;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;
import com.brarenia.ChineseMin.utils.Constants;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class HomeActivityTest extends AppTestBase {
    /**
     * Captured when the test instance is built, before setZone changes it, so restoreZone can put
     * it back for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setZone() {
        // Pinned so that zone-dependent texts, such as the opening hours checked below, read the
        // same wherever the tests run.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String started(HomeActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Logs in first so home stays open instead of going to login, then waits until the branch name
     * from the main-data reply is shown.
     */
    private HomeActivity home() {
        logIn("Sara", "Khan", "sara@example.com");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("the main data", () -> text(activity, R.id.restaurent_name).equals("Chinese Min, Gulberg"));
        return activity;
    }

    @Test
    public void splashOpensHomeWhichWithoutSessionOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by three seconds so the splash's delayed start of home
        // fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Started with the splash's intent. With no session, home at once starts LoginActivity,
        // and the reserve button also leads to login, tagged tableReservation.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(LoginActivity.class.getName(), started(activity));
        activity.findViewById(R.id.reserve_table_button).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("tableReservation", login.getStringExtra("from"));
    }

    @Test
    public void homeShowsBranchAndAddsTopDishes() throws Exception {
        HomeActivity activity = home();
        assertEquals("12:00 PM to 11:00 PM", text(activity, R.id.timing));
        assertEquals("Sara", text(activity, R.id.name_header));
        assertEquals("sara@example.com", text(activity, R.id.email_header));
        RecyclerView dishes = activity.findViewById(R.id.top_dish_recycler);
        // Three top dishes are listed. The first has no choice group, so its add button writes row
        // 101 straight to the cart with quantity 1, and the badge shows 1.
        assertEquals(3, dishes.getAdapter().getItemCount());
        assertEquals("Chicken Corn Soup", ((TextView) dishes.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.dish_name)).getText().toString());

        dishes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addcart).performClick();
        waitUntil("the cart badge", () -> text(activity, R.id.text_count).equals("1"));
        // Room refuses the main thread, so the read runs on a new single-thread executor and get
        // blocks until it returns.
        List<MenuItem> row = Executors.newSingleThreadExecutor()
                .submit(() -> AddToCartDataBase.getDataBase(app).addToCartDao().getSingleItem("101")).get();
        assertEquals(1, row.get(0).getQuantity());

        // Fried Wontons has a choice group: its choices are made on DishDetail.
        dishes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addcart).performClick();
        waitUntil("the dish detail", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DishDetail.class.getName(), started(activity));
    }

    @Test
    public void anErrorCodeFromTheServerEndsTheLoadingWithAMessage() {
        logIn("Sara", "Khan", "sara@example.com");
        // The stand-in answers 404 on paths it doesn't serve.
        Constants.base_url = server.baseUrl() + "gone/";
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil("the message", () -> shownAlert() != null);
        // The alert text is the error body returned for the missing path. shownAlert stays null
        // until no progress dialog shows.
        assertEquals("No such path: gone/MobileAppMainData", shownAlert());
    }

    @Test
    public void aTopDishAddedAsHomeClosesIsStillStored() throws Exception {
        logIn("Sara", "Khan", "sara@example.com");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil("the main data", () -> text(controller.get(), R.id.restaurent_name).equals("Chinese Min, Gulberg"));
        HomeFragment fragment = (HomeFragment) controller.get().getFragmentManager().findFragmentById(R.id.content_home);
        // The cart task waits in line till home has closed.
        CountDownLatch closed = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                closed.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // The insert is released only by countDown, which comes after pause, stop and destroy, so
        // it runs once the activity has finished.
        fragment.update(new MenuItem("101", 1, "350.0", "{}"));
        controller.pause().stop().destroy();
        closed.countDown();
        FutureTask<List<MenuItem>> read = new FutureTask<>(() -> AddToCartDataBase.getDataBase(app).addToCartDao().getSingleItem("101"));
        // Queued on the same serial executor, this read runs after the insert and finds the stored
        // row.
        AsyncTask.SERIAL_EXECUTOR.execute(read);
        assertEquals(1, read.get().size());
        // Runs whatever the finished task posted back to the main thread, so nothing is left
        // pending when the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callRateUsAndReserveFromHomeAndDrawer() {
        HomeActivity activity = home();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.call_button).performClick();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_call_now, 0);
        // The button and the drawer item each start one call, so two intents are taken in order,
        // both dialling the branch number.
        for (int i = 0; i < 2; i++) {
            Intent call = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:+924235761234", call.getDataString());
        }
        activity.findViewById(R.id.reserve_table_button).performClick();
        assertEquals(TableReservationActivity.class.getName(), started(activity));
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.rate_us, 0);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().startsWith("https://www.google.com/maps/place/"));
    }
}
