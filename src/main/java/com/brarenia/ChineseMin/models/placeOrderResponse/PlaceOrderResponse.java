/*
 * Holds the reply to placing an order: whether it succeeded, a message text and an order id.
 */
package com.brarenia.ChineseMin.models.placeOrderResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of MobilePlaceOrder.
 */
public class PlaceOrderResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A boxed Integer: a reply without an orderId key leaves null, and unboxing it to int then
     * throws NullPointerException.
     */
    @SerializedName("orderId")
    @Expose
    private Integer orderId;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

}
