/*
 * Receives Firebase Cloud Messaging events: each incoming message becomes a local notification
 * built from the data payload's "title" and "body" entries, and each new registration token is
 * stored in the app's shared preferences. The channel is created on every message before
 * notifying, so it exists before anything is posted on API 26+. Tapping the notification opens
 * SplashActivity and removes the notification.
 */
package com.brarenia.ChineseMin.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.SplashActivity;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Not final but never changed here, so every notification uses id 1 and replaces the one still
     * showing.
     */
    public  static  int NOTIFICATION_ID=1;
    /**
     * The builder and createNotificationChannel share this id, so notifications on API 26+ post to
     * the channel created there.
     */
    public static  final String CHANNEL_ID="fcm";

    private static final String TAG = "MyFirebaseMsgService";
    private MysharedPreferences preferenceHelper;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived:here");

        Log.d(TAG, "onMessageReceived:First"+remoteMessage);
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Creating a channel that already exists keeps the existing one and only updates its name
        // and description, so this runs on every message.
        createNotificationChannel();
        // Read from the data map, not the notification payload; an absent key gives null and the
        // notification shows without that text.
        String title=remoteMessage.getData().get("title");
        String body=remoteMessage.getData().get("body");
        NotificationCompat.Builder builder=new NotificationCompat.Builder(getApplicationContext(),CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Intent intent=new Intent(this,SplashActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, refreshed with this intent each time.
        PendingIntent pendingIntent=PendingIntent.getActivity(getApplicationContext(),0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        // Auto-cancel removes the notification from the shade once the user taps it.
        builder.setAutoCancel(true);


        NotificationManagerCompat notificationManagerCompat=NotificationManagerCompat.from(getApplicationContext());
        notificationManagerCompat.notify(NOTIFICATION_ID,builder.build());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    // The token goes with the social log-in (LoginActivity's doLogin).
    @Override
    public void onNewToken(String token) {
        // The helper is fetched here instead of at creation because this callback is its only use
        // in this class.
        preferenceHelper = MysharedPreferences.getInstance(getApplicationContext());
        preferenceHelper.saveFcmToken(token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void createNotificationChannel() {
        // Notification channels only exist on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel=new NotificationChannel(CHANNEL_ID,"Personal MyMooChat Notification",importance);
            String description="Include description";
            channel.setDescription(description);
            NotificationManager notificationManager=getApplicationContext().getSystemService(NotificationManager.class);
            if(notificationManager!=null){
                notificationManager.createNotificationChannel(channel);
            }

        }
    }




}
