/*
 * Runs the delivery checkout screen. The user picks a town and then one of its blocks from two
 * dialogs, fills in contact details, and taps order. The activity then validates the form and
 * builds a PlaceOrder from the cart rows (delivered by CartViewModel) and the totals passed in the
 * intent, then posts it. The towns, blocks, order and login requests all go through one
 * RestHandler, and their results come back to onSuccess or onFailure. Each result is told apart by
 * the tag string given to makeHttpRequest. A single progress dialog is shown before each request
 * and dismissed on each outcome. A town must be chosen before blocks can load.
 */
package com.brarenia.ChineseMin.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.adapters.BlocksAdapter;
import com.brarenia.ChineseMin.adapters.TownsAdapter;
import com.brarenia.ChineseMin.models.LoginResponse.LoginReponseObject;
import com.brarenia.ChineseMin.models.addMenu.Menu;
import com.brarenia.ChineseMin.models.blocksModel.BlocksResponse;
import com.brarenia.ChineseMin.models.blocksModel.Datum;
import com.brarenia.ChineseMin.models.placeOrderResponse.PlaceOrderResponse;
import com.brarenia.ChineseMin.models.setLogin.SetLoginObject;
import com.brarenia.ChineseMin.models.setPlaceOrder.Choice;
import com.brarenia.ChineseMin.models.setPlaceOrder.DeliveryDetails;
import com.brarenia.ChineseMin.models.setPlaceOrder.OrderDetail;
import com.brarenia.ChineseMin.models.setPlaceOrder.PlaceOrder;
import com.brarenia.ChineseMin.models.townsResponse.TownsReponse;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.retrofit.RetrofitListener;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDao;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.brarenia.ChineseMin.viewModel.CartViewModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements RetrofitListener so that RestHandler reports every request result back to this
 * activity.
 */
public class CheckOutActivity extends AppCompatActivity implements RetrofitListener {
    EditText firstName, lastName, email, mobile, address, otherInstruction;
    TextView DOB;
    Button selectTown, selectBlock, placeOrderBtn;
    TownsAdapter townsAdapter;
    Dialog townsDialog;
    LoginReponseObject loginReponseObject;

    RecyclerView townsRecyclerView;
    LinearLayoutManager linearLayoutManager1;

    /**
     * The chosen town, set in dialogDismiss. It stays null until a town is picked, and both
     * checkValidity and the block button test for that.
     */
    com.brarenia.ChineseMin.models.townsResponse.Datum townData;
    /**
     * The chosen block, set in blockDialogDismiss. Its coordinates are copied into Constants when
     * it is picked.
     */
    Datum blockdatum;
    BlocksAdapter blocksAdapter;
    Dialog blocksDialog;

    RecyclerView blocksRecyclerView;
    LinearLayoutManager blockslinearLayoutManager;

    /**
     * The last parsed response of each request, kept so the adapters and the log can read them
     * after onSuccess returns.
     */
    TownsReponse townsReponse;
    BlocksResponse blocksResponse;
    PlaceOrderResponse placeOrderResponse;
    /**
     * The latest cart rows from the CartViewModel observer. This is null until the observer first
     * fires, and setDataForOrder reads it directly.
     */
    List<MenuItem> menuItemList;

