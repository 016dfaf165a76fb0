/*
 * Shows the cart rows stored in a Room database, works out the bill and passes the totals to
 * checkout. The activity observes a view-model list of MenuItem rows. Each emission rebuilds the
 * adapter and recomputes the subtotal, tax, fees and grand total into fields that the checkout
 * click later reads. Quantity changes and removals arrive through update and delete, which run the
 * DAO writes on AsyncTask background threads.
 */
package com.brarenia.ChineseMin.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.adapters.CartAdapter;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDao;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.brarenia.ChineseMin.viewModel.CartViewModel;

import java.util.List;

public class CartActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    CartAdapter adapter;
    private AddToCartDataBase addToCartDataBase;
    private AddToCartDao addToCartDao;
    /**
     * These three totals are written only by calculateTotal and read by the checkout click; until
     * the first list arrives they stay 0, so checkout reports an empty cart.
     */
    double total = 0;
    double grandTotal = 0;
    double taxAmount = 0;

    TextView tvSubTotal, tvTaxPer, tvTax, tvDeliveryCharges, tvServicesCharges, tvGrandTotal;
    Button checkOut;
    CartViewModel cartViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        getSupportActionBar().setTitle("Cart Items");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        tvSubTotal = findViewById(R.id.tvSubtotal);
        tvTaxPer = findViewById(R.id.tvTaxPer);
        tvTax = findViewById(R.id.tvTax);
        tvDeliveryCharges = findViewById(R.id.tvDeliveryCharges);
        tvServicesCharges = findViewById(R.id.tvServicesCharges);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);
        checkOut = findViewById(R.id.check_out);

        addToCartDataBase = AddToCartDataBase.getDataBase(this);
        addToCartDao = addToCartDataBase.addToCartDao();

        recyclerView = findViewById(R.id.recycler_view);
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        // Every emission replaces the adapter with a new one over the whole list and then
        // recomputes the totals, so the bill always matches the rows shown.
        cartViewModel.getMenuItems().observe(this, new Observer<List<MenuItem>>() {
            @Override
            public void onChanged(List<MenuItem> menuItems) {
                Log.e("size", String.valueOf(menuItems.size()));
                adapter = new CartAdapter(CartActivity.this, menuItems);
                recyclerView.setAdapter(adapter);
                calculateTotal(menuItems);
            }
        });

        checkOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs first, so a logged-out user is sent to login even when the
                // cart is empty; the "from" extra marks the cart as the origin.
                if (MysharedPreferences.getInstance(CartActivity.this).getUserId() == null) {
                    Toast.makeText(CartActivity.this, "Kindly First Login To CheckOut", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(CartActivity.this, LoginActivity.class).putExtra("from", "cart"));
                } else if (total == 0) {
                    Toast.makeText(CartActivity.this, "There Is No Item In the Cart for CheckOut", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(CartActivity.this, CheckOutActivity.class);
                    // The receiving screen must read these exact keys.
                    intent.putExtra("totalWithTax", grandTotal);
                    intent.putExtra("taxAmount", taxAmount);
                    intent.putExtra("total", total);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Each price string is trimmed, parsed as a double and cast to int before it is multiplied by
     * the quantity. For example, quantity 2 at "149.99" adds 2 * 149 = 298, so fractions are
     * dropped per unit. An empty list gives 0. A price that is not numeric throws
     * NumberFormatException.
     */
    void calculateTotal(List<MenuItem> menuItems) {
        int subTotal = 0;
        for (int i = 0; i < menuItems.size(); i++) {
            Log.e("PriceLog", menuItems.get(i).getPrice().toString());
            subTotal = subTotal + menuItems.get(i).getQuantity() * (int) Double.parseDouble(menuItems.get(i).getPrice().trim());
        }
        total = subTotal;
        tvSubTotal.setText("PKR " + total);

        tvDeliveryCharges.setText("PKR " + Constants.deliveryFee);
        tvServicesCharges.setText("PKR " + Constants.serviceCharges);

        // When tax is already included in the prices, no tax is added, and the grand total is the
        // subtotal plus the fixed delivery and service fees.
        if (Constants.taxInclude) {
            taxAmount = 0;
            grandTotal = total + Constants.deliveryFee + Constants.serviceCharges;
            tvTaxPer.setText("Tax(" + Constants.taxPercent + "% Inc.)");
            tvTax.setText("-");
        } else {
            // Dividing by 100.0 keeps the rate in floating point. For example, a subtotal of 1000
            // at 16 percent gives a tax of 160, and the grand total is 1160 plus both fees.
            taxAmount = total * (Constants.taxPercent / 100.0);
            grandTotal = total + taxAmount + Constants.deliveryFee + Constants.serviceCharges;
            tvTaxPer.setText("Tax(" + Constants.taxPercent + "%)");
            tvTax.setText("PKR " + taxAmount);
        }

        tvGrandTotal.setText("PKR " + grandTotal);
    }

    public void update(MenuItem menuItem) {

        // AsyncTask instances can run only once, so a new task is created for each call; this
        // keeps the database write off the main thread.
        new UpDateAsyncTask(addToCartDao).execute(menuItem);
    }

    public void delete(MenuItem menuItem) {

        new DeleteAsyncTask(addToCartDao).execute(menuItem);
    }


    private class UpDateAsyncTask extends AsyncTask<MenuItem, Void, Void> {

        AddToCartDao addToCartDao;

        public UpDateAsyncTask(AddToCartDao addToCartDao) {
            this.addToCartDao = addToCartDao;
        }

        @Override
        protected Void doInBackground(MenuItem... menuItem) {

            // Only the first argument is used. Its string id is parsed to an int, so a non-numeric
            // id throws on the background thread.
            addToCartDao.upDateCount(menuItem[0].getQuantity(), Integer.parseInt(menuItem[0].getId()));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    private class DeleteAsyncTask extends AsyncTask<MenuItem, Void, Void> {

        AddToCartDao addToCartDao;

        public DeleteAsyncTask(AddToCartDao addToCartDao) {
            this.addToCartDao = addToCartDao;
        }

        @Override
        protected Void doInBackground(MenuItem... menuItems) {
            // Only the first item passed is deleted; the task has no completion handling.
            addToCartDao.delete(menuItems[0]);
            return null;
        }
    }

}
