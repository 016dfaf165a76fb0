/*
 * Hosts the home screen: a HomeFragment in the content area, a navigation drawer whose header
 * shows the logged-in user, a cart button with a live item count, and a login or logout menu.
 * Login state is whether MysharedPreferences holds a user id. setHeader fills the header and the
 * static checkout fields from the saved customer info, or starts LoginActivity when there is no
 * user. onResume rebuilds the options menu and observes CartViewModel for the count. Drawer items
 * open order history, table reservation, a web page or a phone call, sending a user who is not
 * logged in to LoginActivity first.
 */
package com.brarenia.ChineseMin.activities;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.fragments.HomeFragment;
import com.brarenia.ChineseMin.models.LoginResponse.LoginReponseObject;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.brarenia.ChineseMin.viewModel.CartViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Badge showing the number of cart rows, filled from CartViewModel in onResume.
     */
    TextView countText;
    CartViewModel cartViewModel;
    TextView name, lastName, email;
    CircleImageView imageView;
    View headerView;
    /**
     * Only checkOutEmail starts as an empty string; the first and last name fields start null
     * until setHeader fills them.
     */
    public static String checkOutFirstName, checkOutlastName, checkOutEmail = "";
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        countText = findViewById(R.id.text_count);
        // Each onCreate puts a new HomeFragment into content_home through the platform
        // FragmentManager.
        Fragment fragment = new HomeFragment();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_home, fragment);
        fragmentTransaction.commit();
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button opens the cart.
                startActivity(new Intent(HomeActivity.this, CartActivity.class));
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's home icon to the drawer. syncState sets the icon to match
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The header views are looked up in the drawer's first header view, not in the activity
        // layout.
        headerView = navigationView.getHeaderView(0);
        name = headerView.findViewById(R.id.name_header);
        lastName = headerView.findViewById(R.id.last_name_header);
        email = headerView.findViewById(R.id.email_header);
        imageView = headerView.findViewById(R.id.user_profile);
        setHeader();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // onCreateOptionsMenu inflates either menu depending on login. The item is used without a
        // null check, so both menus need an action_login entry.
        MenuItem item = menu.findItem(R.id.action_login);

        if ((MysharedPreferences.getInstance(this).getUserId() != null)){
            item.setTitle("Logout");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Works only with a saved user whose customer info reports success. Login type "1" loads a
     * profile picture from a URL built from the social app id, "2" loads
     * LoginActivity.personPhotoUrl, and "5" shows no picture. All three set the static checkout
     * fields and the header texts. Any other type leaves the header as it was.
     */
    void setHeader() {
        if ((MysharedPreferences.getInstance(this).getUserId() != null)) {
            LoginReponseObject object = MysharedPreferences.getInstance(this).customerInfo();
            if (object.getSuccess()) {
                switch (object.getData().getLoginTypeId()){
                    case "1":
                        Picasso.get().load("http://graph.facebook.com/" + object.getData().getSocialAppId() + "/picture?type=large").into(imageView);
                        checkOutFirstName = object.getData().getFirstName();
                        checkOutlastName = object.getData().getLastName();
                        checkOutEmail = object.getData().getEmail();
                        lastName.setVisibility(View.VISIBLE);
                        name.setText(checkOutFirstName);
                        lastName.setText(checkOutlastName);
                        email.setText(object.getData().getEmail());
                        break;
                    case "2":
                        Picasso.get().load(LoginActivity.personPhotoUrl).into(imageView);
                        checkOutFirstName = object.getData().getFirstName();
                        checkOutlastName = object.getData().getLastName();
                        checkOutEmail = object.getData().getEmail();
                        lastName.setVisibility(View.VISIBLE);
                        name.setText(checkOutFirstName);
                        lastName.setText(checkOutlastName);
                        email.setText(object.getData().getEmail());
                        break;
                    case "5":
                        checkOutFirstName = object.getData().getFirstName();
                        checkOutlastName = object.getData().getLastName();
                        checkOutEmail = object.getData().getEmail();
                        lastName.setVisibility(View.VISIBLE);
                        name.setText(checkOutFirstName);
                        lastName.setText(checkOutlastName);
                        email.setText(object.getData().getEmail());
                        break;
                }
            }
        }
        else{

            // With no saved user, LoginActivity opens on top of this activity, which stays below
            // it.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and leaves the activity only when the drawer is shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (MysharedPreferences.getInstance(this).getUserId() != null) {
            getMenuInflater().inflate(R.menu.home_logout, menu);
        }
        else {
            getMenuInflater().inflate(R.menu.home, menu);
        }
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Rebuilding the options menu on each resume makes the login or logout choice match any
        // login done while away.
        invalidateOptionsMenu();
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        cartViewModel.getMenuItems().observe(this, new Observer<List<com.brarenia.ChineseMin.roomPersistance.MenuItem>>() {
            @Override
            public void onChanged(List<com.brarenia.ChineseMin.roomPersistance.MenuItem> s) {
                // The badge counts rows, not quantities. One row holding a quantity of 3 shows as
                // 1.
                countText.setText(String.valueOf(s.size()));
            }
        });
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the logout case acts. Without a user id the click is consumed and nothing happens.
        if (id == R.id.action_login) {
            if ((MysharedPreferences.getInstance(this).getUserId() != null)) {
                // The Facebook session is cleared as well as the local preferences, so the next
                // login does not reuse it silently. LoginManager needs the SDK, which only
                // LoginActivity sets up, and a saved session skips LoginActivity.
                FacebookSdk.sdkInitialize(getApplicationContext());
                LoginManager.getInstance().logOut();
                MysharedPreferences.getInstance(this).logOut();
                // After logout the user id is null, so setHeader starts LoginActivity too. The
                // intent below then starts it again with CLEAR_TOP, and this activity finishes.
                setHeader();
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home needs no action beyond closing the drawer below.
        if (id == R.id.nav_home) {
        } else if (id == R.id.nav_order_history) {
            if (MysharedPreferences.getInstance(this).getUserId() != null) {
                startActivity(new Intent(this, OrderHistoryActivity.class));
            }
            else{
                // Without a user id, LoginActivity is opened with a "from" value naming the screen
                // the user asked for. Table reservation below follows the same pattern.
                startActivity(new Intent(this, LoginActivity.class).putExtra("from","orderHistory"));
            }
        }
        else if (id == R.id.nav_reserve_table){
            if (MysharedPreferences.getInstance(this).getUserId() != null){
                startActivity(new Intent(this, TableReservationActivity.class));
            }
            else{
                startActivity(new Intent(this, LoginActivity.class).putExtra("from","tableReservation"));
            }
        }
        else if(id == R.id.rate_us){
            try {
                // Opens the web page with any app that handles ACTION_VIEW. If none exists, the
                // catch shows a toast instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/place/Sample+Diner"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No application can handle this request."
                                + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
        else if(id == R.id.nav_call_now){
            // Permissions.check asks for CALL_PHONE. onGranted checks it again with ActivityCompat
            // before ACTION_CALL, which needs the permission to dial Constants.contactNo directly.
            Permissions.check(this, Manifest.permission.CALL_PHONE, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Constants.contactNo));
                    if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(call);
                }
            });
        }

        // Every branch ends by closing the drawer and reports the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
