/*
 * Stand-in for guy4444's SmartRate rating dialog, which no package registry serves. Written from
 * the app's own call (activities.RateUs): a dialog of five stars in the given colour that hands
 * the chosen stars to the callback.
 */
package guy4444.smartrate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

public class SmartRate {

    public interface CallBack_UserRating {
        void userRating(int rating);
    }

    /**
     * Opens the store page as well when the user gives at least openStoreFromXStars stars;
     * -1 (or anything below 1) means never.
     */
    public static void Rate(final Activity activity, int color, final int openStoreFromXStars,
                            final CallBack_UserRating callBack) {
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(color));
        new AlertDialog.Builder(activity)
                .setTitle("Rate")
                .setView(ratingBar)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Rate", (dialog, which) -> {
                    int stars = (int) ratingBar.getRating();
                    if (callBack != null) {
                        callBack.userRating(stars);
                    }
                    if (openStoreFromXStars > 0 && stars >= openStoreFromXStars) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException ignored) {
                            // No store on this device.
                        }
                    }
                })
                .show();
    }
}
