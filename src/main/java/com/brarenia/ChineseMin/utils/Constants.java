/*
 * Holds app-wide mutable static state (server URLs, tax and fee settings, delivery and current
 * coordinates, the signed-in user's details and the order id) along with static helpers for
 * dialogs, connectivity checks, local notifications and foreground detection. Other classes read
 * and write the static fields directly; MysharedPreferences, for instance, fills name, email and
 * loginReponseObject when it reads stored login data. None of the helpers read or write these
 * fields. Each helper that needs a Context takes it as a parameter, so the helpers are called
 * without creating an instance.
 */
package com.brarenia.ChineseMin.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.models.LoginResponse.LoginReponseObject;

public class Constants {
    public static  Boolean taxInclude=true;
    public static  double taxPercent=0;
    public static String base_url = "https://admin.menuhost.example/api/";
    public static  String banner_image_url="http://admin.menuhost.example/public/Temp/sample_branch/mobile/slider2.jpg";
    public static  String image_url="https://admin.menuhost.example/public/Temp/";

    public static String orderId="";

    /**
     * dropAddress with deliveryLatitude and deliveryLongitude is one group, address with latitude
     * and longitude is another, and lat with lng is a third; nothing in this class keeps them in
     * step, so setting one group leaves the others unchanged.
     */
    public static String dropAddress="";
    public static double deliveryLatitude=0;
    public static double deliveryLongitude=0;

    public static String address="";
    /**
     * With no initializer these start at 0.0, the same as the explicitly zeroed doubles.
     */
    public static double latitude;
    public static double longitude;

    public static String name = "";
    public static String email = "";
    /**
     * Email and email are separate fields because Java names are case-sensitive, and
     * MysharedPreferences.customerInfo writes only the lowercase one.
     */
    public static String Email = "";
    public static String firstName = "";
    public static String lastName = "";
    public static Integer id = 0;
    public static String password = "";
    public static String socialAppId = "";
    public static String contactNo = "";
    /**
     * Null until MysharedPreferences.getUserId parses the stored login JSON into it, and null
     * again when that call runs after logOut.
     */
    public static LoginReponseObject loginReponseObject;

    public static String currency = "PKR";
    public static Integer townId = 0;
    public static double lat = 0;
    public static double lng = 0;
    public static double deliveryFee = 0;
    public static double serviceCharges = 0;
    public static  Boolean restOpen=true;

    private final Context con;
    private final Activity activity;

    public Constants(Context con, Activity activity) {
        this.con = con;
        this.activity = activity;
    }

    /**
     * Shows a dialog titled "Alert" with one Ok button, and returns without doing anything when
     * the context is null. show() runs at once, so the context must be able to host a window, such
     * as an Activity.
     */
    public static void showAlert(Context con, String message)
    {
        if(con == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        builder.setTitle("Alert");
        // setCancelable(false) blocks dismissal by back press or outside touch, which leaves Ok,
        // whose cancel() closes the dialog, as the only way out.
        builder.setMessage(message) .setCancelable(false) .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows the same kind of dialog as showAlert but with an icon and no button;
     * setCancelable(false) keeps back press and outside touch from closing it.
     */
    public static void showAlert2(Context con, String message)
    {
        if(con == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        builder.setTitle("Alert");
        builder.setMessage(message) .setCancelable(false) .setIcon(R.drawable.ic_baseline_cancel_24);

        final AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED; other transports
     * are not checked, so a device connected only through one of them gets false. A null context
     * throws NullPointerException at getSystemService.
     */
    public static boolean checkInternetConnection(Context con)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Either network type may be missing on the device (e.g. no mobile radio)
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if((mobileInfo != null && mobileInfo.getState()== NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState()== NetworkInfo.State.CONNECTED))
        {
            return  true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Posts a local notification that opens the given intent when tapped and removes itself
     * afterward. On API 26 and later the channel is registered first, because a notification
     * posted to a channel that does not exist is not shown.
     */
    public static void showNotification(Context context, String title, String body, PendingIntent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "my_channel_01";
            // The platform keeps a channel's original importance once the channel exists, so a
            // change to IMPORTANCE_HIGH here only takes effect where the channel has not been
            // created yet.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "my_channel", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.setDescription("This is my channel");

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // This id must match the channel registered above. Before API 26 the id is ignored and
        // setPriority decides how the notification is shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "my_channel_01");

        Notification notification =
                notificationBuilder.setContentTitle(title)
                        .setContentText(body)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setPriority(Notification.PRIORITY_DEFAULT)
                        .setContentIntent(intent)
                        .setAutoCancel(true)
                        .build();

        if (notificationManager != null) {
            // Because the id is fixed, each call replaces a notification still showing from an
            // earlier call instead of adding a second one.
            notificationManager.notify(234, notification);
        }
    }

    /**
     * getMyMemoryState fills the passed info for the calling process. The method returns true only
     * for foreground or visible importance, so any lower importance, such as a background service,
     * gives false.
     */
    public static boolean foregrounded() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
    }


}
