/*
 * Describes one variation as Gson reads it: an id, a name, price text and the choice groups that
 * come with it.
 */
package com.brarenia.ChineseMin.models.menuChoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A variation of a dish (e.g. a size). Its price is a numeric string that replaces the dish price.
 */
public class Variation {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Text rather than a number, so it must be converted before any arithmetic, and non-numeric
     * text fails at that point.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Stays null when the JSON has no choiceGroups key, while an empty JSON array gives an empty
     * list, so code that walks it needs the key present.
     */
    @SerializedName("choiceGroups")
    @Expose
    private List<ChoiceGroup> choiceGroups = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ChoiceGroup> getChoiceGroups() {
        return choiceGroups;
    }

    public void setChoiceGroups(List<ChoiceGroup> choiceGroups) {
        this.choiceGroups = choiceGroups;
    }

}
