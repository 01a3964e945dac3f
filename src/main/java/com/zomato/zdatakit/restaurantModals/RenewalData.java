/*
 * Holds a renewal prompt's title, subtitle, action label and deeplink, mapped by Gson from JSON,
 * with plain getters and setters.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RenewalData implements Serializable {
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    /**
     * The action label and the deeplink are independent strings; nothing here checks or joins
     * them.
     */
    @SerializedName("action_text")
    @Expose
    public String actionText;

    @SerializedName("deeplink")
    @Expose
    public String deeplink;

    public String getActionText() {
        return actionText;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
