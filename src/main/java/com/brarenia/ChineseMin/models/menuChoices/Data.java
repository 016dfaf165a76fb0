package com.brarenia.ChineseMin.models.menuChoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A dish's variations (each with its own choice groups) and the choice groups of the dish itself.
 * Callers call size() on both lists without a null check, so the server must send empty arrays
 * rather than leave a key out.
 */
public class Data {

    /**
     * A JSON [] gives an empty list that size() handles. A JSON null gives null, just like a
     * missing key.
     */
    @SerializedName("variations")
    @Expose
    private List<Variation> variations = null;
    /**
     * The dish's own groups, kept apart from the per-variation groups inside each Variation.
     */
    @SerializedName("menuChoiceGroups")
    @Expose
    private List<MenuChoiceGroup> menuChoiceGroups = null;

    public List<Variation> getVariations() {
        return variations;
    }

    public void setVariations(List<Variation> variations) {
        this.variations = variations;
    }

    public List<MenuChoiceGroup> getMenuChoiceGroups() {
        return menuChoiceGroups;
    }

    public void setMenuChoiceGroups(List<MenuChoiceGroup> menuChoiceGroups) {
        this.menuChoiceGroups = menuChoiceGroups;
    }

}
