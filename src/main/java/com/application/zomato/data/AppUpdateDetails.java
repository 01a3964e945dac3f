/*
 * Maps an app update prompt: whether to show it, whether it blocks use, its texts, button labels
 * and an update URL. The two int flags become booleans, and only the value 1 counts as true.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUpdateDetails implements Serializable {


    @Expose
    @SerializedName("show_prompt")
    public int isUpdateAvailable;

    @Expose
    @SerializedName("is_hard_blocker")
    public int isHardBlocker;

    @Expose
    @SerializedName("title")
    public String updatePromptTitle;

    @Expose
    @SerializedName("description")
    public String updatePromptMessage;

    @Expose
    @SerializedName("negative_button_label")
    public String negativeButtonLabel;

    @Expose
    @SerializedName("positive_button_label")
    public String positiveButtonLabel;

    @Expose
    @SerializedName("positive_button_url")
    public String updateUrl;

    /**
     * Shares its name with the int field, which Java allows; the value 0, or a missing key,
     * returns false.
     */
    public boolean isUpdateAvailable(){
        return isUpdateAvailable == 1;
    }

    public String getUpdatePromptTitle() {
        return updatePromptTitle;
    }

    public String getUpdatePromptMessage() {
        return updatePromptMessage;
    }

    public String getNegativeButtonLabel() {
        return negativeButtonLabel;
    }

    public String getPositiveButtonLabel() {
        return positiveButtonLabel;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    /**
     * Like isUpdateAvailable, only exactly 1 gives true, so 0 or a missing key means no hard
     * blocker.
     */
    public boolean shouldShowHardBlocker(){
        return isHardBlocker == 1;
    }
}
