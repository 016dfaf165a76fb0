/*
 * Gson maps the category name and its dishes. menu is null, not an empty list, when the reply
 * omits the key, so code that loops over it must check first.
 */
package com.brarenia.ChineseMin.models.getCategoriesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One menu category.
 */
public class Datum {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("menu")
    @Expose
    private List<Menu> menu = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Menu> getMenu() {
        return menu;
    }

    public void setMenu(List<Menu> menu) {
        this.menu = menu;
    }

}
