/*
 * Exercises the menu screen and DishDetail against the test server and the Room cart database.
 * Taps are real touch events at a view's centre, choice buttons are found by their text, and
 * DishDetail is built from the intent a dish tap starts. The cart is read straight from the
 * cart_items table in insertion order, so tests can check row ids, quantities, prices and the
 * stored dish JSON. Together the tests pin down when adding a dish merges into an existing row and
 * when it makes a new one.
 */
package com.brarenia.ChineseMin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.AppTestBase;
import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.models.addMenu.Choice;
import com.brarenia.ChineseMin.models.addMenu.Menu;
import com.brarenia.ChineseMin.models.menuChoices.GetChoices;
import com.brarenia.ChineseMin.models.mobileAppMainData.TopDishList;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuActivityTest extends AppTestBase {

    @Test
    public void listsCategoriesAndTheTappedCategorysDishes() {
        MenuActivity menu = open();
        // The first category is shown from the start, so the dish list begins with its soups.
        assertEquals(Arrays.asList("Soups", "Starters", "Mains"), texts(menu, R.id.recycler_view, R.id.category_Name));
        assertEquals(Arrays.asList("Chicken Corn Soup", "Hot and Sour Soup"), texts(menu, R.id.recycler_view2, R.id.dish_name));
        // Child 2 is the third category; the dish list changes once its fetch finishes, hence the
        // wait.
        tap(((RecyclerView) menu.findViewById(R.id.recycler_view)).getChildAt(2));
        waitUntil("the mains", () -> texts(menu, R.id.recycler_view2, R.id.dish_name)
                .equals(Arrays.asList("Chicken Chow Mein", "Kung Pao Chicken", "Beef Chilli Dry")));
        menu.findViewById(R.id.check_cart_icon).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.back_layout).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aPlainDishGoesStraightIntoTheCart() {
        MenuActivity menu = open();
        // A dish without choices goes into the cart on tap; a second tap adds 1 to the quantity of
        // the same row.
        tap(((RecyclerView) menu.findViewById(R.id.recycler_view2)).getChildAt(0));
        waitUntil("one soup", () -> cart().size() == 1 && cart().get(0).getQuantity() == 1);
        tap(((RecyclerView) menu.findViewById(R.id.recycler_view2)).getChildAt(0));
        waitUntil("two soups", () -> cart().get(0).getQuantity() == 2);
        assertEquals(1, cart().size());
        MenuItem row = cart().get(0);
        assertEquals("101", row.getId());
        assertEquals("350.0", row.getPrice());
        assertEquals("Chicken Corn Soup", new Gson().fromJson(row.getObject(), Menu.class).getMenuName());
        // The badge counts cart rows, not quantity: two soups in one row still show "1".
        waitUntil("the badge", () -> ((TextView) menu.findViewById(R.id.text_count)).getText().toString().equals("1"));
    }

    @Test
    public void aDishWithVariationsIsPricedAndStoredWithItsChoices() {
        MenuActivity menu = open();
        tap(((RecyclerView) menu.findViewById(R.id.recycler_view)).getChildAt(2));
        waitUntil("the mains", () -> texts(menu, R.id.recycler_view2, R.id.dish_name).get(0).equals("Chicken Chow Mein"));
        // The tapped dish's id and a starting quantity of 1 travel to DishDetail as extras.
        Intent intent = tapDish(menu, 0);
        assertEquals(301, (int) ((TopDishList) intent.getSerializableExtra("dishDetail")).getId());
        assertEquals(1, intent.getIntExtra("quantity", 0));
        // Regular (750) with its first noodles (0) by default; rice noodles +50, extra chicken +200,
        // vegetables (+100) ticked and unticked again.
        assertEquals("PKR1000.00", addToCart(intent, "Regular", "Rice noodles", "Extra chicken", "Vegetables", "Vegetables"));
        assertEquals(1, cart().size());
        MenuItem row = cart().get(0);
        Menu stored = new Gson().fromJson(row.getObject(), Menu.class);
        assertEquals("301", row.getId());
        assertEquals("1000.0", row.getPrice());
        // The stored JSON keeps the chosen variation and the choice ids of the rice noodles and
        // extra chicken; the unticked vegetables leave no id.
        assertEquals("13", stored.getMenuVariationId());
        assertEquals(Arrays.asList(506, 507), choiceIds(stored));

        // The same variation and choices merge into the first row, raising its quantity to 2.
        addToCart(intent, "Regular", "Rice noodles", "Extra chicken");
        assertEquals(2, cart().get(0).getQuantity());
        // A drink ticked and unticked before the variation is chosen.
        assertEquals("PKR900.00", addToCart(intent, "Mint lemonade", "Mint lemonade", "Regular", "Soft drink"));
        assertEquals(2, cart().size());
        // A different set of choices makes a second row, which gets a new id rather than the
        // dish's own "301".
        assertNotEquals("301", cart().get(1).getId());
        assertEquals(Arrays.asList(505, 513), choiceIds(new Gson().fromJson(cart().get(1).getObject(), Menu.class)));
        waitUntil("the badge", () -> ((TextView) menu.findViewById(R.id.text_count)).getText().toString().equals("2"));
    }

    @Test
    public void otherChoicesOrAnotherVariationNeverMergeIntoARow() {
        MenuActivity menu = open();
        Intent intent = tapDish(menu, 1);
        // Family without its spice level: a row with no choices at all.
        GetChoices choices = new Gson().fromJson(intent.getStringExtra("Object"), GetChoices.class);
        // Clearing the choice groups of variation index 1 (Family) builds an intent whose Family
        // has no choices to pick.
        choices.getData().getVariations().get(1).getChoiceGroups().clear();
        // The edited choices are sent as a copy of the intent so the original keeps its spice
        // level.
        addToCart(new Intent(intent).putExtra("Object", new Gson().toJson(choices)), "Family");
        // Family with its spice level has a choice that row lacks.
        addToCart(intent, "Family");
        assertEquals(2, cart().size());
        assertEquals(1, cart().get(0).getQuantity());
        // Single, with no choices either, differs from the first row by its variation alone.
        addToCart(intent, "Single");
        assertEquals(3, cart().size());
        assertEquals(1, cart().get(0).getQuantity());
    }

    @Test
    public void aNewRowOfADishTakesAnIdNoRowHas() {
        MenuActivity menu = open();
        Intent intent = tapDish(menu, 1);
        addToCart(intent, "Single");
        // Every id that a second row of dish 102 can draw is taken but "10250".
        for (int i = 1; i <= 99; i++) {
            if (i != 50) {
                AddToCartDataBase.getDataBase(app).getOpenHelper().getWritableDatabase().execSQL(
                        "INSERT INTO cart_items (id, quantity, price, object) VALUES (?, 1, '400', '{}')", new Object[]{"102" + i});
            }
        }
        addToCart(intent, "Family");
        assertEquals(100, cart().size());
        // 1 + 98 + 1 = 100 rows, and the new row can only take the one free id, "10250".
        assertEquals("10250", cart().get(99).getId());
    }

    @Test
    public void reboundChoiceRowsKeepTheirButtonsPicksAndPrice() {
        MenuActivity menu = open();
        tap(((RecyclerView) menu.findViewById(R.id.recycler_view)).getChildAt(2));
        waitUntil("the mains", () -> texts(menu, R.id.recycler_view2, R.id.dish_name).get(0).equals("Chicken Chow Mein"));
        DishDetail detail = Robolectric.buildActivity(DishDetail.class, tapDish(menu, 0)).setup().get();
        // Noodles, a drink and a variation are picked before the rows are rebound.
        pick(detail, "Regular", "Rice noodles", "Mint lemonade");
        // As when the rows scroll back into view: each is bound again.
        int[][] buttons = {{R.id.choicesRecyclerView, 4, 6}, {R.id.menuChoicesRecyclerView, 4}};
        for (int[] list : buttons) {
            RecyclerView rows = detail.findViewById(list[0]);
            for (int i = 0; i < list.length - 1; i++) {
                RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(row, i);
                assertEquals(list[i + 1], ((ViewGroup) row.itemView.findViewById(R.id.mRgAllButtons)).getChildCount());
            }
        }
        View shown = detail.getWindow().getDecorView();
        assertTrue(((CompoundButton) find(shown, "Rice noodles")).isChecked());
        assertFalse(((CompoundButton) find(shown, "Egg noodles")).isChecked());
        assertTrue(((CompoundButton) find(shown, "Mint lemonade")).isChecked());
        // 1050 less Regular's 750 and the rice noodles' 50 leaves 250 for the lemonade, so the
        // picks survived the rebinding.
        assertEquals("PKR1050.00", add(detail));
        assertEquals(Arrays.asList(506, 512), choiceIds(new Gson().fromJson(cart().get(0).getObject(), Menu.class)));
    }

    private MenuActivity open() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Waits until the first category's dishes have been laid out.
        waitUntil("the dishes", () -> ((RecyclerView) menu.findViewById(R.id.recycler_view2)).getChildCount() > 0);
        return menu;
    }

    /** Taps a dish that has choices and returns the DishDetail intent. */
    private Intent tapDish(MenuActivity menu, int position) {
        tap(((RecyclerView) menu.findViewById(R.id.recycler_view2)).getChildAt(position));
        // A one-element array lets the lambda store the intent, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        waitUntil("the dish detail", () -> (next[0] = shadowOf(menu).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens DishDetail, taps the buttons named, adds to the cart and returns the price shown before. */
    private String addToCart(Intent intent, String... picks) {
        DishDetail detail = Robolectric.buildActivity(DishDetail.class, intent).setup().get();
        pick(detail, picks);
        return add(detail);
    }

    private static void pick(DishDetail detail, String... picks) {
        for (String pick : picks) {
            find(detail.getWindow().getDecorView(), pick).performClick();
            // Idling the main looper after each click lets the price and button updates it posts
            // run before the next pick.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String add(DishDetail detail) {
        String price = ((TextView) detail.findViewById(R.id.price)).getText().toString();
        // The toast count before the click tells this add's toast apart from earlier ones.
        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.add_to_cart).performClick();
        // The cart task ends with a toast; till then it may still clear DishDetail's choices.
        waitUntil("the cart", () -> ShadowToast.shownToastCount() > toasts);
        return price;
    }

    /**
     * Depth-first search for the first CompoundButton whose text matches exactly; returns null if
     * none does, and callers then fail on the null.
     */
    private static View find(View view, String text) {
        if (view instanceof CompoundButton && ((CompoundButton) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap in the middle of the view, so whatever it holds gets the touch first. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp, so the pair reads as a tap rather than a long
            // press.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(MenuActivity menu, int list, int text) {
        List<String> texts = new ArrayList<>();
        RecyclerView recyclerView = menu.findViewById(list);
        // Reads only the children currently laid out, not every adapter item.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            texts.add(((TextView) recyclerView.getChildAt(i).findViewById(text)).getText().toString());
        }
        return texts;
    }

    private List<MenuItem> cart() {
        List<MenuItem> rows = new ArrayList<>();
        // Queries the table directly so rows come back in insertion order by rowid, which tests
        // index into.
        try (Cursor c = AddToCartDataBase.getDataBase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT id, quantity, price, object FROM cart_items ORDER BY rowid")) {
            while (c.moveToNext()) {
                rows.add(new MenuItem(c.getString(0), c.getInt(1), c.getString(2), c.getString(3)));
            }
        }
        return rows;
    }

    private static List<Integer> choiceIds(Menu menu) {
        List<Integer> ids = new ArrayList<>();
        for (Choice choice : menu.getChoices()) {
            ids.add(choice.getChoiceId());
        }
        return ids;
    }
}
