package com.brarenia.ChineseMin.models.blocksModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One block of a town. Latitude and longitude are numeric strings; CheckOutActivity parses them
 * with Double.parseDouble when the block is picked.
 */
public class Datum {

    @SerializedName("blockName")
    @Expose
    private String blockName;
    /**
     * Must parse as a double, e.g. "31.52", because CheckOutActivity reads it with
     * Double.parseDouble; longitude follows the same rule.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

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
