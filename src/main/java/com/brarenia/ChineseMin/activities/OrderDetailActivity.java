package com.brarenia.ChineseMin.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.ChineseMin.models.setRateDish.SetRateDish;

public class OrderDetailActivity extends AppCompatActivity {
    public void doRating(SetRateDish setRateDish) {
    }
}
