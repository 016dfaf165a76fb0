/*
 * Loads the branch's categories once in onCreate and keeps the reply in the static resObject. A
 * category tap leads to updateItems, which rebuilds the dish list, and a dish tap leads to
 * getChoices. The choices reply carries no dish id, so the handler finds the dish through
 * selectedIndexOfCategory and selectedIndexOfMenu. Those indexes must still point at the tapped
 * dish when the reply arrives. A dish with no options is then added to the Room cart on a
 * background task, and any other dish opens DishDetail with its options. The cart badge follows
 * the Room rows through CartViewModel.
 */
package com.brarenia.ChineseMin.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.adapters.DishesAdapter;
import com.brarenia.ChineseMin.adapters.GetAllMenuAdapter;
import com.brarenia.ChineseMin.databinding.ActivityMenuBinding;
import com.brarenia.ChineseMin.models.addMenu.Menu;
import com.brarenia.ChineseMin.models.getCategoriesResponse.GetCategoriesByBranchIdResponse;
import com.brarenia.ChineseMin.models.menuChoices.GetChoices;
import com.brarenia.ChineseMin.models.mobileAppMainData.TopDishList;
import com.brarenia.ChineseMin.models.setCategory.SetCategoryById;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.retrofit.RetrofitListener;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDao;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.viewModel.CartViewModel;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The branch's menu: categories in a horizontal strip, the selected category's dishes below.
 * The adapters read the reply and the selection from the statics here.
 */
public class MenuActivity extends AppCompatActivity implements RetrofitListener {
    /**
     * Replaced by each getCategories reply, and indexed by the two selections below.
     */
    public static GetCategoriesByBranchIdResponse resObject;
    /**
     * selectedIndexOfCategory is reset to 0 on each categories reply. Both indexes must be in
     * range when the getChoices reply indexes into resObject with them.
     */
    public static int selectedIndexOfCategory, selectedIndexOfMenu;
    private ActivityMenuBinding binding;
    private ProgressDialog pDialog;
    private RestHandler restHandler;
    private AddToCartDao addToCartDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        restHandler = new RestHandler(this, this);
        // DAO from the shared Room database. UpDateAsyncTask uses it off the main thread.
        addToCartDao = AddToCartDataBase.getDataBase(this).addToCartDao();

        LinearLayoutManager categoriesManager = new LinearLayoutManager(this);
        categoriesManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(categoriesManager);
        // Categories scroll sideways, while dishes use the default vertical list.
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        binding.backLayout.setOnClickListener(v -> finish());
        binding.checkCartIcon.setOnClickListener(v -> startActivity(new Intent(this, CartActivity.class)));
        // The badge shows the number of cart rows, as on the home screen.
        ViewModelProviders.of(this).get(CartViewModel.class).getMenuItems()
                .observe(this, items -> binding.textCount.setText(String.valueOf(items.size())));