    RadioGroup genderType;
    private ProgressDialog pDialog;
    private RestHandler restHandler;
    /**
     * One PlaceOrder is made in onCreate and filled again on each order attempt, so values from an
     * earlier attempt are overwritten rather than rebuilt.
     */
    PlaceOrder placeOrderObject;
    CartViewModel cartViewModel;
/**
 * Listener for the date-of-birth picker. It writes the chosen date into myCalendar and refreshes
 * the label.
 */
DatePickerDialog.OnDateSetListener date;
    private AddToCartDataBase addToCartDataBase;
    private AddToCartDao addToCartDao;
    String name="";
    private int addId=0;
    /**
     * Totals passed in by the screen that opened checkout, each defaulting to 0 when the extra is
     * absent.
     */
    double totalAmount =0;
    double totalAmountWithTax = 0;
    double taxAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        getSupportActionBar().setTitle("Check Out");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The listener is made here but reads myCalendar, a field initialised when the activity
        // object is constructed, so it is ready before any date is picked.
        date =  new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        // The Room DAO is kept so deleteAll can clear the cart after an order succeeds.
        addToCartDataBase = AddToCartDataBase.getDataBase(CheckOutActivity.this);
        addToCartDao = addToCartDataBase.addToCartDao();
        // The extra keys must match those used by the caller. A missing key gives 0, so the order
        // would be sent with zero amounts.
        totalAmount = getIntent().getDoubleExtra("total",0);
        totalAmountWithTax = getIntent().getDoubleExtra("totalWithTax", 0);
        taxAmount = getIntent().getDoubleExtra("taxAmount", 0);
        placeOrderObject = new PlaceOrder();
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        // The observer is tied to this activity's lifecycle, so menuItemList follows every change
        // in the cart table while the screen is active.
        cartViewModel.getMenuItems().observe(this, new Observer<List<MenuItem>>() {
            @Override
            public void onChanged(List<MenuItem> menuItems) {
                Log.e("size", String.valueOf(menuItems.size()));
                menuItemList = menuItems;
            }
        });


        townsDialog = new Dialog(CheckOutActivity.this);
        townsDialog.setTitle("Kindly Select Town");
        townsDialog.setContentView(R.layout.town_layout);
        // The town dialog cannot be cancelled, so it closes only through dialogDismiss when a town
        // is chosen. The blocks dialog below can be cancelled.
        townsDialog.setCancelable(false);
        townsRecyclerView = townsDialog.findViewById(R.id.towns_recycler);
        linearLayoutManager1 = new LinearLayoutManager(CheckOutActivity.this);
        townsRecyclerView.setLayoutManager(linearLayoutManager1);
        townsRecyclerView.setHasFixedSize(false);

