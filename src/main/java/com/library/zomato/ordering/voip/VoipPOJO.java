/*
 * Gson model of a VoIP push packet carrying sender id, number, packet body, timestamp, tab id and
 * telecom id. VoipPushHandler.handleMqttPushMessage serializes it back to JSON and reads
 * timestamp, tab_id and telecom_id by the @SerializedName keys, so those key strings must stay
 * equal to the matching VoipConstants values.
 */
package com.library.zomato.ordering.voip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoipPOJO implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("number")
    @Expose
    public String number;
    @SerializedName("packet")
    @Expose
    public String packet;
    @SerializedName("timestamp")
    @Expose
    public long timestamp;
    @SerializedName("tab_id")
    @Expose
    public String tabId;
    @SerializedName("telecom_id")
    @Expose
    public String telecomId;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPacket() {
        return packet;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTelecomId() {
        return telecomId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPacket(String packet) {
        this.packet = packet;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTelecomId(String telecomId) {
        this.telecomId = telecomId;
    }
}
