/*
 * Starts loading the map and requesting the tracking data together in onCreate, then draws once
 * both are present. onMapReady stores the map and draws if the reply has already arrived;
 * onSuccess stores the reply and draws if the map is already ready. This way showOnMap runs after
 * whichever of the two arrives second. The delivery point comes from static fields in Constants,
 * and the rider's position and status come from the reply. A failed request only closes the
 * progress dialog and shows an alert, so the map stays empty.
 */
package com.brarenia.ChineseMin.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.databinding.ActivityTrackOrderBinding;
import com.brarenia.ChineseMin.models.orderTracking.TrackingResponse;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.retrofit.RetrofitListener;
import com.brarenia.ChineseMin.utils.Constants;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows an order on its way (Constants.orderId): the delivery point and the rider's position from
 * MobileGetOrderTracking. The reply and the map may come in either order; whichever is last draws.
 */
public class TrackOrder extends AppCompatActivity implements OnMapReadyCallback, RetrofitListener {
    private ActivityTrackOrderBinding binding;
    private GoogleMap mMap;
    private ProgressDialog pDialog;
    private RestHandler restHandler;
    /**
     * Null until the tracking reply arrives; onMapReady uses that to decide whether it can draw
     * yet.
     */
    TrackingResponse trackingResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrackOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle("Track Order");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Asynchronous: onMapReady is called later and may come before or after the tracking
        // reply.
        mapFragment.getMapAsync(this);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        restHandler = new RestHandler(this, this);
        getTracking();
    }

    private void getTracking() {
        pDialog.show();
        Call<TrackingResponse> call = restHandler.retrofit.create(RestHandler.RestInterface.class)
                .getTracking(Integer.parseInt(Constants.orderId));
        restHandler.makeHttpRequest(call, "getTracking");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (trackingResponse != null) {
            showOnMap();
        }
    }

    private void showOnMap() {
        // Clearing first means each call replaces both markers instead of adding a second pair.
        mMap.clear();
        LatLng delivery = new LatLng(Constants.deliveryLatitude, Constants.deliveryLongitude);
        mMap.addMarker(new MarkerOptions().position(delivery).title("Delivery Point"));
        // The reply carries the rider's coordinates as strings, and both must parse as doubles.
        LatLng rider = new LatLng(Double.parseDouble(trackingResponse.getData().getLatitude()),
                Double.parseDouble(trackingResponse.getData().getLongitude()));
        // The rider marker is titled with the order status text from the reply.
        mMap.addMarker(new MarkerOptions().position(rider).title(trackingResponse.getData().getStatus()));
        // Centres the camera on the rider, not on the delivery point, at zoom level 14.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(rider, 14));
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        if (response != null && response.code() == 200) {
            pDialog.dismiss();
            // Only the getTracking tag is handled; a 200 answer with any other tag just closes the
            // dialog.
            if (method.equalsIgnoreCase("getTracking")) {
                trackingResponse = (TrackingResponse) response.body();
                Log.e("DevLog", new Gson().toJson(trackingResponse));
                if (mMap != null) {
                    showOnMap();
                }
            }
        } else if (response != null && !response.isSuccessful()) {
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
            try {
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
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        Constants.showAlert(this, errorMessage);
    }
}