        // The blocks dialog reuses the town layout and its towns_recycler view, with a separate
        // adapter set on each load.
        blocksDialog = new Dialog(CheckOutActivity.this);
        blocksDialog.setTitle("Kindly Select Blocks");
        blocksDialog.setContentView(R.layout.town_layout);
        blocksDialog.setCancelable(true);
        blocksRecyclerView = blocksDialog.findViewById(R.id.towns_recycler);
        blockslinearLayoutManager = new LinearLayoutManager(CheckOutActivity.this);
        blocksRecyclerView.setLayoutManager(blockslinearLayoutManager);
        blocksRecyclerView.setHasFixedSize(false);
        genderType = findViewById(R.id.gender);
        firstName = findViewById(R.id.first_name_edit_text);
        lastName = findViewById(R.id.last_name_edit_text);
        address = findViewById(R.id.address);
        mobile = findViewById(R.id.phone_no);
        email = findViewById(R.id.email);
        DOB =  findViewById(R.id.dob);
        otherInstruction = findViewById(R.id.instructions);
        selectTown = findViewById(R.id.select_town);
        selectBlock = findViewById(R.id.select_block);
        placeOrderBtn = findViewById(R.id.order);
        // The name and email fields are prefilled from static values on HomeActivity, which must
        // have been set before checkout opens.
        firstName.setText(HomeActivity.checkOutFirstName);
        lastName.setText(HomeActivity.checkOutlastName);
        email.setText(HomeActivity.checkOutEmail);
       name = Constants.firstName + Constants.lastName;
        selectTown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTowns();
            }
        });
        selectBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blocks are the chosen town's.
                if (townData == null) {
                    selectTown.setError("Kindly Select Town");
                } else {
                    getBlocks();
                }
            }
        });

        placeOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkValidity();
            }
        });



        // This one progress dialog is shared by all requests. It cannot be cancelled, so it stays
        // up until onSuccess or onFailure dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);

        townsReponse = new TownsReponse();

        // Passing this activity as the listener routes every result of makeHttpRequest to
        // onSuccess or onFailure here.
        restHandler = new RestHandler(this, this);
        DOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the date currently held in myCalendar: today at first, then
                // the last date chosen.
                new DatePickerDialog(CheckOutActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Formats the picked date in US style with a two-digit year. For example, year 1990,
     * monthOfYear 2 (Calendar months start at 0) and day 5 show as 03/05/90.
     */
    private void updateLabel() {

        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        DOB.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so an address set elsewhere in Constants refills the
        // field. An empty or null value leaves the typed text alone.
        if (Constants.address!=null&&!Constants.address.equalsIgnoreCase("")){
            address.setText(Constants.address);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onSuccess(Call call, Response response, String from) {
        // The progress dialog is dismissed for a 200 response or an error code.
        if (response != null && response.code() == 200) {
            pDialog.dismiss();
            if (from.equalsIgnoreCase("towns")){
                // keep only the town configured for this branch
                List<com.brarenia.ChineseMin.models.townsResponse.Datum> datumList = new ArrayList<>();
                // Keeps a town only if its id is found in Constants.townId. For example, with
                // townId holding 5 and returned towns 3, 5 and 7, only town 5 reaches the adapter.
                List<Integer> townsId = Arrays.asList(Constants.townId);
                townsReponse = (TownsReponse) response.body();
                Log.e("Dana", new Gson().toJson(townsReponse));
                for (int i=0; i< townsReponse.getData().size(); i++){
                    if (townsId.indexOf(townsReponse.getData().get(i).getId())>-1){
                        datumList.add(townsReponse.getData().get(i));
                    }
                }
                // The filtered list replaces the response data, so the adapter and townsReponse
                // hold the same reduced list.
                townsReponse.setData(datumList);
               townsAdapter = new TownsAdapter(CheckOutActivity.this, townsReponse.getData());
                townsRecyclerView.setAdapter(townsAdapter);
                townsDialog.show();
            }
            if (from.equalsIgnoreCase("blocks")){
                // Each load builds a new BlocksAdapter from the blocks of the currently chosen
                // town, replacing any earlier list.
                blocksResponse = (BlocksResponse) response.body();
                Log.e("Dana", new Gson().toJson(blocksResponse));
                blocksAdapter = new BlocksAdapter(CheckOutActivity.this, blocksResponse.getData());
                blocksRecyclerView.setAdapter(blocksAdapter);
                blocksDialog.show();
            }
            // After a successful order, the cart is cleared in the background and HomeActivity is
            // started. This activity finishes, so back can't send the order again.
            if (from.equalsIgnoreCase("order")){
                placeOrderResponse = (PlaceOrderResponse) response.body();
                Log.e("Dana", new Gson().toJson(placeOrderResponse));
                // Clearing the cart runs on a background thread, and HomeActivity starts without
                // waiting for it to finish.
                deleteAll();
                startActivity(new Intent(CheckOutActivity.this, HomeActivity.class));
                finish();

            }
        } else if (response != null && !response.isSuccessful()) {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            try {
                ResponseBody responseBody = response.errorBody();
                // The error body is read as JSON and its message field is shown. A body that is
                // not JSON ends in the generic alert, and a read failure only prints the stack
                // trace.
                JSONObject jObjError = new JSONObject(responseBody.string());
                if (jObjError.optString("status").equals("403")) {
                    Constants.showAlert(this, jObjError.optString("message"));
                } else {
                    Constants.showAlert(this, jObjError.optString("message"));
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (JSONException e) {
                Constants.showAlert(CheckOutActivity.this, "Oops! API returned invalid response. Try again later.");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String message) {
        // The progress dialog is closed first, if it is showing, so the alert is not hidden behind
        // it.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        Constants.showAlert(this, message);
    }

    /**
     * Every check runs even after one fails, so each invalid field gets its error at the same
     * time. The order is only built when all checks pass.
     */
    void checkValidity() {
        boolean valid = true;
        // The address field, which the shared address fills, must not be blank.
        if (Constants.address==null || address.getText().toString().trim().equals("")){
            address.setError("Kindly Enter Address");
            valid = false;
        }
        // The number must match Android's phone pattern and also be exactly 11 characters. For
        // example, 03001234567 passes, and 0300123456 fails on length. When both checks fail, the
        // later message replaces the earlier one.
        if (mobile.getText() == null || !Patterns.PHONE.matcher(mobile.getText()).matches()) {
            mobile.setError("Kindly Enter Mobile Number");
            valid = false;
        }
        if (mobile.getText().toString().length() < 11 || mobile.getText().toString().length() > 11) {
            mobile.setError("Kindly Enter Valid Mobile Number. Number Format Should Be 03XX XXXXXXX.");
            valid = false;
        }
        // The label still showing the placeholder text means no date was picked.
        if (DOB.getText()==null||DOB.getText().equals("Date of Birth")){
            DOB.setError("Kindly Enter Date Of Birth");
            valid = false;
        }
        if (townData == null) {
            selectTown.setError("Kindly Select Town");
            valid = false;
        }
        if (valid){
            // Without a stored user id, the login screen opens and nothing is sent. The user must
            // tap order again after logging in.
            if (MysharedPreferences.getInstance(CheckOutActivity.this).getUserId()!=null) {
                setDataForOrder();
            }
            else {
                startActivity(new Intent(CheckOutActivity.this, LoginActivity.class));
            }
        }
    }

    /**
     * Each cart row keeps the menu item as JSON in getObject. It is parsed back into a Menu for
     * the id, names, variation and choices, while quantity and price come from the row itself.
     */
    private void setDataForOrder() {

        List<OrderDetail> orderDetailList = new ArrayList<>();
        for (int i=0; i< menuItemList.size(); i++){
            Gson gson = new Gson();
            Menu menu = gson.fromJson(menuItemList.get(i).getObject(),Menu.class);
            OrderDetail detail = new OrderDetail();
            detail.setId(menu.getId());
            detail.setQuantity(String.valueOf(menuItemList.get(i).getQuantity()));
            detail.setPrice(menuItemList.get(i).getPrice());
            detail.setMenuName(menu.getMenuName());
            detail.setMenuVariationId(menu.getMenuVariationId());
            detail.setVariationName(menu.getVariationName());
            // Choices are copied one by one into order Choice objects. A menu without choices
            // sends null rather than an empty list.
            if (menu.getChoices()!=null) {
                List<Choice> choices = new ArrayList<>();
                for (int j = 0; j < menu.getChoices().size(); j++) {
                    Choice choice = new Choice();
                    choice.setChoiceId(menu.getChoices().get(j).getChoiceId());
                    choice.setChoiceName(menu.getChoices().get(j).getChoiceName());
                    choice.setPrice(menu.getChoices().get(j).getPrice());
                    choices.add(choice);
                }
                detail.setChoices(choices);
            }
            else {
                detail.setChoices(null);
            }
            orderDetailList.add(detail);

        }
        placeOrderObject.setBranchId(getResources().getString(R.string.branch_id));
        placeOrderObject.setOrderTypeId("3");
        // The total adds the delivery fee to the taxed total from the intent. For example, a taxed
        // total of 1150 and a fee of 100 send 1250, while the subtotal stays the untaxed amount.
        placeOrderObject.setTotal(totalAmountWithTax+Constants.deliveryFee);
        placeOrderObject.setSubTotal(totalAmount);
        placeOrderObject.setTaxAmount(taxAmount);
        placeOrderObject.setTaxPercent(Constants.taxPercent);
        placeOrderObject.setDeliveryFee(Constants.deliveryFee);
        placeOrderObject.setServiceFee(Constants.serviceCharges);
        placeOrderObject.setTaxInclude(Constants.taxInclude);
        placeOrderObject.setFbId(Constants.socialAppId);
        placeOrderObject.setUserId(MysharedPreferences.getInstance(CheckOutActivity.this).getUserId());
        placeOrderObject.setOrderDetail(orderDetailList);
        DeliveryDetails deliveryDetails = new DeliveryDetails();
        // townData is set only by dialogDismiss; checkValidity makes sure a town was picked.
        deliveryDetails.setTownId(townData.getId());
        deliveryDetails.setDateBirth(DOB.getText().toString());
        // The latitude and longitude come from the static values last written by
        // blockDialogDismiss or elsewhere, not from a field held by this activity.
        deliveryDetails.setLat(Constants.deliveryLatitude);
        deliveryDetails.setLng(Constants.deliveryLongitude);
        deliveryDetails.setFirstName(String.valueOf(firstName.getText()));
        deliveryDetails.setLastName(String.valueOf(lastName.getText()));
        deliveryDetails.setEmail(email.getText().toString());
        deliveryDetails.setMobileNo(mobile.getText().toString());
        deliveryDetails.setAddress(address.getText().toString());
        deliveryDetails.setInstructions(otherInstruction.getText().toString());
        // The gender is set only when one of the two radio buttons is checked. Otherwise it is
        // left as the DeliveryDetails default.
        switch (genderType.getCheckedRadioButtonId()){
            case R.id.female:
                deliveryDetails.setGender("female");
                break;
            case R.id.male:
                deliveryDetails.setGender("male");
                break;
        }
        placeOrderObject.setDeliveryDetails(deliveryDetails);
        Log.e("DanaLLLog", new Gson().toJson(placeOrderObject));
        placeOrder(placeOrderObject);
    }

    /**
     * Stores the picked town, shows its name on the button and closes the town dialog, which is
     * the only way that dialog closes.
     */
    public void dialogDismiss(com.brarenia.ChineseMin.models.townsResponse.Datum datum) {
        selectTown.setText(datum.getTownName());
        townData = datum;
        townsDialog.dismiss();
    }

    /**
     * Stores the picked block and writes its coordinates into Constants for setDataForOrder. The
     * latitude and longitude strings are parsed with Double.parseDouble, which throws on text that
     * is not a number.
     */
    public void blockDialogDismiss(Datum datum) {
        selectBlock.setText(datum.getBlockName());
        blockdatum = datum;
        Constants.deliveryLatitude = Double.parseDouble(datum.getLatitude());
        Constants.deliveryLongitude = Double.parseDouble(datum.getLongitude());
        blocksDialog.dismiss();
    }
    private void getTowns() {
        pDialog.show();
        // The request is tagged "towns", so its result lands in the towns branch of onSuccess,
        // which filters the list and shows the dialog.
        Call<TownsReponse> call = restHandler.retrofit.create(RestHandler.RestInterface.class).getTowns(2);
        restHandler.makeHttpRequest(call,"towns");
    }


    private void getBlocks() {
        pDialog.show();
        // Asks for the blocks of the chosen town's id. The block button only reaches this when
        // townData is set.
        Call<BlocksResponse> call = restHandler.retrofit.create(RestHandler.RestInterface.class).getBlocks(townData.getId());
        restHandler.makeHttpRequest(call,"blocks");
    }

    private void placeOrder(PlaceOrder placeOrder) {
        pDialog.show();
        // Tagged "order", so a 200 response clears the cart and returns to HomeActivity.
        Call<PlaceOrderResponse> call = restHandler.retrofit.create(RestHandler.RestInterface.class).order(placeOrder);
        restHandler.makeHttpRequest(call,"order");
    }

    /**
     * Sends the login object through the same handler under the tag "login", showing the shared
     * progress dialog first.
     */
    private void doUserLogin(SetLoginObject object){
        Log.e("Dana", new Gson().toJson(object));
        pDialog.show();
        Call<LoginReponseObject> call = restHandler.retrofit.create(RestHandler.RestInterface.class).doLogin(object);
        restHandler.makeHttpRequest(call,"login");
    }


    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }


    /**
     * Room does not allow queries on the main thread by default, so the delete runs in an
     * AsyncTask.
     */
    public void deleteAll() {
        new DeleteAsyncTask(addToCartDao).execute();
    }

    /**
     * Holds its own DAO reference and deletes every cart row in doInBackground. Nothing is
     * reported back when it finishes.
     */
    private class DeleteAsyncTask extends AsyncTask<Void, Void, Void> {
        AddToCartDao addToCartDao;

        public DeleteAsyncTask(AddToCartDao dao) {
            addToCartDao = dao;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            addToCartDao.deleteAll();
            return null;
        }

    }

}
