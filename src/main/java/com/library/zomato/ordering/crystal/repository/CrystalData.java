/*
 * Groups one Gson-parsed response: a list of CrystalObject entries under status_data, two image
 * strings, a CurrentStatus, a CrystalRefundModel of refund texts, and an int showPopupAt. It
 * implements Serializable so it can be passed whole, and serializing it also writes the nested
 * list and objects.
 */
package com.library.zomato.ordering.crystal.repository;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.data.CurrentStatus;

import java.io.Serializable;
import java.util.List;

public class CrystalData implements Serializable {

    /**
     * Gson fills this with an ArrayList when the key is present and leaves it null when the key is
     * absent, so callers of getCrystalObjectList must handle null.
     */
    @Expose
    @SerializedName("status_data")
    public List<CrystalObject> crystalObjectList;

    @Expose
    @SerializedName("current_status_image")
    public String currentStatusImage;

    @Expose
    @SerializedName("crystal_image")
    public String crystalImage;

    /**
     * currentStatus and currentStatusImage have getters but no setters, so they change only
     * through Gson or direct field access.
     */
    @Expose
    @SerializedName("current_status")
    public CurrentStatus currentStatus;

    @Expose
    @SerializedName("crystal_refund_strings")
    public CrystalRefundModel crystalRefundModel;

    /**
     * As an int it cannot be null. A missing key leaves 0, so a caller cannot tell an absent value
     * from an explicit 0.
     */
    @Expose
    @SerializedName("show_popup_at")
    public int showPopupAt;

    public String getCrystalImage() {
        return crystalImage;
    }

    public List<CrystalObject> getCrystalObjectList() {
        return crystalObjectList;
    }

    public CrystalRefundModel getCrystalRefundModel() {
        return crystalRefundModel;
    }

    public CurrentStatus getCurrentStatus() {
        return currentStatus;
    }

    public String getCurrentStatusImage() {
        return currentStatusImage;
    }

    public int getShowPopupAt() {
        return showPopupAt;
    }

    public void setCrystalImage(String crystalImage) {
        this.crystalImage = crystalImage;
    }

    public void setCrystalObjectList(List<CrystalObject> crystalObjectList) {
        this.crystalObjectList = crystalObjectList;
    }

    public void setCrystalRefundModel(CrystalRefundModel crystalRefundModel) {
        this.crystalRefundModel = crystalRefundModel;
    }

    public void setShowPopupAt(int showPopupAt) {
        this.showPopupAt = showPopupAt;
    }
}
