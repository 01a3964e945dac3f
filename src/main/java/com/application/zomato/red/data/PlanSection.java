/*
 * Gson-mapped model for a plan-page section that holds a heading, a subheading, a list of plan
 * items and an optional popup. Each JSON key comes from @SerializedName, so renaming a Java field
 * does not affect parsing, but changing an annotation value does. The nested popup class maps the
 * server's left and right button fields onto the DualButtonDialog.DialogData getters, so that
 * dialog can read the popup directly without a separate conversion step.
 */
package com.application.zomato.red.data;

import app.gold.cart2.DualButtonDialog;
import com.application.zomato.red.planpage.model.data.Sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanSection extends Sections {
    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subheading")
    public String subheading;

    @Expose
    @SerializedName("items")
    public List<PlanSectionItem> items;

    /**
     * Null when the response has no "popup" key. There is no setter, so it is filled only by Gson
     * or by writing the public field; the same holds for subheading.
     */
    @Expose
    @SerializedName("popup")
    public PlanSectionPopup popup;

    public String getHeading() {
        return heading;
    }

    public List<PlanSectionItem> getItems() {
        return items;
    }

    public PlanSectionPopup getPopup() {
        return popup;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setItems(List<PlanSectionItem> items) {
        this.items = items;
    }

    /**
     * The left button maps to the negative action and the right button to the positive one.
     * Swapping these getters would swap which button text and colour the dialog uses for each
     * action.
     */
    public static class PlanSectionPopup implements DualButtonDialog.DialogData {
        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("subtitle")
        public String subtitle;

        @Expose
        @SerializedName("left_button_text")
        public String leftButtonText;

        @Expose
        @SerializedName("right_button_text")
        public String rightButtonText;

        @Expose
        @SerializedName("left_button_color")
        public String leftButtonColor;

        @Expose
        @SerializedName("right_button_color")
        public String rightButtonColor;

        @Override
        public String getNegativeColor() {
            return leftButtonColor;
        }

        @Override
        public String getPositiveColor() {
            return rightButtonColor;
        }

        @Override
        public String getPositiveText() {
            return rightButtonText;
        }

        @Override
        public String getNegativeText() {
            return leftButtonText;
        }

        @Override
        public String getSubtitle() {
            return subtitle;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }
}
