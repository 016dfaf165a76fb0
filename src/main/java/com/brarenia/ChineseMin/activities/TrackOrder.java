package com.brarenia.ChineseMin.activities;

import androidx.appcompat.app.AppCompatActivity;

public class TrackOrder extends AppCompatActivity {
}
