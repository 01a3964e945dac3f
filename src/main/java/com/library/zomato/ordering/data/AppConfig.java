/*
 * Holds the app configuration sent by the server as a Gson-mapped object, which OuterContainer can
 * wrap under its "response" key. Many flags arrive as ints, and their boolean getters treat only 1
 * as true, while the matching boolean setters write 1 or 0 back. The status is kept as the string
 * "success" or "failed" behind a boolean getter and setter. Field initializers give the values
 * used when a key is missing from the JSON, because Gson fills an instance made by the default
 * constructor.
 */
package com.library.zomato.ordering.data;

import app.view.ids.common.state.PaymentState;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class AppConfig implements Serializable {

    /**
     * isLoyaltyEnabled treats only 1 as enabled; the field stays 0 when the key is absent, and any
     * other number, such as 2, also reads as disabled.
     */
    @Expose
    @SerializedName("loyalty_enabled")
    public int loyaltyEnabled = 0;

    @Expose
    @SerializedName("referrals_enabled")
    public int referralsEnabled = 0;

    @Expose
    @SerializedName("user_blocked")
    public int userBlocked = 0;

    @Expose
    @SerializedName("chat_client")
    public String chatClient;

    @Expose
    @SerializedName("chat_title")
    public String chatTitle;

    @Expose
    @SerializedName("chat_version")
    public String chatVersion;

    @Expose
    @SerializedName("chat_url")
    public String chatUrl;

    @Expose
    @SerializedName("image_url_params")
    public String imageUrlParams;

    /**
     * Filled from the chat_build_checksum key, which does not match the field's own name.
     */
    @Expose
    @SerializedName("chat_build_checksum")
    public String chatBundleCheckSum;

    /**
     * Starts as "failed", so a reply without this key makes isStatus return false; only the exact,
     * case-sensitive "success" counts as success.
     */
    @Expose
    @SerializedName("status")
    public String status = "failed";

    @Expose
    @SerializedName("chat_update_available")
    public int chatUpdateAvailable;

    @Expose
    @SerializedName("chat_header")
    public String chatHeaderText = "";

    /**
     * Null when the key is absent; getChatTags returns this same map, so changes a caller makes to
     * it show up here.
     */
    @SerializedName("chat_tags")
    @Expose
    public HashMap<String, String> chatTags;

    @SerializedName("can_apply_referral_promo")
    @Expose
    public int canApplyReferralPromo = 0;

    /**
     * Null when the server sends no debounce block, so callers of getLocationSearchDebounceData
     * have to handle that case.
     */
    @SerializedName("location_search_debounce_data")
    @Expose
    public GenericDebounceData locationSearchDebounceData;

    @SerializedName("is_rating_optional")
    @Expose
    public int isRatingOptional = 0;

    /**
     * Has no initializer, so it is 0 (not priority) when absent. setIsPriority stores any int
     * unchanged, yet getIsPriority reports true only for 1, so a stored 2 reads as false.
     */
    @SerializedName("is_priority")
    @Expose
    public int isPriority;

    /**
     * Uses the same 1/0 encoding as the other int flags: setIsTrackUser writes 1 or 0, and
     * getIsTrackUser is true only for 1.
     */
    @SerializedName("track_user")
    @Expose
    public int isTrackUser = 0;

    /**
     * This and the other strings initialised to "" give callers an empty string rather than null
     * when the key is missing from the reply.
     */
    @Expose
    @SerializedName("blocker_message")
    public String blockerMessage = "";

    @Expose
    @SerializedName("support_email")
    public String supportEmail = "";

    @Expose
    @SerializedName("total_orders_value_display")
    public String totalOrdersValueDisplay = "";

    /**
     * Read as a JSON boolean, unlike the 0/1 ints used by most flags here; is_subscribed,
     * show_crystal_flow and show_expanded_cancellation are booleans too.
     */
    @SerializedName("address_template_flow")
    @Expose
    public boolean addressTemplateFlow;

    @Expose
    @SerializedName("total_orders_count")
    public int totalOrdersCount = 0;

    /**
     * A count rather than a flag, so it is read and written as the raw int.
     */
    @SerializedName("unread_notifications")
    @Expose
    public int unread_notifications;

    @SerializedName("is_subscribed")
    @Expose
    public boolean isTreatsSubscribed;

    @SerializedName("membership_url")
    @Expose
    public String treatsMembershipUrl = "";

    @SerializedName("membership_status")
    @Expose
    public String treatsMembershipStatus = "";

    @SerializedName("membership_status_color")
    @Expose
    public String treatsMembershipStatusColor = "";

    /**
     * getAccessTokenInvalid exposes this as the raw int rather than converting it to a boolean.
     */
    @Expose
    @SerializedName("access_token_invalid")
    public int accessTokenInvalid = 0;

    /**
     * Defaults to the inverse of PaymentState.crystalFlowDisabled as it stands when this instance
     * is built, so later changes to that static leave an existing AppConfig unchanged; a
     * show_crystal_flow key in the JSON replaces the default.
     */
    @Expose
    @SerializedName("show_crystal_flow")
    public boolean showCrystalFlow = !PaymentState.crystalFlowDisabled;

    @Expose
    @SerializedName("show_expanded_cancellation")
    public boolean showExpandedCancellation = false;

    public boolean getIsShowCrystalFlow() {
        return showCrystalFlow;
    }

    public boolean isShowExpandedCancellation() {
        return showExpandedCancellation;
    }

    public String getTreatsMembershipStatusColor() {
        return treatsMembershipStatusColor;
    }

    public String getTreatsMembershipStatus() {
        return treatsMembershipStatus;
    }

    public String getTreatsMembershipUrl() {
        return treatsMembershipUrl;
    }

    public int getAccessTokenInvalid() {
        return accessTokenInvalid;
    }

    /**
     * Converts the stored int: 1 gives true, and 0 or any other value gives false.
     */
    public boolean getIsTrackUser() {
        return (isTrackUser == 1);
    }

    public boolean getIsRatingOptional() {
        return (isRatingOptional == 1);
    }

    public GenericDebounceData getLocationSearchDebounceData() {
        return locationSearchDebounceData;
    }

    public boolean getAddressTemplateFlow() {
        return addressTemplateFlow;
    }

    public boolean getIsPriority() {
        return (isPriority == 1);
    }

    public HashMap<String, String> getChatTags() {
        return chatTags;
    }

    public boolean isLoyaltyEnabled() {
        return loyaltyEnabled == 1;
    }

    public boolean isReferralsEnabled() {
        return referralsEnabled == 1;
    }

    public String getChatUrl() {
        return chatUrl;
    }

    public String getImageUrlParams() {
        return imageUrlParams;
    }

    public String getChatVersion() {
        return chatVersion;
    }

    public String getChatBundleCheckSum() {
        return chatBundleCheckSum;
    }

    /**
     * Returns the raw int with no conversion to boolean, unlike the flag getters above.
     */
    public int getChatUpdateAvailable() {
        return chatUpdateAvailable;
    }

    public String getChatTitle() {
        return chatTitle;
    }

    public String getChatClient() {
        return chatClient;
    }

    public void setChatUpdateAvailable(int chatUpdateAvailable) {
        this.chatUpdateAvailable = chatUpdateAvailable;
    }

    public boolean isCanApplyReferralPromo() {
        return canApplyReferralPromo == 1;
    }

    public boolean isUserBlocked() {
        return userBlocked == 1;
    }

    public String getChatHeaderText() {
        return chatHeaderText;
    }

    public String getBlockerMessage() {
        return blockerMessage;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public boolean isTreatsSubscribed() {
        return isTreatsSubscribed;
    }

    /**
     * Calls equals on status, so status must not be null here; the "failed" default and setStatus
     * both keep it non-null.
     */
    public boolean isStatus() {
        return status.equals("success");
    }

    public String getTotalOrdersValueDisplay() {
        return totalOrdersValueDisplay;
    }

    public int getTotalOrdersCount() {
        return totalOrdersCount;
    }

    /**
     * Writes "success" for true and "failed" for false, so isStatus afterwards returns the same
     * boolean.
     */
    public void setStatus(boolean status) {
        this.status = status ? "success" : "failed";
    }

    public void setChatBundleCheckSum(String chatBundleCheckSum) {
        this.chatBundleCheckSum = chatBundleCheckSum;
    }

    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }

    public void setChatClient(String chatClient) {
        this.chatClient = chatClient;
    }

    public void setChatTitle(String chatTitle) {
        this.chatTitle = chatTitle;
    }

    public void setChatVersion(String chatVersion) {
        this.chatVersion = chatVersion;
    }

    /**
     * Stores 1 or 0, so isUserBlocked reads back the boolean passed in.
     */
    public void setUserBlocked(boolean isUserBlocked) {
        this.userBlocked = isUserBlocked ? 1 : 0;
    }

    public void setChatHeaderText(String chatHeaderText) {
        this.chatHeaderText = chatHeaderText;
    }

    public void setChatTags(HashMap<String, String> chatTags) {
        this.chatTags = chatTags;
    }

    public void setLoyaltyEnabled(boolean isLoyaltyEnabled) {
        loyaltyEnabled = isLoyaltyEnabled ? 1 : 0;
    }

    public void setReferralsEnabled(boolean isReferralsEnabled) {
        referralsEnabled = isReferralsEnabled ? 1 : 0;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public void setBlockerMessage(String blockerMessage) {
        this.blockerMessage = blockerMessage;
    }

    public void setAccessTokenInvalid(int accessTokenInvalid) {
        this.accessTokenInvalid = accessTokenInvalid;
    }

    public void setTreatsMembershipUrl(String treatsMembershipUrl) {
        this.treatsMembershipUrl = treatsMembershipUrl;
    }

    public void setTreatsMembershipStatus(String treatsMembershipStatus) {
        this.treatsMembershipStatus = treatsMembershipStatus;
    }

    public void setTreatsMembershipStatusColor(String treatsMembershipStatusColor) {
        this.treatsMembershipStatusColor = treatsMembershipStatusColor;
    }

    public void setTreatsSubscribed(boolean treatsSubscribed) {
        this.isTreatsSubscribed = treatsSubscribed;
    }

    /**
     * Uses the same 1/0 encoding as the other boolean setters, written out as an if/else.
     */
    public void setCanApplyReferralPromo(boolean canApplyReferralPromo) {
        if (canApplyReferralPromo) {
            this.canApplyReferralPromo = 1;
        } else {
            this.canApplyReferralPromo = 0;
        }
    }

    public void setIsTrackUser(boolean isTrackUser) {
        if (isTrackUser) {
            this.isTrackUser = 1;
        } else {
            this.isTrackUser = 0;
        }
    }

    public void setIsPriority(int isPriority) {
        this.isPriority = isPriority;
    }

    public void setAddressTemplateFlow(boolean addressTemplateFlow) {
        this.addressTemplateFlow = addressTemplateFlow;
    }

    public int getUnread_notifications() {
        return unread_notifications;
    }

    public void setUnread_notifications(int unread_notifications) {
        this.unread_notifications = unread_notifications;
    }

    /**
     * Maps the "response" key of the server reply. The constructor creates an AppConfig holding
     * its defaults, so getAppConfigObject returns those defaults rather than null when the key is
     * missing.
     */
    public static class OuterContainer implements Serializable {

        @SerializedName("response")
        @Expose
        public AppConfig config;

        public OuterContainer() {
            config = new AppConfig();
        }

        public AppConfig getAppConfigObject() {
            return config;
        }
    }

    public void setIsShowCrystalFlow(boolean showCrystalFlow) {
        this.showCrystalFlow = showCrystalFlow;
    }

    public void setShowExpandedCancellation(boolean showExpandedCancellation) {
        this.showExpandedCancellation = showExpandedCancellation;
    }

    /**
     * Holds the tuning values read from location_search_debounce_data. All of them are plain ints
     * that stay 0 when absent, and only minCharacters and duration have setters.
     */
    public class GenericDebounceData implements Serializable {

        @Expose
        @SerializedName("min_characters")
        public int minCharacters;

        @Expose
        @SerializedName("threshold_char_length")
        public int thresholdCharLenght;

        @Expose
        @SerializedName("duration")
        public int duration;

        @Expose
        @SerializedName("delay_after_threshold")
        public int delayAfterThreshold;

        @Expose
        @SerializedName("delay_before_threshold")
        public int delayBeforeThreshold;

        public int getMinCharacters() {
            return minCharacters;
        }

        public int getThresholdCharLenght() {
            return thresholdCharLenght;
        }

        public int getDuration() {
            return duration;
        }

        public int getDelayAfterThreshold() {
            return delayAfterThreshold;
        }

        public int getDelayBeforeThreshold() {
            return delayBeforeThreshold;
        }

        public void setMinCharacters(int minCharacters) {
            this.minCharacters = minCharacters;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
