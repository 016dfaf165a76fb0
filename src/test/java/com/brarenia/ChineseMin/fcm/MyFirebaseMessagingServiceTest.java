/*
 * Feeds a push message and then a new token straight into MyFirebaseMessagingService and reads
 * back what each leaves behind. The message should leave a notification posted under
 * NOTIFICATION_ID, with its title, text and the activity a tap opens. The token should be stored
 * in MysharedPreferences.
 */
package com.brarenia.ChineseMin.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.brarenia.ChineseMin.AppTestBase;
import com.brarenia.ChineseMin.activities.SplashActivity;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFirebaseMessagingServiceTest extends AppTestBase {

    @Test
    public void pushMessagePostsNotificationOpeningSplash() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("to").addData("title", "Order ready").addData("body", "On its way").build());

        // The Robolectric NotificationManager shadow keeps posted notifications by id, so the
        // notification is looked up by the service's own constant.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(MyFirebaseMessagingService.NOTIFICATION_ID);
        assertEquals("Order ready", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("On its way", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent inside the PendingIntent names the activity that tapping the
        // notification starts.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void newTokenIsKeptForTheSocialLogIn() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");
        assertEquals("token-1", MysharedPreferences.getInstance(app).getFcmToken());
    }
}
