package com.brarenia.ChineseMin.roomPersistance;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cart row. id is the dish id as a string (DishDetail makes a new one for the same dish with
 * other choices), price the unit price with choices, and object the row's addMenu.Menu as JSON.
 */
@Entity(tableName = "cart_items")
public class MenuItem {

    /**
     * Inserting with REPLACE overwrites the whole row with the same id, quantity included.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private int quantity;
    /**
     * The price is text such as "450" or "950.0", multiplied by quantity in the cart. For example,
     * 450 × 2 shows as PKR 900.00.
     */
    private String price;
    private String object;

    /**
     * Room builds rows through this constructor, so its parameter names must stay equal to the
     * field names.
     */
    public MenuItem(@NonNull String id, int quantity, String price, String object) {
        this.id = id;
        this.quantity = quantity;
        this.price = price;
        this.object = object;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getObject() {
        return object;
    }
}
