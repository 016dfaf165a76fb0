/*
 * Gson model for one order record in an order-history response: each field is filled from the JSON
 * key named in its @SerializedName, and the getters and setters only read and write those fields
 * without checking or converting anything. Keys missing from the JSON leave their fields null, so
 * every wrapper-typed getter can return null. Fields typed Object accept whatever JSON shape
 * arrives, while nested delivery details and order lines come through DeliveryDetails and the
 * OrderDetail list.
 */
package com.brarenia.ChineseMin.models.orderHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes a non-null deliveryDetails and the orderDetail
 * contents, so it fails with NotSerializableException unless those types are serializable too.
 */
public class Datum implements Serializable {

    /**
     * Typed Object, so Gson picks the runtime type from the JSON: a number becomes a Double, a
     * string a String, an object a map, and null stays null; callers must check with instanceof
     * before using it.
     */
    @SerializedName("amountPaid")
    @Expose
    private Object amountPaid;
    @SerializedName("amountReturn")
    @Expose
    private Object amountReturn;
    @SerializedName("branchId")
    @Expose
    private Integer branchId;
    @SerializedName("dailyOrderId")
    @Expose
    private Integer dailyOrderId;
    /**
     * The only key here in snake_case; the JSON must use delivery_details exactly, because Gson
     * matches the annotated name and not the field name.
     */
    @SerializedName("delivery_details")
    @Expose
    private DeliveryDetails deliveryDetails;
    @SerializedName("deliveryFee")
    @Expose
    private Object deliveryFee;
    @SerializedName("discountAmount")
    @Expose
    private Object discountAmount;
    @SerializedName("discountPer")
    @Expose
    private Object discountPer;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Kept as the raw string from the server; nothing here parses it, so its format is whatever
     * the response sends.
     */
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("orderTypeId")
    @Expose
    private Integer orderTypeId;
    @SerializedName("serviceFee")
    @Expose
    private Object serviceFee;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusId")
    @Expose
    private Integer statusId;
    /**
     * subTotal and total are typed Double, so a non-numeric value under these keys makes Gson
     * throw JsonSyntaxException during parsing instead of storing it.
     */
    @SerializedName("subTotal")
    @Expose
    private Double subTotal;
    @SerializedName("tableNo")
    @Expose
    private Object tableNo;
    @SerializedName("taxAmount")
    @Expose
    private Object taxAmount;
    /**
     * Boolean wrapper, so there are three states: true, false, or null when the key is absent.
     */
    @SerializedName("taxInclude")
    @Expose
    private Boolean taxInclude;
    @SerializedName("taxPercent")
    @Expose
    private Object taxPercent;
    @SerializedName("total")
    @Expose
    private Double total;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    /**
     * Stays null when the response has no orderDetail key, while an empty JSON array gives an
     * empty list, so code iterating it must check for null first.
     */
    @SerializedName("orderDetail")
    @Expose
    private List<OrderDetail> orderDetail = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Integer getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(Integer orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public Integer getDailyOrderId() {
        return dailyOrderId;
    }

    public void setDailyOrderId(Integer dailyOrderId) {
        this.dailyOrderId = dailyOrderId;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    /**
     * Returns the stored object exactly as Gson produced it; see the amountPaid field for which
     * runtime types to expect.
     */
    public Object getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(Object amountPaid) {
        this.amountPaid = amountPaid;
    }

    public Object getAmountReturn() {
        return amountReturn;
    }

    public void setAmountReturn(Object amountReturn) {
        this.amountReturn = amountReturn;
    }

    public Object getDiscountPer() {
        return discountPer;
    }

    public void setDiscountPer(Object discountPer) {
        this.discountPer = discountPer;
    }

    public Object getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Object discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Boolean getTaxInclude() {
        return taxInclude;
    }

    public void setTaxInclude(Boolean taxInclude) {
        this.taxInclude = taxInclude;
    }

    public Object getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(Object taxPercent) {
        this.taxPercent = taxPercent;
    }

    public Object getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Object taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Object getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(Object deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public Object getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Object serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Object getTableNo() {
        return tableNo;
    }

    public void setTableNo(Object tableNo) {
        this.tableNo = tableNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getOrderDetail.
     */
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
