/*
 * Holds one dish entry from the main-data reply: an id, a name, a numeric price and an image path,
 * each bound to the JSON key of the same name.
 */
package com.brarenia.ChineseMin.models.mobileAppMainData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One top dish. Serializable because it travels to DishDetail as the "dishDetail" Intent extra.
 */
public class TopDishList implements Serializable {

    /**
     * Integer, String and Double are all Serializable, so the whole object can be written with
     * Java serialization, and a new field of a non-serializable type would make that fail with
     * NotSerializableException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * Path relative to Constants.image_url.
     */
    @SerializedName("image")
    @Expose
    private String image;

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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
