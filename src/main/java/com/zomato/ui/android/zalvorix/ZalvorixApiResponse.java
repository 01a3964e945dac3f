package com.zomato.ui.android.zalvorix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.polling.SubscriberChannel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model for the zalvorix API response. It holds the list of bars plus the channel used for
 * live updates.
 */
public class ZalvorixApiResponse implements Serializable {
    
    @SerializedName("data")
    @Expose
    public ArrayList<ZalvoRixApiData> zalvoRixList = new ArrayList<>();
    
    @SerializedName("subscriber_channel") @Expose
    public SubscriberChannel subscriberChannel;
    
    public ArrayList<ZalvoRixApiData> getZalvoRixList() {
        return zalvoRixList;
    }

    public SubscriberChannel getSubscriberChannel() {
        return subscriberChannel;
    }
}
