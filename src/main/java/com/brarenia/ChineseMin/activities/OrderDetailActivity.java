/*
 * Shows one past order taken from the "orderData" extra: its number, date and status, its dishes
 * through HistoryOrderDetailAdapter, and its bill. Every money field goes through pkr, so a null
 * figure shows as zero. doRating posts a dish rating tagged "rateDish", and onSuccess shows the
 * server's message as a toast. Error bodies and failures end in alerts.
 */
package com.brarenia.ChineseMin.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.ChineseMin.adapters.HistoryOrderDetailAdapter;
import com.brarenia.ChineseMin.databinding.ActivityOrderDetailBinding;
import com.brarenia.ChineseMin.models.orderHistory.Datum;
import com.brarenia.ChineseMin.models.rateDish.RateDish;
import com.brarenia.ChineseMin.models.setRateDish.SetRateDish;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.retrofit.RetrofitListener;
import com.brarenia.ChineseMin.utils.Constants;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One past order from the history ("orderData" extra): its header, its dishes with their ratings,
 * and its bill. Rating a dish is sent from here.
 */
public class OrderDetailActivity extends AppCompatActivity implements RetrofitListener {
    private ActivityOrderDetailBinding binding;
    private ProgressDialog pDialog;
    private RestHandler restHandler;
    /**
     * Read once in onCreate. The whole screen is filled from it, and no request reloads it.
     */
    Datum orderData;
    HistoryOrderDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle("Order Detail");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        restHandler = new RestHandler(this, this);

        orderData = (Datum) getIntent().getSerializableExtra("orderData");
        binding.orderNo.setText("Order No: " + orderData.getDailyOrderId());
        // Date part only, as the history row shows it.
        binding.orderDate.setText(orderData.getOrderDate().substring(0, orderData.getOrderDate().indexOf('T')));
        binding.orderStatus.setText(orderData.getStatus());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(false);
        // With no detail list the recycler gets no adapter and stays empty.
        if (orderData.getOrderDetail() != null) {
            adapter = new HistoryOrderDetailAdapter(this, orderData.getOrderDetail());
            binding.recyclerView.setAdapter(adapter);
        }

        binding.tvSubtotal.setText(pkr(orderData.getSubTotal()));
        // Same two tax modes as the cart: included in the prices, or added on the sub-total.
        if (Boolean.TRUE.equals(orderData.getTaxInclude())) {
            binding.tvTaxPer.setText("Tax(" + orderData.getTaxPercent() + "% Inc.)");
            // The tax is already inside the prices, so no separate amount is shown.
            binding.tvTax.setText("-");
        } else {
            binding.tvTaxPer.setText("Tax(" + orderData.getTaxPercent() + "%)");
            binding.tvTax.setText(pkr(orderData.getTaxAmount()));
        }
        binding.tvDeliveryCharges.setText(pkr(orderData.getDeliveryFee()));
        binding.tvServicesCharges.setText(pkr(orderData.getServiceFee()));
        binding.tvDiscount.setText(pkr(orderData.getDiscountAmount()));
        binding.tvGrandTotal.setText(pkr(orderData.getTotal()));
    }

    // The money fields come as numbers or null (none charged).
    private String pkr(Object amount) {
        // For example, 450 gives "PKR 450" and null gives "PKR 0". The amount prints through its
        // own toString, so a Double would show as "PKR 450.0".
        return "PKR " + (amount == null ? 0 : amount);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Logs the request as JSON, shows the dialog, and sends the rating tagged "rateDish" for
     * onSuccess.
     */
    public void doRating(SetRateDish setRateDish) {
        Log.e("DevLog", new Gson().toJson(setRateDish));
        pDialog.show();
        Call<RateDish> call = restHandler.retrofit.create(RestHandler.RestInterface.class).rateDish(setRateDish);
        restHandler.makeHttpRequest(call, "rateDish");
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        if (response != null && response.code() == 200) {
            pDialog.dismiss();
            if (method.equalsIgnoreCase("rateDish")) {
                RateDish rateDish = (RateDish) response.body();
                Log.e("DevLog", new Gson().toJson(rateDish));
                // Only the server's message is shown. The list of dishes is not reloaded.
                Toast.makeText(this, rateDish.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (response != null && !response.isSuccessful()) {
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
            try {
                ResponseBody responseBody = response.errorBody();
                // The error body is parsed as JSON for its "message" field. A body that is not
                // JSON falls into the generic alert below.
                JSONObject jsonObject = new JSONObject(responseBody.string());
                Constants.showAlert(this, jsonObject.optString("message"));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                Constants.showAlert(this, "Oops! API returned invalid response. Try again later.");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Closes the dialog if it is open, then shows RestHandler's message.
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        Constants.showAlert(this, errorMessage);
    }
}
