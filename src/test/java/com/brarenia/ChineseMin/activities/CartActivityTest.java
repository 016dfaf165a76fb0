/*
 * Drives the cart and checkout screens under Robolectric against the test API server, filling the
 * cart table directly through the DAO on a worker thread. The tests cover row and total texts in
 * both tax modes, plus and minus changing rows and totals, and the login and empty-cart checks
 * before checkout. They also cover merging the same dish added twice, the alert after a 404, and a
 * full order whose posted JSON is checked field by field. Each test relies on AppTestBase to reset
 * the server, the session and the cart before it runs.
 */
package com.brarenia.ChineseMin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.AppTestBase;
import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.fragments.HomeFragment;
import com.brarenia.ChineseMin.models.addMenu.Choice;
import com.brarenia.ChineseMin.models.addMenu.Menu;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDao;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;
import com.brarenia.ChineseMin.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class CartActivityTest extends AppTestBase {

    private AddToCartDao dao() {
        return AddToCartDataBase.getDataBase(app).addToCartDao();
    }

    /** Room refuses the main thread: cart reads and writes of the test run on a worker. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    /**
     * Blocks the test thread until the worker finishes, and a failure inside comes back wrapped in
     * ExecutionException. The single worker thread runs calls in the order they are submitted.
     */
    private <T> T offMain(Callable<T> work) throws Exception {
        return WORKER.submit(work).get();
    }

    /**
     * Builds a cart row the way the app stores one, with the Menu serialized to JSON in object.
     * Passing no choices gives a null list, not an empty one. The Menu's own quantity is fixed at
     * 1, and the row's quantity is the one passed in.
     */
    private static MenuItem dish(String id, String name, String price, int quantity, Choice... choices) {
        Menu menu = new Menu();
        menu.setId(id);
        menu.setMenuName(name);
        menu.setPrice(price);
        menu.setQuantity("1");
        menu.setMenuVariationId("");
        menu.setVariationName("");
        menu.setChoices(choices.length == 0 ? null : Arrays.asList(choices));
        return new MenuItem(id, quantity, price, new Gson().toJson(menu));
    }

    private void cartHolds(MenuItem... items) throws Exception {
        offMain(() -> {
            for (MenuItem item : items) dao().insert(item);
            return null;
        });
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView binds no rows until it has been measured and laid out, so without these two
     * calls findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The adapter is only set once the cart rows have come back from the database, so the test
     * waits for it before touching the list.
     */
    private CartActivity openCart() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitUntil("cart rows", () -> cart.adapter != null);
        return cart;
    }

    @Test
    public void cartShowsRowsAndTotalsInBothTaxModesAndPlusMinusChangeThem() throws Exception {
        // With tax added: subtotal 450 × 2 + 300 × 1 = 1200, tax 16% of 1200 = 192, grand total
        // 1200 + 192 + 50 service = 1442. Row prices show two decimals and totals show one.
        Constants.serviceCharges = 50;
        Constants.taxPercent = 16;
        Constants.taxInclude = false;
        cartHolds(dish("202", "Fried Wontons", "450", 2), dish("201", "Vegetable Spring Rolls", "300", 1));
        CartActivity cart = openCart();
        assertEquals(2, cart.adapter.getItemCount());
        TextView name = row(cart.recyclerView, 0).itemView.findViewById(R.id.dish_name);
        TextView price = row(cart.recyclerView, 0).itemView.findViewById(R.id.total_price);
        assertEquals("Fried Wontons", name.getText().toString());
        assertEquals("PKR 900.00", price.getText().toString());
        assertEquals("PKR 1200.0", text(cart, R.id.tvSubtotal));
        assertEquals("Tax(16.0%)", text(cart, R.id.tvTaxPer));
        assertEquals("PKR 192.0", text(cart, R.id.tvTax));
        assertEquals("PKR 1442.0", text(cart, R.id.tvGrandTotal));

        // A fresh screen works the totals out again under the new mode. With tax included no tax
        // amount is added, so the total is 1200 + 50 = 1250 and the tax cell shows a dash.
        Constants.taxInclude = true;
        cart = openCart();
        assertEquals("Tax(16.0% Inc.)", text(cart, R.id.tvTaxPer));
        assertEquals("-", text(cart, R.id.tvTax));
        assertEquals("PKR 1250.0", text(cart, R.id.tvGrandTotal));

        // Copied into a local that stays final, because cart was reassigned and the lambdas below
        // capture the screen.
        CartActivity shown = cart;
        // Plus on Fried Wontons takes it from 2 to 3, giving 450 × 3 + 300 = 1650. Minus then
        // brings the subtotal back to 1200.
        row(cart.recyclerView, 0).itemView.findViewById(R.id.increment).performClick();
        waitUntil("quantity 3", () -> text(shown, R.id.tvSubtotal).equals("PKR 1650.0"));
        assertEquals("3", ((TextView) row(cart.recyclerView, 0).itemView.findViewById(R.id.item_count)).getText().toString());
        row(cart.recyclerView, 0).itemView.findViewById(R.id.decrementBtn).performClick();
        waitUntil("quantity 2", () -> text(shown, R.id.tvSubtotal).equals("PKR 1200.0"));
        // Minus on the spring rolls row at quantity 1 removes the row rather than showing 0. That
        // leaves 900, and with tax included 900 + 50 = 950.
        row(cart.recyclerView, 1).itemView.findViewById(R.id.decrementBtn).performClick();
        waitUntil("row removed", () -> shown.adapter.getItemCount() == 1);
        assertEquals("PKR 900.0", text(cart, R.id.tvSubtotal));
        assertEquals("PKR 950.0", text(cart, R.id.tvGrandTotal));
    }

    /**
     * Without a session, checkout starts LoginActivity tagged from cart. Once logged in with an
     * empty cart, checkout starts nothing and only shows a toast.
     */
    @Test
    public void checkOutNeedsASessionAndItems() throws Exception {
        cartHolds(dish("202", "Fried Wontons", "450", 1));
        CartActivity cart = openCart();
        cart.findViewById(R.id.check_out).performClick();
        Intent login = shadowOf(cart).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("cart", login.getStringExtra("from"));

        offMain(() -> {
            dao().deleteAll();
            return null;
        });
        logIn("Ali", "Khan", "ali@example.com");
        // The list only empties after the cart's LiveData reports the deleteAll, so the test waits
        // before clicking.
        waitUntil("empty cart", () -> cart.adapter.getItemCount() == 0);
        cart.findViewById(R.id.check_out).performClick();
        assertNull(shadowOf(cart).getNextStartedActivity());
        assertEquals("There Is No Item In the Cart for CheckOut", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Adding the same dish twice through HomeFragment keeps one row and raises its quantity to 2.
     * upDateCount then changes only the row whose id matches.
     */
    @Test
    public void sameDishTwiceFromHomeIsOneRowAndUpDateCountChangesOneRow() throws Exception {
        logIn("Ali", "Khan", "ali@example.com");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.getFragmentManager().findFragmentById(R.id.content_home);
        fragment.update(dish("202", "Fried Wontons", "450", 1));
        fragment.update(dish("202", "Fried Wontons", "450", 1));
        // The fragment's tasks run one after another on AsyncTask's serial executor: read after them.
        FutureTask<List<MenuItem>> read = new FutureTask<>(() -> dao().getSingleItem("202"));
        AsyncTask.SERIAL_EXECUTOR.execute(read);
        List<MenuItem> rows = read.get();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getQuantity());

        cartHolds(dish("201", "Vegetable Spring Rolls", "300", 1));
        offMain(() -> {
            dao().upDateCount(5, 201);
            return null;
        });
        assertEquals(5, (int) offMain(() -> dao().getSingleItem("201").get(0).getQuantity()));
        // Row 202 keeping quantity 2 shows that the update touched only the matching id.
        assertEquals(2, (int) offMain(() -> dao().getSingleItem("202").get(0).getQuantity()));
    }

    @Test
    public void anErrorCodeAtCheckOutEndsTheLoadingWithAMessage() {
        // The stand-in answers 404 on paths it doesn't serve.
        Constants.base_url = server.baseUrl() + "gone/";
        CheckOutActivity out = Robolectric.buildActivity(CheckOutActivity.class).setup().get();
        // Tapping the town field fetches the towns list, and that request gets the 404.
        out.selectTown.performClick();
        // shownAlert stays null while a progress dialog shows, so this waits for the loading to
        // end as well as for the alert. The expected text is the server's error body.
        waitUntil("the message", () -> shownAlert() != null);
        assertEquals("No such path: gone/GetTownsByCityId", shownAlert());
    }

    @Test
    public void placingAnOrderSendsItEmptiesTheCartAndGoesHome() throws Exception {
        int userId = logIn("Ali", "Khan", "ali@example.com").getData().getId();
        // As HomeFragment sets them from the stand-in's branch (stubs/server/restaurant.json).
        Constants.townId = 21;
        Constants.serviceCharges = 50;
        Constants.taxPercent = 16;
        Constants.taxInclude = false;
        Choice extra = new Choice();
        extra.setChoiceId(507);
        extra.setChoiceName("Extra chicken");
        extra.setPrice(200.0);
        // The row price 950.0 is already the unit price with its choice counted, so the extra's
        // 200 is not added again. That gives subtotal 950 × 2 + 300 = 2200, tax 16% = 352, and
        // total 2200 + 352 + 50 = 2602.
        cartHolds(dish("301", "Chicken Chow Mein", "950.0", 2, extra), dish("201", "Vegetable Spring Rolls", "300", 1));
        CartActivity cart = openCart();
        cart.findViewById(R.id.check_out).performClick();
        CheckOutActivity out = Robolectric.buildActivity(CheckOutActivity.class,
                shadowOf(cart).getNextStartedActivity()).setup().get();
        // Blocks and the order both need a town first.
        out.selectBlock.performClick();
        assertNotNull(out.selectTown.getError());
        out.selectTown.setError(null);
        out.mobile.setText("03001234567");
        // With the mobile number filled but no town and no address, placing the order marks both
        // fields and sends nothing.
        out.placeOrderBtn.performClick();
        assertNotNull(out.selectTown.getError());
        assertNotNull(out.address.getError());

        out.selectTown.performClick();
        waitUntil("towns", () -> out.townsDialog.isShowing());
        assertEquals(1, out.townsAdapter.getItemCount());
        RecyclerView.ViewHolder town = row(out.townsRecyclerView, 0);
        assertEquals("Gulberg", ((TextView) town.itemView.findViewById(R.id.town_name)).getText().toString());
        // Picking a town reveals the block field, whose list is then fetched and shown in its own
        // dialog.
        town.itemView.performClick();
        assertTrue(out.selectBlock.isShown());
        out.selectBlock.performClick();
        waitUntil("blocks", () -> out.blocksDialog.isShowing());
        row(out.blocksRecyclerView, 0).itemView.performClick();
        assertEquals("Gulberg II", out.selectBlock.getText().toString());

        out.mobile.setText("03001234567");
        out.placeOrderBtn.performClick();
        // Town, block and mobile are set but the date of birth is not, so that field gets an
        // error.
        assertNotNull(out.DOB.getError());
        out.DOB.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0, so 2 is March, and the field shows month/day/two-digit year.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("03/05/90", out.DOB.getText().toString());
        // Ten digits are refused where eleven pass, and the refusal sends no order to the server.
        out.mobile.setText("0300123456");
        out.placeOrderBtn.performClick();
        assertNotNull(out.mobile.getError());
        assertTrue(server.orders().isEmpty());

        out.mobile.setText("03001234567");
        out.address.setText("House 12, Street 4");
        out.placeOrderBtn.performClick();
        // Home is started from the reply's callback, so the test waits for it. menuItemList
        // empties after that, which is why there is a second wait.
        waitUntil("home", () -> shadowOf(out).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        waitUntil("cart emptied", () -> out.menuItemList.isEmpty());
        assertEquals(1, server.orders().size());
        JsonObject order = server.orders().get(0);
        assertEquals(String.valueOf(userId), order.get("user_id").getAsString());
        assertEquals(2200.0, order.get("sub_total").getAsDouble(), 0.001);
        assertEquals(352.0, order.get("tax_amount").getAsDouble(), 0.001);
        assertEquals(2602.0, order.get("total").getAsDouble(), 0.001);
        // The first detail line is the chow mein row, and its choice is sent by name.
        JsonObject line = order.getAsJsonArray("order_detail").get(0).getAsJsonObject();
        assertEquals(2, order.getAsJsonArray("order_detail").size());
        assertEquals("2", line.get("quantity").getAsString());
        assertEquals("950.0", line.get("price").getAsString());
        assertEquals("Extra chicken", line.getAsJsonArray("choices").get(0).getAsJsonObject().get("choice_name").getAsString());
        JsonObject delivery = order.getAsJsonObject("delivery_details");
        assertEquals(21, delivery.get("town_id").getAsInt());
        assertEquals("03001234567", delivery.get("mobile_no").getAsString());
        assertEquals("03/05/90", delivery.get("date_birth").getAsString());
        assertEquals("House 12, Street 4", delivery.get("address").getAsString());
        assertEquals(31.5204, delivery.get("latitude").getAsDouble(), 0.0001);
    }
}
