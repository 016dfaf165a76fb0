package com.brarenia.ChineseMin.activities;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
    public static String personPhotoUrl;
}