        SetCategoryById setCategoryById = new SetCategoryById();
        // The branch id is kept as a string resource and parsed here, so it must hold an integer.
        setCategoryById.setBranchId(Integer.parseInt(getResources().getString(R.string.branch_id)));
        pDialog.show();
        RestHandler.RestInterface service = restHandler.retrofit.create(RestHandler.RestInterface.class);
        restHandler.makeHttpRequest(service.getCategories(setCategoryById), "getCategories");
    }

    // Called by GetAllMenuAdapter when a category is tapped.
    public void updateItems() {
        // Swaps in a fresh DishesAdapter instead of refreshing the old one, so the list is rebuilt
        // from the current shared state.
        binding.recyclerView2.setAdapter(new DishesAdapter(this));
    }

    // Called by DishesAdapter with the tapped dish; selectedIndexOfMenu tells the reply which one.
    public void getChoices(int menuId) {
        pDialog.show();
        RestHandler.RestInterface service = restHandler.retrofit.create(RestHandler.RestInterface.class);
        restHandler.makeHttpRequest(service.getChoices(menuId), "getChoices");
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        if (response != null && response.code() == 200) {
            pDialog.dismiss();
            if (method.equalsIgnoreCase("getCategories")) {
                resObject = (GetCategoriesByBranchIdResponse) response.body();
                // Resets the selection so the first category's dishes show after each load.
                selectedIndexOfCategory = 0;
                binding.recyclerView.setAdapter(new GetAllMenuAdapter(this, resObject.getData()));
                updateItems();
            } else if (method.equalsIgnoreCase("getChoices")) {
                GetChoices choices = (GetChoices) response.body();
                // Looks the tapped dish up through the shared indexes, because the choices reply
                // itself does not name it.
                com.brarenia.ChineseMin.models.getCategoriesResponse.Menu tapped =
                        resObject.getData().get(selectedIndexOfCategory).getMenu().get(selectedIndexOfMenu);
                TopDishList dish = new TopDishList();
                dish.setId(tapped.getId());
                dish.setName(tapped.getName());
                dish.setPrice(tapped.getPrice());
                dish.setImage(tapped.getImage());
                // Dishes without variations or choice groups go straight into the cart
                if (choices.getData().getVariations().size() == 0 && choices.getData().getMenuChoiceGroups().size() == 0) {
                    // Builds the cart entry with quantity 1 and empty variation fields. It is
                    // stored as JSON inside the MenuItem, next to its id, quantity and price.
                    Menu menu = new Menu();
                    menu.setId(String.valueOf(dish.getId()));
                    menu.setMenuName(dish.getName());
                    menu.setPrice(String.valueOf(dish.getPrice()));
                    menu.setQuantity("1");
                    menu.setMenuVariationId("");
                    menu.setVariationName("");
                    // The Room work runs on an AsyncTask because Room refuses main-thread queries
                    // by default.
                    new UpDateAsyncTask(addToCartDao).execute(new MenuItem(menu.getId(), 1, menu.getPrice(), new Gson().toJson(menu)));
                } else {
                    Intent intent = new Intent(this, DishDetail.class);
                    intent.putExtra("dishDetail", dish);
                    intent.putExtra("quantity", 1);
                    // The choices reply goes to DishDetail as a JSON string under "Object",
                    // together with the dish and a starting quantity of 1.
                    intent.putExtra("Object", new Gson().toJson(choices));
                    startActivity(intent);
                }
            }
        } else if (response != null && !response.isSuccessful()) {
            // Closes the dialog, then shows the "message" field of the JSON error body, or a
            // generic alert if the body is not JSON.
            if (pDialog.isShowing())
                pDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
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
        if (pDialog.isShowing())
            pDialog.dismiss();
        Constants.showAlert(this, errorMessage);
    }

    // Raises the quantity of a row already in the cart, or inserts it
    private class UpDateAsyncTask extends AsyncTask<MenuItem, Void, Void> {
        AddToCartDao addToCartDao;

        UpDateAsyncTask(AddToCartDao addToCartDao) {
            this.addToCartDao = addToCartDao;
        }

        @Override
        protected Void doInBackground(MenuItem... menuItems) {
            // Looks the dish up by id. If a row exists, the new item takes the old quantity plus
            // one (a row at 2 goes to 3) and is passed to upDate. Otherwise it is inserted with
            // quantity 1.
            List<MenuItem> singleItem = addToCartDao.getSingleItem(menuItems[0].getId());
            if (singleItem.size() > 0) {
                menuItems[0].setQuantity(singleItem.get(0).getQuantity() + 1);
                addToCartDao.upDate(menuItems[0]);
            } else {
                addToCartDao.insert(menuItems[0]);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after either branch, so the same toast follows an insert and
            // an increment.
            Toast.makeText(MenuActivity.this, "Successfully Added To Cart", Toast.LENGTH_SHORT).show();
        }
    }
}
