/*
 * Shows one dish and lets the user pick a variation and its choices, then saves the result as a
 * cart row in the local database. onCreate reads the dish, a quantity and a JSON choices object
 * from the intent, then builds one radio button for each variation. A variation click fills the
 * static addMenu, resets choicesList and loads that variation's choice groups. haveOrNot and
 * removeChoice edit choicesList and keep total and the shown price in step. On add to cart, the
 * item is serialized and merged in the background by UpDateAsyncTask, which matches rows by dish
 * id, variation id and choice ids.
 */
package com.brarenia.ChineseMin.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.adapters.ChoicesAdapter;
import com.brarenia.ChineseMin.adapters.MenuChoicesAdapter;
import com.brarenia.ChineseMin.adapters.VariationsAdapter;
import com.brarenia.ChineseMin.models.addMenu.Choice;
import com.brarenia.ChineseMin.models.addMenu.Menu;
import com.brarenia.ChineseMin.models.menuChoices.GetChoices;
import com.brarenia.ChineseMin.models.menuChoices.Variation;
import com.brarenia.ChineseMin.models.mobileAppMainData.TopDishList;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDao;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;
import com.brarenia.ChineseMin.utils.Constants;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DishDetail extends AppCompatActivity implements View.OnClickListener {
    ImageView dishImageView;
    public TextView dishNameTextView;
    public TextView dishPriceTextView;
    Button addToCartButton;
    public TextView tvIngredients;
    /**
     * Running price of the selection. setDishDetail sets it to the dish price, a variation click
     * replaces it with that variation's price, and removeChoice lowers it. It is reset to 0 after
     * adding to the cart. Being static, it is shared by every instance.
     */
    public static Double total = 0.0;
    TopDishList menu;
    RadioGroup varRadioGroup;
    TextView tvMinRequired;
    LinearLayout vLayout;
    View vView;
    RecyclerView varRecyclerView, chRecyclerView, mChRecyclerView;
    LinearLayoutManager varLinearLayoutManager, chLinearLayoutManager, mChLinearLayoutManager;
    VariationsAdapter variationsAdapter;
    ChoicesAdapter choicesAdapter;
    MenuChoicesAdapter mChoicesAdapter;
    /**
     * The cart entry being built. Its menuVariationId stays null until a variation is clicked or
     * the dish turns out to have none, and onClick relies on that to demand a selection.
     */
    public static Menu addMenu;
    ProgressDialog pDialog;
    /**
     * Holds the "quantity" extra, which disables the button when 0. compareMenu later reuses it as
     * its match counter.
     */
    int count = 0;
    /**
     * Choices picked under the current variation. Each variation click replaces it with an empty
     * list, and UpDateAsyncTask sets it to null after writing a merged row.
     */
    public static List<Choice> choicesList;
    private AddToCartDao addToCartDao;
    private AddToCartDataBase addToCartDataBase;
    private GetChoices resObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dish_detail);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Dish Detail");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);

        menu = (TopDishList) getIntent().getSerializableExtra("dishDetail");
        count = getIntent().getIntExtra("quantity", 0);

        // The "Object" extra is JSON for GetChoices. Its data supplies the variations and the
        // menu-level choice groups used below.
        resObject = new Gson().fromJson(getIntent().getStringExtra("Object"),GetChoices.class);
        Log.e("DevonLLL",new Gson().toJson(resObject));

        addToCartDataBase = AddToCartDataBase.getDataBase(this);
        addToCartDao = addToCartDataBase.addToCartDao();

        dishImageView = findViewById(R.id.dish_image);
        dishNameTextView = findViewById(R.id.dish_name);
        dishPriceTextView = findViewById(R.id.price);
        tvIngredients = findViewById(R.id.tvIngredients);
        addToCartButton = findViewById(R.id.add_to_cart);
        vLayout = findViewById(R.id.vLayout);
        vView = findViewById(R.id.vView);
        tvMinRequired = findViewById(R.id.tvMinRequired);

        varRadioGroup = findViewById(R.id.varRadioGroup);
        varRadioGroup.setOrientation(RadioGroup.VERTICAL);
        varRadioGroup.setPadding(4,12,4,12);

        varRecyclerView = findViewById(R.id.varRecyclerView);
        chRecyclerView = findViewById(R.id.choicesRecyclerView);
        mChRecyclerView = findViewById(R.id.menuChoicesRecyclerView);

        chLinearLayoutManager = new LinearLayoutManager(this);
        chLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chRecyclerView.setLayoutManager(chLinearLayoutManager);
        chRecyclerView.setNestedScrollingEnabled(false);

        mChLinearLayoutManager = new LinearLayoutManager(this);
        mChLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChRecyclerView.setLayoutManager(mChLinearLayoutManager);
        mChRecyclerView.setNestedScrollingEnabled(false);

        addMenu = new Menu();
        choicesList = new ArrayList<>();

        // With a quantity of 0, the add button starts disabled and its text is drawn in white.
        if (count == 0) {
            addToCartButton.setEnabled(false);
            addToCartButton.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        // A dish without variations gets addMenu filled at once, with the base price, quantity "1"
        // and an empty variation id and name. The variation id is then non-null, so onClick
        // accepts it with no selection.
        if(resObject.getData().getVariations().size() == 0){
            vLayout.setVisibility(View.GONE);
            vView.setVisibility(View.GONE);
            addMenu.setId(String.valueOf(menu.getId()));
            addMenu.setMenuName(menu.getName());
            addMenu.setPrice(menu.getPrice().toString());
            addMenu.setQuantity("1");
            addMenu.setMenuVariationId("");
            addMenu.setVariationName("");
        }
        addToCartButton.setOnClickListener(this);
        setDishDetail(menu);
        tvMinRequired.setText("1 Required");

        // For each variation, a RadioButton whose view id is its list index is added, followed by
        // a right-aligned price label. The click listener uses that id to look the variation up
        // again, so index and id must stay equal.
        for(int i = 0;i < resObject.getData().getVariations().size();i++){
            final RadioButton rdBtn = new RadioButton(this);
            rdBtn.setId(i);
            rdBtn.setText(resObject.getData().getVariations().get(i).getName());
            rdBtn.setTextSize(16);
            rdBtn.setPadding(8,8,8,8);
            rdBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The variation price replaces total rather than adding to it. A dish of 8.00
                    // with a 9.50 variation shows 9.50.
                    total = Double.valueOf(resObject.getData().getVariations().get(rdBtn.getId()).getPrice());
                    dishPriceTextView.setText(Constants.currency + String.format("%.2f", total));
                    addMenu.setId(String.valueOf(menu.getId()));
                    addMenu.setMenuName(menu.getName());
                    addMenu.setPrice(resObject.getData().getVariations().get(rdBtn.getId()).getPrice());
                    addMenu.setQuantity("1");
                    addMenu.setMenuVariationId(String.valueOf(resObject.getData().getVariations().get(rdBtn.getId()).getId()));
                    addMenu.setVariationName(resObject.getData().getVariations().get(rdBtn.getId()).getName());
                    // A fresh list drops choices made under the previously clicked variation,
                    // matching total, which was just reset to the variation price.
                    choicesList = new ArrayList<>();
                    setChoices(resObject.getData().getVariations().get(rdBtn.getId()));
                }
            });

            ViewGroup.LayoutParams rprms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView rPrice = new TextView(this);
            rPrice.setText("+ " + Constants.currency + resObject.getData().getVariations().get(i).getPrice());
            rPrice.setLayoutParams(rprms);
            rPrice.setGravity(Gravity.RIGHT);

            varRadioGroup.addView(rdBtn);
            varRadioGroup.addView(rPrice);
        }

        // The menu-level choice groups are shown whatever variation is picked.
        mChoicesAdapter = new MenuChoicesAdapter(this, resObject.getData().getMenuChoiceGroups());
        mChRecyclerView.setAdapter(mChoicesAdapter);
    }

    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    void setDishDetail(TopDishList p_obj) {
        // total starts at the dish's base price and is shown with two decimals.
        total = Double.valueOf(p_obj.getPrice());
        if (p_obj.getImage() != null) {
            Picasso.get().load(Constants.image_url + p_obj.getImage()).placeholder(R.drawable.chinese_min).into(dishImageView);
        }
        tvIngredients.setVisibility(View.GONE);
        dishNameTextView.setText(p_obj.getName());
        dishPriceTextView.setText(Constants.currency + String.format("%.2f", total));
    }

    @Override
    public void onClick(View view) {
        // addMenu is null once the first tap has added the dish, so a second quick tap does nothing.
        if(view.getId() == R.id.add_to_cart && addMenu != null){
            // A null variation id means no variation was clicked and the dish has variations.
            if(addMenu.getMenuVariationId() == null){
                Toast.makeText(this, "Please select some variations.", Toast.LENGTH_SHORT).show();
            }
            else{
                if (choicesList != null){
                    addMenu.setChoices(choicesList);
                }
                Log.e("Devon",new Gson().toJson(addMenu));
                // setAddToCart copies total and serializes addMenu into the MenuItem
                // synchronously, so both must still be set at this point. They are cleared only
                // afterwards.
                setAddToCart();
                total = 0.0;
                addMenu = null;
                finish();
            }
        }
    }

    public void setAddToCart() {

        // The dish id becomes the row id, quantity starts at 1, and the price is total as text.
        // The whole addMenu is kept as JSON, which UpDateAsyncTask parses back to compare rows.
        MenuItem menuItem = new MenuItem(
                addMenu.getId(),
                1,
               String.valueOf(total),
                new Gson().toJson(addMenu)
        );
        update(menuItem);
    }

    /**
     * Inserts on a background task without the merge check that update performs.
     */
    public void insert(MenuItem menuItem) {
        new InsertAsyncTask(addToCartDao).execute(menuItem);
    }
    public void update(MenuItem menuItem) {
        new UpDateAsyncTask(addToCartDao).execute(menuItem);
    }

    /**
     * Swaps the choices list to the given variation's choice groups. Each call creates a new
     * adapter.
     */
    public void setChoices(Variation p_obj) {
        choicesAdapter = new ChoicesAdapter(this, p_obj.getChoiceGroups());
        chRecyclerView.setAdapter(choicesAdapter);
    }

    /**
     * For a group with limit 1, every chosen entry of that group is removed through removeChoice,
     * which also lowers total, and false is returned, so the group keeps at most one pick. For
     * other limits, it returns true when this exact choice id is already chosen in that group.
     */
    public boolean haveOrNot(int id,int groupId,int limit){
        if(limit == 1){
            for(int i = 0;i<choicesList.size();i++){
                if(groupId == choicesList.get(i).getChoiceGroupId()){
                    removeChoice(choicesList.get(i).getChoiceId());
                }
            }
        }
        else{
            for(int i = 0;i<choicesList.size();i++){
                if(groupId == choicesList.get(i).getChoiceGroupId() && id == choicesList.get(i).getChoiceId()){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Each entry with this choice id has its price taken off total and is removed, and the label
     * is refreshed. A total of 9.50 and a choice of 1.25 give 8.25. Returns true if any entry was
     * removed.
     */
    public boolean removeChoice(int id){
        boolean flag = false;
        for(int i = 0;i<choicesList.size();i++){
            if(id == choicesList.get(i).getChoiceId()){
                total =  total - choicesList.get(i).getPrice();
                dishPriceTextView.setText(Constants.currency + String.format("%.2f", total));
                choicesList.remove(i);
                flag = true;
            }
        }
        return flag;
    }

    //for sqlite database work
    private class InsertAsyncTask extends AsyncTask<MenuItem, Void , Void>{
        /**
         * The DAO is passed in so doInBackground does not read the activity's field.
         */
        AddToCartDao addToCartDao;
        public InsertAsyncTask(AddToCartDao addToCartDao){
            this.addToCartDao =addToCartDao;
        }

        @Override
        protected Void doInBackground(MenuItem... menuItems) {
            addToCartDao.insert(menuItems[0]);
            Log.e("dataInserted", "insert");
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(getApplicationContext(), "Data Inserted SuccessFully", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Merges the new item into the cart: an entry with the same dish id, variation and choice ids
     * gets its quantity raised by one; otherwise a new row is inserted.
     */
    private class UpDateAsyncTask extends AsyncTask<MenuItem, Void , Void> {
        AddToCartDao addToCartDao;
        public UpDateAsyncTask(AddToCartDao addToCartDao){
            this.addToCartDao =addToCartDao;
        }

        @Override
        protected Void doInBackground(MenuItem... menuItems) {
            // The row's JSON is parsed back into a Menu to get the dish id and variation id to
            // match on.
            Menu menu = new Gson().fromJson(menuItems[0].getObject(),Menu.class);
            // Rows stored under the dish id itself. Its first element supplies the id prefix for a
            // new separate row.
            List<MenuItem> menuList = addToCartDao.getSingleItem(menu.getId());
            // Every row of the dish is compared, the rows stored beside its first one as well.
            MenuItem sameRow = null;
            for (MenuItem row : addToCartDao.getAllItemsNow()) {
                Menu rowMenu = new Gson().fromJson(row.getObject(), Menu.class);
                // compareMenu reads the static choicesList, which is the set being added now.
                if (menu.getId().equals(rowMenu.getId()) && compareMenu(row.getObject())
                        && menu.getMenuVariationId().equals(rowMenu.getMenuVariationId())) {
                    sameRow = row;
                    break;
                }
            }
            if (menuList.size() > 0 || sameRow != null){
                if (sameRow != null){
                    menuItems[0].setId(sameRow.getId());
                    // The matched row's id is reused, so the update overwrites that row, with its
                    // quantity raised by one.
                    menuItems[0].setQuantity(sameRow.getQuantity() + 1);
                    addToCartDao.upDate(menuItems[0]);
                    choicesList = null;
                    Log.e("DevonUpdate", "data Updated successfully");
                }
                else{
                    // same dish with other choices: store as a separate cart entry
                    Random rand = new Random();
                    int randomNo = rand.nextInt(99) + 1;
                    // The new row id is the existing id followed by a random number from 1 to 99
                    // ("12" and 57 give "1257"), drawn again while a row has it, as the insert
                    // would replace that row.
                    while (addToCartDao.getSingleItem(menuList.get(0).getId() + randomNo).size() > 0) {
                        randomNo = rand.nextInt(99) + 1;
                    }
                    menuItems[0].setId(menuList.get(0).getId() + randomNo);
                    addToCartDao.insert(menuItems[0]);
                    choicesList = null;
                    Log.e("DevonInsert", "data Inserted successfully");
                }
            }
            else{
                // No row for this dish exists yet, so the item goes in under the plain dish id.
                addToCartDao.insert(menuItems[0]);
                Log.e("insert", "data Inserted successfully");
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(getApplicationContext(), "Successfully Added To Cart", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Compares the choices stored in a cart row's JSON with the current choicesList and resets
     * count first. count adds one for each pair with equal choice ids. Stored [3, 7] against
     * current [7, 3] gives count 2, which equals both sizes, so they match.
     */
    public boolean compareMenu(String jsonObj){
        count = 0;
        Menu menu2 = new Gson().fromJson(jsonObj,Menu.class);
        List<Choice> choices2 = menu2.getChoices();
        Log.e("Devon222",new Gson().toJson(choicesList));
        Log.e("Devon2222",new Gson().toJson(choices2));
        // Matching is by choice id only; the caller compares the variation id. Two empty lists match.
        if (choices2.size() == choicesList.size()){
            for(int i=0; i < choices2.size(); i++){
                for(int j=0; j < choicesList.size(); j++){
                    // Choice ids are compared with equals, so values are compared rather than
                    // references.
                    if (choices2.get(i).getChoiceId().equals(choicesList.get(j).getChoiceId())){
                        count++;
                    }
                }
            }
        }
        // A stored row with another number of choices is another row.
        if (count == choices2.size() && choices2.size() == choicesList.size()){
            return true;
        }
        else{
            return false;
        }
    }

}
