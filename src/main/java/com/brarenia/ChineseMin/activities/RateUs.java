/*
 * Passes a rating prompt request unchanged to SmartRate.Rate, giving callers one entry point.
 */
package com.brarenia.ChineseMin.activities;

import android.app.Activity;

import guy4444.smartrate.SmartRate;

public class RateUs {
    public static void Rate(Activity activity, int color, int openStoreFromXStars, SmartRate.CallBack_UserRating callBack) {
        SmartRate.Rate(activity, color, openStoreFromXStars, callBack);
    }
}
