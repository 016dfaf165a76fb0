package com.brarenia.ChineseMin.models.orderHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One dish of a past order. Serializable because it travels inside Datum as an Intent extra.
 */
public class OrderDetail implements Serializable {

    /**
     * The dish (menu) id; HistoryOrderDetailAdapter sends it as the dishId of a rating.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Every field must stay Serializable, since this object travels in an Intent extra.
     */
    @SerializedName("menuName")
    @Expose
    private String menuName;
    /**
     * A JSON number here, unlike the string price of setPlaceOrder.OrderDetail. It is boxed, so it
     * is null when absent.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * Boxed: null when absent, so unboxing it throws NullPointerException.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * HistoryOrderDetailAdapter reads getRating().getUserRating() without a null check.
     */
    @SerializedName("rating")
    @Expose
    private Rating rating;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Rating must implement Serializable as well, or writing the extra throws
     * NotSerializableException.
     */
    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

}
