/*
 * Stand-in for starting the app on a phone: run with
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the API stand-in, points Constants.base_url at it, signs a user up and saves the session
 * (a returning user), launches SplashActivity, follows the screens it opens, then prints the
 * showing screen's visible text and saves its picture as target/start.png.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarenia.ChineseMin.activities.SplashActivity;
import com.brarenia.ChineseMin.models.LoginResponse.LoginReponseObject;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import apistub.ApiServer;

/**
 * Runs the app in Robolectric rather than on a device: a fixed 360 by 740 dp xhdpi screen, with
 * native graphics mode so drawing the view tree gives real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class); // Robolectric doesn't start manifest providers
        ApiServer server = ApiServer.start();
        Constants.base_url = server.baseUrl();
        LoginReponseObject login = new Gson().fromJson(
                server.addUser("Sara", "Khan", "sara@example.com", "03001234567", "secret1"), LoginReponseObject.class);
        MysharedPreferences.getInstance(RuntimeEnvironment.getApplication()).customerLogin(
                String.valueOf(login.getData().getId()), login, login.getData().getFirstName(), login.getData().getEmail());

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; settle()) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }

        View root = screen.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("Showing: " + screen.getClass().getSimpleName() + "\n" + text);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    /** Runs the main looper through timers (the splash pause) and the stand-in's replies. */
    private static void settle() throws InterruptedException {
        // Simulated time moves only here, in 60 steps of 200 ms, so each call advances the clock
        // 12 seconds, and a timer due later than the last call never fires.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
