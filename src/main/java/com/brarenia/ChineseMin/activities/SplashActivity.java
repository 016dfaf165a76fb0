/*
 * Inflates the splash layout and posts a single delayed task that starts HomeActivity and then
 * finishes the splash.
 */
package com.brarenia.ChineseMin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.ChineseMin.databinding.ActivitySplashBinding;

/**
 * Launcher: shows the logo for a short pause, then opens HomeActivity and leaves the back stack.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        // Posting to the main looper runs the Runnable on the UI thread after 2000 milliseconds,
        // and onCreate does not wait for it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            }
        }, 2000);
    }
}
