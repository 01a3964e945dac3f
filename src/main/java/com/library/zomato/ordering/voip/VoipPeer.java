/*
 * Gson model of the other party in a call; Lombok @Getter adds getters for name, image and
 * channel_name, and VoipPushHandler parses it from peer_details and passes it to VoipService as
 * JSON.
 */
package com.library.zomato.ordering.voip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class VoipPeer {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("channel_name")
    @Expose
    public String channelName;

    public VoipPeer(String name, String image, String channelName) {
        this.name = name;
        this.image = image;
        this.channelName = channelName;
    }
}
