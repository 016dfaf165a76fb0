package com.brarenia.ChineseMin.models.orderHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where a past order goes. Latitude and longitude are numeric strings; OrderHistoryAdapter parses
 * them with Double.parseDouble before opening TrackOrder.
 */
public class DeliveryDetails implements Serializable {

    /**
     * Text here, while setPlaceOrder.DeliveryDetails sends doubles under the same keys. Gson reads
     * a JSON number 24.86 into this field as "24.86".
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
