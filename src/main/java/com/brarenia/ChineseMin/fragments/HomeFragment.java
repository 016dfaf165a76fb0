/*
 * Home screen that loads the branch's main app data from the REST API and fills in the restaurant
 * name, opening hours and a horizontal list of top dishes, while copying contact, location, tax
 * and service-fee values into static fields of Constants for the rest of the app. Every request
 * goes through RestHandler, which answers through onSuccess or onFailure with the method name that
 * selects the branch to run. getChoices fetches a dish's options; a dish with none is added to the
 * Room cart on a background task, otherwise DishDetail opens. The progress dialog is shown before
 * each request and dismissed in the callbacks.
 */
package com.brarenia.ChineseMin.fragments;

import android.Manifest;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.DishDetail;
import com.brarenia.ChineseMin.activities.LoginActivity;
import com.brarenia.ChineseMin.activities.MenuActivity;
import com.brarenia.ChineseMin.activities.TableReservationActivity;
import com.brarenia.ChineseMin.adapters.TopDishesAdapter;
import com.brarenia.ChineseMin.models.addMenu.Menu;
import com.brarenia.ChineseMin.models.getBranchesResponse.GetBranchesByRestNameResponse;
import com.brarenia.ChineseMin.models.menuChoices.GetChoices;
import com.brarenia.ChineseMin.models.mobileAppMainData.MobileAppMainData;
import com.brarenia.ChineseMin.models.mobileAppMainData.TopDishList;
import com.brarenia.ChineseMin.models.setBranch.SetBranchByRestName;
import com.brarenia.ChineseMin.models.setMainAppData.SetMobileAppMainData;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.retrofit.RetrofitListener;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDao;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.google.gson.Gson;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFragment extends Fragment implements RetrofitListener {
    private ProgressDialog pDialog;
    private LinearLayout menuBtn,callNow,reserveTable;
    private TextView restaurantNameTextView, ratingTextView, deliveryTypeTextView, minimumOrderTextView, openTimingTextView;
    private View view;
    private ImageView imageView;
    private MobileAppMainData mobileAppMainData;
    private RestHandler restHandler;
    private GetBranchesByRestNameResponse resObject;
    private JSONObject sendObject;
    private AddToCartDataBase addToCartDataBase;
    private AddToCartDao addToCartDao;


    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    TopDishesAdapter topDishesAdapter;
    /**
     * Static so the dish chosen in getChoices is still at hand when its response reaches
     * onSuccess; a second call before the first answer overwrites it.
     */
    public static TopDishList selDish;

    SetBranchByRestName setBranchByRestName;
    SetMobileAppMainData setMobileAppMainData;
    GetChoices resChoicesObj;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the already inflated view, detaching it from its previous parent
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
        // Everything below runs only on first creation; a cached view returns above with its
        // listeners and data in place and no new request sent.
        view = inflater.inflate(R.layout.fragment_home, container, false);



        // Not cancelable, so only a callback can close it.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();

        restHandler = new RestHandler(getActivity(), this);
        menuBtn = view.findViewById(R.id.menu_button);
        callNow = view.findViewById(R.id.call_button);
        reserveTable = view.findViewById(R.id.reserve_table_button);

        setMobileAppMainData = new SetMobileAppMainData();
        // An absent user id becomes an empty string, so the request body carries "" rather than
        // null.
        String userId=MysharedPreferences.getInstance(getActivity()).getUserId()==null?"":MysharedPreferences.getInstance(getActivity()).getUserId();
        setMobileAppMainData.setUserId(userId);
        // branch_id is a string resource parsed as an int; a non-numeric value throws
        // NumberFormatException here and the screen is not built.
        setMobileAppMainData.setBranchId(Integer.parseInt(getResources().getString(R.string.branch_id)));

        Log.e("DevLog", new Gson().toJson(setBranchByRestName));

        restaurantNameTextView = view.findViewById(R.id.restaurent_name);
        openTimingTextView = view.findViewById(R.id.timing);
        imageView = view.findViewById(R.id.main_screen_logo);
        recyclerView = view.findViewById(R.id.top_dish_recycler);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the top dishes out in one sideways-scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(false);
        // Sends the main-data request; its result comes back later in onSuccess under the name
        // getMobileAppMainData.
        getBranchesData(setMobileAppMainData);

        addToCartDataBase = AddToCartDataBase.getDataBase(getActivity());
        addToCartDao = addToCartDataBase.addToCartDao();

        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MenuActivity.class));
            }
        });

        // Same as the drawer's nav_reserve_table.
        reserveTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null user id in preferences means not logged in; LoginActivity is then told
                // the request came from table reservation.
                if (MysharedPreferences.getInstance(getActivity()).getUserId() != null) {
                    startActivity(new Intent(getActivity(), TableReservationActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("from", "tableReservation"));
                }
            }
        });

        callNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call intent is started only from onGranted.
                Permissions.check(getActivity(), Manifest.permission.CALL_PHONE, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Constants.contactNo is filled by the main-data response, so a tap before
                        // that response dials whatever value the field held before.
                        Uri number = Uri.parse("tel:" + Constants.contactNo);
                        Intent callIntent = new Intent(Intent.ACTION_CALL, number);
                        startActivity(callIntent);
                    }
                });
            }
        });

        return view;
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        // A 200 or an error code dismisses the dialog here; other 2xx codes leave it showing.
        if (response != null && response.code() == 200) {
            pDialog.dismiss();
            // method is the name given to makeHttpRequest, matched ignoring case against the two
            // requests this fragment sends.
            if (method.equalsIgnoreCase("getMobileAppMainData")) {


                mobileAppMainData = (MobileAppMainData) response.body();

                Log.e("DevLog", new Gson().toJson(mobileAppMainData));
                if (mobileAppMainData.getSuccess() == true) {
                    // Even after a successful response, a user who is not logged in is sent to
                    // LoginActivity and none of the screen fields are filled.
                    if(MysharedPreferences.getInstance(getActivity()).getUserId()==null){
                        startActivity(new Intent(getActivity(), LoginActivity.class));}
                    else {

                        restaurantNameTextView.setText(mobileAppMainData.getData().getName());
                        Constants.contactNo = mobileAppMainData.getData().getContactNumber();
                        Constants.townId = mobileAppMainData.getData().getTownId();
                        // Latitude and longitude arrive as strings and are parsed with
                        // Double.parseDouble; they are stored twice, in lat/lng and in
                        // latitude/longitude below.
                        Constants.lat=Double.parseDouble(mobileAppMainData.getData().getLatitude());
                        Constants.lng=Double.parseDouble(mobileAppMainData.getData().getLongitude());
                        Constants.taxInclude = mobileAppMainData.getData().getTaxInclude();
                        Constants.taxPercent = mobileAppMainData.getData().getTaxPercent();
                        Constants.restOpen=mobileAppMainData.getData().getRestaurantOpen();
                        if (mobileAppMainData.getData().getServiceFee() != null)
                            Constants.serviceCharges = (Double) mobileAppMainData.getData().getServiceFee();
                        // Each end of the range is converted from UTC to local time; for example
                        // "9:00 AM" UTC in a UTC+5 zone shows as "2:00 PM".
                        openTimingTextView.setText( manageTimedifference(mobileAppMainData.getData().getOpenTime()) +" to "+manageTimedifference(mobileAppMainData.getData().getCloseTime()));

                        topDishesAdapter = new TopDishesAdapter(getActivity(), mobileAppMainData.getData().getTopDishList(), this);


                        recyclerView.setAdapter(topDishesAdapter);
                        Constants.latitude = Double.parseDouble(mobileAppMainData.getData().getLatitude());
                        Constants.longitude = Double.parseDouble(mobileAppMainData.getData().getLongitude());

                    }
                }

            } else if (method.equalsIgnoreCase("getChoices")) {
                resChoicesObj = (GetChoices) response.body();
                Log.e("DevLogKKKK", new Gson().toJson(resChoicesObj));
                // Dishes without variations or choice groups go straight into the cart
                if (resChoicesObj.getData().getVariations().size()==0 &&
                        resChoicesObj.getData().getMenuChoiceGroups().size()==0) {
                    // Builds a Menu snapshot of the selected dish with empty variation fields and
                    // null choices, then stores it as JSON inside a MenuItem of quantity 1.
                    String menuId = String.valueOf(selDish.getId());
                    String menuName = selDish.getName();
                    String menuPrice = String.valueOf(selDish.getPrice());
                    Menu menu = new Menu();
                    menu.setId(menuId);

                    menu.setMenuName(menuName);
                    menu.setPrice(menuPrice);
                    menu.setQuantity("1");
                    menu.setMenuVariationId("");
                    menu.setVariationName("");
                    menu.setChoices(null);
                    // Runs off the main thread; if the dish is already in the cart its quantity is
                    // raised by one instead of adding a row.
                    update(new MenuItem(menuId, 1, menuPrice, new Gson().toJson(menu)));
                } else {
                    // DishDetail gets the dish, a starting quantity of 1 and the whole choices
                    // response re-serialized with Gson.
                    Intent intent = new Intent(getActivity(), DishDetail.class);
                    intent.putExtra("dishDetail", selDish);
                    intent.putExtra("quantity", 1);
                    intent.putExtra("Object", new Gson().toJson(resChoicesObj));
                    startActivity(intent);
                }
                Log.e("DevLog", new Gson().toJson(resObject));
            }
        } else if (response != null && !response.isSuccessful()) {
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
            try {
                ResponseBody responseBody = response.errorBody();
                // The error body is read as JSON and its "message" field is shown, whatever its
                // "status" value.
                JSONObject jsonObject = new JSONObject(responseBody.string());

                if (jsonObject.optString("status").equals("403")) {
                    Constants.showAlert(getActivity(), jsonObject.optString("message"));
                } else {
                    Constants.showAlert(getActivity(), jsonObject.optString("message"));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                // A body that is not JSON shows a generic alert instead.
                Constants.showAlert(getActivity(), "Oops! API returned invalid response. Try again later.");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // The isShowing check skips the dismiss when no dialog is visible.
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        Constants.showAlert(getActivity(), errorMessage);
    }

    private void getBranchesData(SetMobileAppMainData obj) {
        Log.e("DevLog", new Gson().toJson(obj));
        // onCreateView has already shown the dialog on first load; showing a visible dialog leaves
        // it as it is.
        pDialog.show();
        RestHandler.RestInterface service =
                restHandler.retrofit.create(RestHandler.RestInterface.class);
        Call<MobileAppMainData> call = service.getMobileAppMainData(obj);
        restHandler.makeHttpRequest(call, "getMobileAppMainData");

    }

    // Converts a UTC "h:mm a" time to the device's time zone
    String manageTimedifference(String time){
        // Both formats share the same "h:mm a" pattern and differ only in time zone, so the text
        // keeps its shape while the clock time moves by the zone offset.
        SimpleDateFormat sdfSource = new SimpleDateFormat("h:mm a");
        sdfSource.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdfDestination = new SimpleDateFormat("h:mm a");
        sdfDestination.setTimeZone(TimeZone.getDefault());
        try {
            time = sdfDestination.format(sdfSource.parse(time));

        } catch (ParseException pe) {
            // On unparseable input the original string is returned unchanged.
            pe.printStackTrace();
        }
        return  time;
    }

    /**
     * Compares the three times as plain integers, inclusive at both ends; for example open "900",
     * close "2200" and current "1430" give "Open". Each must parse as an int or
     * NumberFormatException is thrown.
     */
    public  String openOrClose(String oTime,String cTime,String currentTime){
       Log.e("DevLogKKK",oTime+" | "+cTime+" | "+currentTime);
        if(Integer.parseInt(currentTime)>=Integer.parseInt(oTime) && Integer.parseInt(currentTime)<=Integer.parseInt(cTime)){
            return "Open";
        }
        return  "Closed";

    }

    public void getChoices(TopDishList sDish) {
        // Stored before the request so the getChoices branch of onSuccess knows which dish the
        // choices belong to.
        selDish = sDish;

        pDialog.show();
        Log.e("menuid", sDish.getId().toString());
        RestHandler.RestInterface service =
                restHandler.retrofit.create(RestHandler.RestInterface.class);
        Call<GetChoices> call = service.getChoices(sDish.getId());
        restHandler.makeHttpRequest(call, "getChoices");
    }


    public void update(MenuItem menuItem) {
        // Room refuses database access on the main thread by default, so the lookup and write run
        // in an AsyncTask.
        new UpDateAsyncTask(addToCartDao).execute(menuItem);
    }

    // Increments the quantity of an item already in the cart, or inserts it
    private class UpDateAsyncTask extends AsyncTask<MenuItem, Void, Void> {
        AddToCartDao addToCartDao;

        public UpDateAsyncTask(AddToCartDao addToCartDao) {
            this.addToCartDao = addToCartDao;
        }

        @Override
        protected Void doInBackground(MenuItem... menuItems) {
            // Looks the item up by id; for an existing row with quantity 2, the incoming item's
            // quantity becomes 3 before it is written with upDate.
            List<MenuItem> singleItem = addToCartDao.getSingleItem(menuItems[0].getId());
            if (singleItem.size() > 0) {
                menuItems[0].setQuantity(singleItem.get(0).getQuantity() + 1);
                addToCartDao.upDate(menuItems[0]);
                Log.e("updat", "data Updated successfully");
            } else {
                // No row with this id yet, so the item is inserted with the quantity it was
                // created with.
                addToCartDao.insert(menuItems[0]);
                Log.e("insert", "data Inserted successfully");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // getActivity is null if the fragment was detached before this runs: no toast then.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Successfully Added To Cart", Toast.LENGTH_SHORT).show();
            }

        }
    }



}
