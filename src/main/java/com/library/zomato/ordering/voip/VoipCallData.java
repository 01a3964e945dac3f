/*
 * Holds the call's details, peer and POJO as one Gson-mapped object under snake_case JSON keys;
 * the fields are public, so callers may change them after construction.
 */
package com.library.zomato.ordering.voip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoipCallData {

    @Expose
    @SerializedName("voip_details")
    public VoipDetails voipDetails;

    @Expose
    @SerializedName("voip_peer")
    public VoipPeer voipPeer;

    @Expose
    @SerializedName("voip_pojo")
    public VoipPOJO voipPojo;

    /**
     * Leaves voipPojo null, so getVoipPojo returns null for objects built here.
     */
    public VoipCallData(VoipDetails voipDetails, VoipPeer voipPeer) {
        this.voipDetails = voipDetails;
        this.voipPeer = voipPeer;
    }

    public VoipDetails getVoipDetails() {
        return this.voipDetails;
    }

    public VoipPeer getVoipPeer() {
        return this.voipPeer;
    }

    public VoipCallData(VoipDetails voipDetails, VoipPeer voipPeer, VoipPOJO voipPojo) {
        this.voipDetails = voipDetails;
        this.voipPeer = voipPeer;
        this.voipPojo = voipPojo;
    }

    public VoipPOJO getVoipPojo() {
        return this.voipPojo;
    }
}
