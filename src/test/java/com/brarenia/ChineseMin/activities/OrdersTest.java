/*
 * Places orders and rates dishes through the app's Retrofit interface, then checks what the order
 * history, order detail and tracking screens show for them. placeOrder sends one fixed delivery
 * order synchronously and returns the server's order id, so each test sets up server state before
 * opening a screen. The row helper forces the RecyclerView to measure and lay out at a fixed size
 * so view holders exist to inspect. openDetail goes from the history's first row to its detail
 * screen, as a user would.
 */
package com.brarenia.ChineseMin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarenia.ChineseMin.AppTestBase;
import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.models.setPlaceOrder.DeliveryDetails;
import com.brarenia.ChineseMin.models.setPlaceOrder.OrderDetail;
import com.brarenia.ChineseMin.models.setPlaceOrder.PlaceOrder;
import com.brarenia.ChineseMin.models.setRateDish.SetRateDish;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OrdersTest extends AppTestBase {

    /** A delivery of two of each dish (2 x 350, 16% tax, 50 service) to Gulberg II, as checkout sends it. */
    private int placeOrder(String userId, String... dishIds) throws Exception {
        List<OrderDetail> lines = new ArrayList<>();
        // With no ids given it orders one line of dish "101"; each id adds a line of quantity 2 at
        // 350.
        for (String dishId : dishIds.length == 0 ? new String[]{"101"} : dishIds) {
            OrderDetail line = new OrderDetail();
            line.setId(dishId);
            line.setMenuName("Chicken Corn Soup");
            line.setPrice("350.0");
            line.setQuantity("2");
            lines.add(line);
        }
        DeliveryDetails to = new DeliveryDetails();
        to.setTownId(21);
        to.setLat(31.5204);
        to.setLng(74.3487);
        PlaceOrder order = new PlaceOrder();
        order.setBranchId("1");
        order.setOrderTypeId("3");
        order.setUserId(userId);
        // The bill is fixed whatever the lines: 700 subtotal, 16% of 700 = 112 tax, 0 delivery and
        // 50 service give 862.
        order.setSubTotal(700.0);
        order.setTaxAmount(112.0);
        order.setTaxPercent(16.0);
        order.setTaxInclude(false);
        order.setDeliveryFee(0.0);
        order.setServiceFee(50.0);
        order.setTotal(862.0);
        order.setOrderDetail(lines);
        order.setDeliveryDetails(to);
        // execute() sends the request on the calling thread and the reply's order id is returned
        // directly.
        return new RestHandler(app, null).retrofit.create(RestHandler.RestInterface.class)
                .order(order).execute().body().getOrderId();
    }

    private static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // Waits for the adapter to hold the position before laying out, else there would be no
        // holder for it.
        waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // An explicit 1080 by 1920 measure and layout makes the list create holders, which
        // findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Returns the first view of the type found depth-first, or null if none.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the history and then the detail of its first order. */
    private OrderDetailActivity openDetail() {
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        // The first history row's detail button starts OrderDetailActivity, which is built from
        // the captured intent.
        row(history, R.id.order_history_recycler, 0).findViewById(R.id.detail_order_button).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
    }

    @Test
    public void historyIsEmptyThenListsAPlacedOrderAfterAPullAndItsDetailShowsLinesAndBill() throws Exception {
        String userId = String.valueOf(logIn("Ali", "Khan", "ali@example.com").getData().getId());
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        TextView message = history.findViewById(R.id.messege);
        // A user with no orders sees the empty message.
        waitUntil("empty message", () -> message.getVisibility() == View.VISIBLE);

        placeOrder(userId);
        SwipeRefreshLayout swipe = history.findViewById(R.id.swipe_container);
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly, standing in for a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        View order = row(history, R.id.order_history_recycler, 0);
        assertEquals(View.GONE, message.getVisibility());
        // The date is formatted in UTC, so the test expects the order dated by today's UTC day.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("Order No: 1", text(order, R.id.order_no));
        assertEquals("PKR 862.0", text(order, R.id.price));
        assertEquals(day.format(new Date()), text(order, R.id.order_date));
        assertEquals("Pending", text(order, R.id.order_status));
        // A pending order hides the track button.
        assertEquals(View.GONE, order.findViewById(R.id.track_order_button).getVisibility());

        OrderDetailActivity detail = openDetail();
        assertEquals("Order No: 1", text(detail.findViewById(android.R.id.content), R.id.order_no));
        View line = row(detail, R.id.recycler_view, 0);
        assertEquals("Chicken Corn Soup", text(line, R.id.dish_name));
        assertEquals("2", text(line, R.id.quantity));
        assertEquals("350.0", text(line, R.id.price));
        View bill = detail.findViewById(R.id.llBillDetail);
        assertEquals("PKR 700.0", text(bill, R.id.tvSubtotal));
        assertEquals("Tax(16.0%)", text(bill, R.id.tvTaxPer));
        assertEquals("PKR 112.0", text(bill, R.id.tvTax));
        assertEquals("PKR 0.0", text(bill, R.id.tvDeliveryCharges));
        assertEquals("PKR 50.0", text(bill, R.id.tvServicesCharges));
        assertEquals("PKR 0.0", text(bill, R.id.tvDiscount));
        assertEquals("PKR 862.0", text(bill, R.id.tvGrandTotal));
    }

    @Test
    public void ratingThroughTheBarOrTheDialogIsStoredAndShownInTheNextHistory() throws Exception {
        int userId = logIn("Sara", "Ahmed", "sara@example.com").getData().getId();
        // Two lines, "101" then "202"; dish 202 is rated 5 beforehand so its rating is on the
        // server before the screen opens.
        placeOrder(String.valueOf(userId), "101", "202");
        SetRateDish wontons = new SetRateDish();
        wontons.setUserId(String.valueOf(userId));
        wontons.setDishId("202");
        wontons.setRating(5);
        new RestHandler(app, null).retrofit.create(RestHandler.RestInterface.class).rateDish(wontons).execute();
        OrderDetailActivity detail = openDetail();
        View line = row(detail, R.id.recycler_view, 0);
        RatingBar bar = line.findViewById(R.id.myRatingBar);
        // The user's key press takes the bar from three stars to four.
        bar.setRating(3);
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // The server holds the rating for dish 101 only once the key press has been sent.
        waitUntil("rating 4 stored", () -> Integer.valueOf(4).equals(server.rating(userId, 101)));
        waitUntil("reply told", () -> "Thank you for rating.".equals(ShadowToast.getTextOfLatestToast()));

        line.findViewById(R.id.rate_now_text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's RatingBar is found by type and set to 2 before confirming.
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("rating 2 stored", () -> Integer.valueOf(2).equals(server.rating(userId, 101)));
        // The soup's row bound again to the wontons sends no rating for the soup.
        RecyclerView lines = detail.findViewById(R.id.recycler_view);
        // Rebinding the soup's holder to position 1 changes its bar; the final check that 101 is
        // still 2 shows no rating was sent.
        lines.getAdapter().bindViewHolder(lines.findViewHolderForAdapterPosition(0), 1);

        // A fresh detail screen shows the stored rating of 2 for the first line.
        RatingBar shown = row(openDetail(), R.id.recycler_view, 0).findViewById(R.id.myRatingBar);
        assertEquals(2f, shown.getRating(), 0f);
        assertEquals(Integer.valueOf(2), server.rating(userId, 101));
    }

    @Test
    public void anOrderOnItsWayShowsTrackWhichFetchesItsTracking() throws Exception {
        String userId = String.valueOf(logIn("Omar", "Raza", "omar@example.com").getData().getId());
        placeOrder(userId);
        // The second order is the one moved on its way, and it appears in row 0, so the list puts
        // the newer order first.
        int orderId = placeOrder(userId);
        server.setOrderStatus(orderId, 6, "On the way", "31.5180", "74.3450");
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        View track = row(history, R.id.order_history_recycler, 0).findViewById(R.id.track_order_button);
        assertEquals(View.VISIBLE, track.getVisibility());
        track.performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(TrackOrder.class.getName(), next.getComponent().getClassName());
        // Tapping track records the order id and the delivery latitude the order was placed with,
        // not the tracking reply's position.
        assertEquals(String.valueOf(orderId), Constants.orderId);
        assertEquals(31.5204, Constants.deliveryLatitude, 1e-9);

        TrackOrder tracking = Robolectric.buildActivity(TrackOrder.class, next).setup().get();
        // TrackOrder fetches the tracking on start; the reply carries the status and the position
        // set on the server.
        waitUntil("tracking reply", () -> tracking.trackingResponse != null);
        assertEquals(6, (int) tracking.trackingResponse.getData().getStatusId());
        assertEquals("31.5180", tracking.trackingResponse.getData().getLatitude());
        assertTrue(tracking.getSupportFragmentManager().findFragmentById(R.id.map) != null);

        // Its row bound again to the pending order hides the button.
        RecyclerView orders = history.findViewById(R.id.order_history_recycler);
        // Rebinding row 0 to position 1, the pending order, must hide the button it showed.
        orders.getAdapter().bindViewHolder(orders.findViewHolderForAdapterPosition(0), 1);
        assertEquals(View.GONE, track.getVisibility());
    }
}
