/*
 * Gson model for a plan-page section holding text, an image, a heading colour, timer settings, an
 * action button, bottom-sheet content, a country and user data. It nests other models rather than
 * flattening them: "timer_data" becomes TimerConfig, "popup_data" becomes
 * PlanSectionBottomSheetData, "country" becomes Country and "user_data" becomes User. Each of
 * those classes therefore controls its own JSON keys, and every nested field is null when its key
 * is absent. All fields have plain getters and setters with no checks.
 */
package com.application.zomato.red.data;

import app.home.timer.TimerConfig;
import com.application.zomato.data.User;
import com.application.zomato.red.planpage.model.data.Sections;
import com.zomato.ui.android.helpers.Country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuspendedPlanSection extends Sections{

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subheading")
    public String subheading;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * The colour is kept as the server's raw string; nothing here parses it or checks its format.
     */
    @Expose
    @SerializedName("heading_color")
    public String headingColor;

    @Expose
    @SerializedName("timer_data")
    public TimerConfig timerConfig;

    /**
     * ActionButton is unqualified and not imported, so it resolves to a type in this same package.
     */
    @Expose
    @SerializedName("action_button")
    public ActionButton actionButton;

    /**
     * The field name differs from its JSON key "popup_data", so a rename must keep the annotation
     * value.
     */
    @Expose
    @SerializedName("popup_data")
    public PlanSectionBottomSheetData planSectionBottomSheetData;

    @Expose
    @SerializedName("country")
    public Country country;

    /**
     * The key "user_data" maps to a full User object; it is null when the response omits it.
     */
    @Expose
    @SerializedName("user_data")
    public User user;


    public ActionButton getActionButton() {
        return actionButton;
    }

    public Country getCountry() {
        return country;
    }

    public String getHeading() {
        return heading;
    }

    public String getHeadingColor() {
        return headingColor;
    }

    public String getImage() {
        return image;
    }

    public PlanSectionBottomSheetData getPlanSectionBottomSheetData() {
        return planSectionBottomSheetData;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public TimerConfig getTimerConfig() {
        return timerConfig;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public void setActionButton(ActionButton actionButton) {
        this.actionButton = actionButton;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setHeadingColor(String headingColor) {
        this.headingColor = headingColor;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPlanSectionBottomSheetData(PlanSectionBottomSheetData planSectionBottomSheetData) {
        this.planSectionBottomSheetData = planSectionBottomSheetData;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTimerConfig(TimerConfig timerConfig) {
        this.timerConfig = timerConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
