/*
 * Wraps a notification settings response parsed from JSON. Its "response" object holds a status, a
 * message and a "settings" object with one "Email" group and one "Device" group of integer
 * preferences. Each outer accessor reaches through notifResponse, settingsPreferences and the
 * matching group, so reads and writes act on that one shared nested object. Every level is built
 * by a field initializer, so a newly constructed instance can be read and written at once.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationPreferences implements Serializable {

    @Expose
    @SerializedName("response")
    public NotificationPreferencesResponse notifResponse = new NotificationPreferencesResponse();

    /**
     * Reads the email group's "ACTIVITY_ACTIVITY" key; the word miscellaneous in the accessor name
     * is not the JSON key.
     */
    public int getEmailMiscellaneous() {
        return notifResponse.settingsPreferences.emailPrefs.emailMiscellaneous;
    }

    public void setEmailMiscellaneous(int emailMiscellaneous) {
        notifResponse.settingsPreferences.emailPrefs.emailMiscellaneous = emailMiscellaneous;
    }

    /**
     * Push values come from the "Device" group, whose keys repeat those of the "Email" group, so
     * one key name, here "REVIEW_ACTIVITY", feeds two separate values.
     */
    public int getPushNotificationReviewActivity() {

        return notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationReviewActivity;
    }

    public void setPushNotificationReviewActivity(int pushNotificationReviewActivity) {
        notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationReviewActivity = pushNotificationReviewActivity;
    }

    public int getPushNotificationPhotoActivity() {
        return notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationPhotoActivity;
    }

    public void setPushNotificationPhotoActivity(int pushNotificationPhotoActivity) {
        this.notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationPhotoActivity = pushNotificationPhotoActivity;
    }

    public int getPushNotificationFollow() {
        return notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationFollow;
    }

    public void setPushNotificationFollow(int pushNotificationFollow) {
        this.notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationFollow = pushNotificationFollow;
    }

    public int getPushNotificationJoin() {

        return notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationJoin;
    }

    public void setPushNotificationJoin(int pushNotificationJoin) {
        this.notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationJoin = pushNotificationJoin;
    }

    public int getPushNotificationZUpdate() {
        return notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationZUpdate;
    }

    public void setPushNotificationZUpdate(int pushNotificationZUpdate) {
        this.notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationZUpdate = pushNotificationZUpdate;
    }

    /**
     * Like getEmailMiscellaneous, this maps to "ACTIVITY_ACTIVITY", but in the device group.
     */
    public int getPushNotificationMiscellaneous() {
        return notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationMiscellaneous;
    }

    public void setPushNotificationMiscellaneous(int pushNotificationMiscellaneous) {
        this.notifResponse.settingsPreferences.deviceNotifPrefs.pushNotificationMiscellaneous = pushNotificationMiscellaneous;
    }

    public int getEmailReviewActivity() {
        return notifResponse.settingsPreferences.emailPrefs.emailReviewActivity;
    }

    public void setEmailReviewActivity(int emailReviewActivity) {
        notifResponse.settingsPreferences.emailPrefs.emailReviewActivity = emailReviewActivity;
    }

    public int getEmailPhotoActivity() {
        return notifResponse.settingsPreferences.emailPrefs.emailPhotoActivity;
    }

    public void setEmailPhotoActivity(int emailPhotoActivity) {
        notifResponse.settingsPreferences.emailPrefs.emailPhotoActivity = emailPhotoActivity;
    }

    public int getEmailFollow() {
        return notifResponse.settingsPreferences.emailPrefs.emailFollow;
    }

    public void setEmailFollow(int emailFollow) {
        notifResponse.settingsPreferences.emailPrefs.emailFollow = emailFollow;
    }

    public int getEmailZUpdate() {
        return notifResponse.settingsPreferences.emailPrefs.emailZUpdate;
    }

    public void setEmailZUpdate(int emailZUpdate) {
        notifResponse.settingsPreferences.emailPrefs.emailZUpdate = emailZUpdate;
    }

    public int getEmailJoin() {
        return notifResponse.settingsPreferences.emailPrefs.emailJoin;
    }

    public void setEmailJoin(int emailJoin) {
        notifResponse.settingsPreferences.emailPrefs.emailJoin = emailJoin;
    }

    public int getEmailWeeklyNewsLetter() {
        return notifResponse.settingsPreferences.emailPrefs.emailWeeklyNewsLetter;
    }

    public void setEmailWeeklyNewsLetter(int emailWeeklyNewsLetter) {
        notifResponse.settingsPreferences.emailPrefs.emailWeeklyNewsLetter = emailWeeklyNewsLetter;
    }

    /**
     * Returns the response's status string, which stays "" unless parsing sets it.
     */
    public String getResponseStatus() {
        return notifResponse.status;
    }


    /**
     * Top-level object under "response"; settingsPreferences starts as an empty SettingsPrefs, so
     * the outer accessors find a non-null chain on a fresh instance.
     */
    public static class NotificationPreferencesResponse implements Serializable{

        @Expose
        @SerializedName("status")
        public String status = "";

        @Expose
        @SerializedName("message")
        public String message = "";

        @Expose
        @SerializedName("settings")
        public SettingsPrefs settingsPreferences = new SettingsPrefs();

    }

    /**
     * Splits the preferences into the "Email" and "Device" objects; when Gson builds this through
     * its no-argument constructor, a missing key keeps the default group from these initializers.
     */
    public static class SettingsPrefs implements Serializable{

        @Expose
        @SerializedName("Email")
        public EmailPreferences emailPrefs = new EmailPreferences();

        @Expose
        @SerializedName("Device")
        public DeviceNotifPreferences deviceNotifPrefs = new DeviceNotifPreferences();
    }

    /**
     * Each value is the int straight from the JSON and no accessor turns it into a boolean, so
     * callers see whatever number was sent. emailJoin has no initializer but, as an int field,
     * still starts at 0.
     */
    public static class EmailPreferences implements Serializable{

        @Expose
        @SerializedName("REVIEW_ACTIVITY")
        public int emailReviewActivity = 0;

        @Expose
        @SerializedName("PHOTO_ACTIVITY")
        public int emailPhotoActivity = 0;

        @Expose
        @SerializedName("USER_FOLLOW")
        public int emailFollow = 0;

        @Expose
        @SerializedName("ZOMATO_UPDATES")
        public int emailZUpdate = 0;

        @Expose
        @SerializedName("FRIEND_JOINED")
        public int emailJoin;

        @Expose
        @SerializedName("WEEKLY_NEWSLETTER")
        public int emailWeeklyNewsLetter=0;

        @Expose
        @SerializedName("ACTIVITY_ACTIVITY")
        public int emailMiscellaneous=0;
    }

    /**
     * Mirrors EmailPreferences key for key, holding push notification values that all default to
     * 0.
     */
    public static class DeviceNotifPreferences implements Serializable{

        @Expose
        @SerializedName("REVIEW_ACTIVITY")
        public int pushNotificationReviewActivity = 0;

        @Expose
        @SerializedName("PHOTO_ACTIVITY")
        public int pushNotificationPhotoActivity = 0;

        @Expose
        @SerializedName("USER_FOLLOW")
        public int pushNotificationFollow = 0;

        @Expose
        @SerializedName("FRIEND_JOINED")
        public int pushNotificationJoin = 0;

        @Expose
        @SerializedName("ZOMATO_UPDATES")
        public int pushNotificationZUpdate = 0;

        @Expose
        @SerializedName("ACTIVITY_ACTIVITY")
        public int pushNotificationMiscellaneous = 0;

        @Expose
        @SerializedName("WEEKLY_NEWSLETTER")
        public int pushNotificationWeeklyNewsLetter = 0;
    }

}
