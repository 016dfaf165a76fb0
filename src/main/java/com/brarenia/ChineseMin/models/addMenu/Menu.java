package com.brarenia.ChineseMin.models.addMenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A dish as a cart row stores it, serialized to JSON in MenuItem's object column. All values but
 * the choices are strings; menuVariationId and variationName are "" for a dish without variations.
 */
public class Menu {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("menuName")
    @Expose
    private String menuName;
    /**
     * Kept as a string like the other fields; CartAdapter computes totals from MenuItem's price,
     * not this one.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * A string; the count the cart shows and changes is MenuItem's quantity.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Empty rather than null for a dish without variations; CartAdapter handles both.
     */
    @SerializedName("menuVariationId")
    @Expose
    private String menuVariationId;
    @SerializedName("variationName")
    @Expose
    private String variationName;
    /**
     * Null when the dish was added without choices (Gson leaves the key out).
     */
    @SerializedName("choices")
    @Expose
    private List<Choice> choices = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getMenuVariationId() {
        return menuVariationId;
    }

    public void setMenuVariationId(String menuVariationId) {
        this.menuVariationId = menuVariationId;
    }

    public String getVariationName() {
        return variationName;
    }

    public void setVariationName(String variationName) {
        this.variationName = variationName;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

}
