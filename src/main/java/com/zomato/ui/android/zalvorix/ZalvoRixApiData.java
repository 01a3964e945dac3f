/*
 * Gson model for one zalvorix entry, bound to the JSON keys named on each field. Getters return
 * the parsed values, with three exceptions. The two action texts pass through Strings.htmlToText
 * on every call. The two is_action_icon ints become booleans that are true only for 1.
 * persistantState is read from the "type" key.
 */
package com.zomato.ui.android.zalvorix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;

import java.io.Serializable;

public class ZalvoRixApiData implements Serializable {
    
    @SerializedName("zalvorix_id")
    @Expose
    public String zalvorixId;
    
    @SerializedName("zalvorix_status")
    @Expose
    public int status;
    
    @SerializedName("icon")
    @Expose
    public String imageUrl;
    
    @SerializedName("lottie_url")
    @Expose
    public String lottieUrl;
    
    /**
     * The JSON key "type" maps to the persistence flag here, not to the ZalvoRixData type codes.
     */
    @SerializedName("type")
    @Expose
    public int persistantState;
    
    @SerializedName("title")
    @Expose
    public String title;
    
    @SerializedName("description")
    @Expose
    public String subtext;
    
    @SerializedName("tap_deeplink") @Expose
    public String zalvorixClickDeeplink;
    
    /**
     * The JSON "first" action fills the right-icon fields. Any value other than 1, including the 0
     * left by a missing key, makes getShowRightIconAction false.
     */
    @SerializedName("first_is_action_icon") @Expose
    public int showRightIconAction;
    
    @SerializedName("first_action_text") @Expose
    public String rightIconActionText;
    
    @SerializedName("first_deeplink") @Expose
    public String rightIconActionDeeplink;
    
    /**
     * The JSON "second" action fills the left-icon fields, with the same 1-only rule for
     * getShowLeftIconAction.
     */
    @SerializedName("second_is_action_icon") @Expose
    public int showLeftIconAction;
    
    @SerializedName("second_action_text") @Expose
    public String leftIconActionText;
    
    @SerializedName("second_deeplink") @Expose
    public String leftIconActionDeeplink;
    
    /**
     * Kept as the raw string from the response; no getter here parses it.
     */
    @SerializedName("booking_consider_time")
    @Expose
    public String bookingConsiderTime;
    
    public String getZalvorixClickDeeplink() {
        return zalvorixClickDeeplink;
    }
    
    public String getZalvorixId() {
        return zalvorixId;
    }
    
    public String getBookingConsiderTime() {
        return bookingConsiderTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLeftIconActionDeeplink() {
        return leftIconActionDeeplink;
    }
    
    public String getLeftIconActionText() {
    	// Converted on every call, so the field itself still holds the markup as received.
    	return Strings.htmlToText(leftIconActionText);
    }

    public String getLottieUrl() {
        return lottieUrl;
    }
    
    public int getPersistantState() {
        return persistantState;
    }
    
    public String getRightIconActionDeeplink() {
        return rightIconActionDeeplink;
    }
    
    public String getRightIconActionText() {
    	return Strings.htmlToText(rightIconActionText);
    }
    
    /**
     * Example: 1 gives true; 0, 2 or a missing key gives false.
     */
    public boolean getShowLeftIconAction() {
        return showLeftIconAction == 1;
    }
    
    public boolean getShowRightIconAction() {
        return showRightIconAction == 1;
    }
   
    public int getStatus() {
        return status;
    }

    public String getSubtext() {
        return subtext;
    }
    
    public String getTitle() {
        return title;
    }
}
