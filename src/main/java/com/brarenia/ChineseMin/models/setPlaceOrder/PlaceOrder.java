/*
 * Assembles the body of an order request: branch, order type and user ids as strings, the money
 * figures as Doubles, the tax-include flag, the cart rows and the delivery details. Gson writes
 * the nested OrderDetail list and DeliveryDetails object inline, so the whole order travels as one
 * JSON document. Nothing here computes or checks the money figures, so callers must set them so
 * they agree with one another.
 */
package com.brarenia.ChineseMin.models.setPlaceOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of MobilePlaceOrder. Like Choice in this package, the JSON keys use snake_case.
 */
public class PlaceOrder {

    /**
     * The ids are strings, so a branch id of 3 goes out as "3" rather than 3.
     */
    @SerializedName("branch_id")
    @Expose
    private String branchId;
    @SerializedName("order_type_id")
    @Expose
    private String orderTypeId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("fb_id")
    @Expose
    private String fbId;
    /**
     * Each Double is written as a JSON number: 12.5 stays 12.5, and 10 is written as 10.0.
     */
    @SerializedName("sub_total")
    @Expose
    private Double subTotal;
    @SerializedName("tax_amount")
    @Expose
    private Double taxAmount;
    @SerializedName("tax_percent")
    @Expose
    private Double taxPercent;
    /**
     * A boxed Boolean, so it can be left unset and then omitted rather than sent as false.
     */
    @SerializedName("tax_include")
    @Expose
    private Boolean taxInclude;
    @SerializedName("delivery_fee")
    @Expose
    private Double deliveryFee;
    /**
     * A Double here, while the branch data holds its service fee as an Object, so a value taken
     * from there must be converted before it is set.
     */
    @SerializedName("service_fee")
    @Expose
    private Double serviceFee;
    @SerializedName("total")
    @Expose
    private Double total;
    /**
     * Null leaves the order_detail key out entirely, while an empty list writes [].
     */
    @SerializedName("order_detail")
    @Expose
    private List<OrderDetail> orderDetail = null;
    /**
     * Serialized as a nested object under delivery_details, with its own snake_case keys.
     */
    @SerializedName("delivery_details")
    @Expose
    private DeliveryDetails deliveryDetails;

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(String orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(Double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public Boolean getTaxInclude() {
        return taxInclude;
    }

    public void setTaxInclude(Boolean taxInclude) {
        this.taxInclude = taxInclude;
    }

    public Double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetail> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public DeliveryDetails getDeliveryDetails() {
        return deliveryDetails;
    }

    public void setDeliveryDetails(DeliveryDetails deliveryDetails) {
        this.deliveryDetails = deliveryDetails;
    }

}
