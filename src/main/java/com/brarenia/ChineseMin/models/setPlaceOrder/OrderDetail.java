package com.brarenia.ChineseMin.models.setPlaceOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One cart row of the order. id is the dish (menu) id; quantity and price are strings as the cart
 * stores them, price being the unit price with its choices.
 */
public class OrderDetail {

    /**
     * Numeric id kept as text, so it is sent quoted rather than as a JSON number.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("menu_name")
    @Expose
    private String menuName;
    /**
     * Cart text such as "4.50", sent quoted. The server, not Gson, has to read it as a number.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Cart text such as "2", also sent as a JSON string.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * "" when the dish has no variations.
     */
    @SerializedName("menu_variation_id")
    @Expose
    private String menuVariationId;
    /**
     * Holds the name of the variation whose id is in menu_variation_id. Null drops the key.
     */
    @SerializedName("variation_name")
    @Expose
    private String variationName;
    /**
     * Null (key left out) when the row has no choices.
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
