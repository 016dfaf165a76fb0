package com.brarenia.ChineseMin.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.ChineseMin.models.getCategoriesResponse.GetCategoriesByBranchIdResponse;

public class MenuActivity extends AppCompatActivity {
    public static GetCategoriesByBranchIdResponse resObject;
    public static int selectedIndexOfCategory, selectedIndexOfMenu;

    public void updateItems() {
    }

    public void getChoices(int menuId) {
    }
}
