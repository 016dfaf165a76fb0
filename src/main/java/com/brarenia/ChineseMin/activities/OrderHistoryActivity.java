/*
 * Fetches the logged-in user's orders for this branch in getOrderHistory, both on start and on
 * each swipe-down. The OrderHistory reply is drawn through a new OrderHistoryAdapter, or a message
 * view appears when there are no entries. The user id comes from MysharedPreferences and the
 * branch id from the branch_id string resource. Every reply and every failure stops the swipe
 * spinner before anything else happens.
 */
package com.brarenia.ChineseMin.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.adapters.OrderHistoryAdapter;
import com.brarenia.ChineseMin.databinding.ActivityOrderHistoryBinding;
import com.brarenia.ChineseMin.models.orderHistory.OrderHistory;
import com.brarenia.ChineseMin.models.setOrderHistory.SetOrderHistory;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.retrofit.RetrofitListener;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The logged-in user's past orders for this branch; pulling the list down loads it again.
 */
public class OrderHistoryActivity extends AppCompatActivity implements RetrofitListener {
    private ActivityOrderHistoryBinding binding;
    private ProgressDialog pDialog;
    private RestHandler restHandler;
    /**
     * The latest reply. Each refresh replaces it and hands it whole to a new adapter.
     */
    OrderHistory orderHistory;
    OrderHistoryAdapter orderHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle("Order History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.orderHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.orderHistoryRecycler.setHasFixedSize(false);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);

        restHandler = new RestHandler(this, this);
        // A swipe runs the same fetch as onCreate.
        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrderHistory();
            }
        });
        getOrderHistory();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void getOrderHistory() {
        // Also shown on a swipe refresh, alongside the swipe spinner.
        pDialog.show();
        SetOrderHistory setOrderHistory = new SetOrderHistory();
        // The user id stored by the login flow selects whose orders are returned.
        setOrderHistory.setUserId(MysharedPreferences.getInstance(this).getUserId());
        // The branch id is parsed from a string resource, so it must hold an integer.
        setOrderHistory.setBranchId(Integer.parseInt(getResources().getString(R.string.branch_id)));
        Log.e("DevLog", new Gson().toJson(setOrderHistory));
        Call<OrderHistory> call = restHandler.retrofit.create(RestHandler.RestInterface.class).getOrderHistory(setOrderHistory);
        restHandler.makeHttpRequest(call, "getOrderHistory");
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        // Stopped first so the spinner ends on any reply, whatever its status.
        binding.swipeContainer.setRefreshing(false);
        if (response != null && response.code() == 200) {
            pDialog.dismiss();
            if (method.equalsIgnoreCase("getOrderHistory")) {
                orderHistory = (OrderHistory) response.body();
                Log.e("DevLog", new Gson().toJson(orderHistory));
                // A null list and an empty list both hide the recycler and show the message
                // instead.
                if (orderHistory.getData() == null || orderHistory.getData().size() == 0) {
                    binding.messege.setVisibility(View.VISIBLE);
                    binding.orderHistoryRecycler.setVisibility(View.GONE);
                } else {
                    binding.messege.setVisibility(View.GONE);
                    binding.orderHistoryRecycler.setVisibility(View.VISIBLE);
                    // A new adapter is built on each load rather than updating the old one.
                    orderHistoryAdapter = new OrderHistoryAdapter(this, orderHistory);
                    binding.orderHistoryRecycler.setAdapter(orderHistoryAdapter);
                }
            }
        } else if (response != null && !response.isSuccessful()) {
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
            try {
                // The error body is parsed as JSON and its "message" field is shown. A body that
                // is not JSON gives the generic alert.
                ResponseBody responseBody = response.errorBody();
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
        // The spinner and the dialog are both closed before RestHandler's message is shown.
        binding.swipeContainer.setRefreshing(false);
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        Constants.showAlert(this, errorMessage);
    }
}
