/*
 * A Sections subclass describing a membership card: background color and image, a profile image,
 * title, heading and subheading with their own color strings, a flag for a gold image and a
 * progress bar block. Gson fills each field from the key in its @SerializedName, and every field
 * except bgImage also has a setter. The boolean stays false when should_show_gold_image is
 * missing.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MembershipSection extends Sections {
    @Expose
    @SerializedName("background_color")
    public String backgroundColor;
    /**
     * bgImage reads the image key, while image below reads profile_image; keep the two apart when
     * mapping JSON.
     */
    @Expose
    @SerializedName("image")
    public String bgImage;
    /**
     * Holds the progress_bar_data object as an ImageTextSnippetDataType15, and is null when that
     * key is absent.
     */
    @Expose
    @SerializedName("progress_bar_data")
    public ImageTextSnippetDataType15 goldUnlocksData;
    @Expose
    @SerializedName("heading")
    public String heading;
    @Expose
    @SerializedName("heading_color")
    public String headingColor;
    @Expose
    @SerializedName("profile_image")
    public String image;
    @Expose
    @SerializedName("should_show_gold_image")
    public boolean shouldShowGoldImage;
    @Expose
    @SerializedName("subheading")
    public String subheading;
    @Expose
    @SerializedName("subheading_color")
    public String subheadingColor;
    @Expose
    @SerializedName("title")
    public String title;
    /**
     * Each text has its own color string; none of them is parsed in this class.
     */
    @Expose
    @SerializedName("title_color")
    public String titleColor;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getBgImage() {
        return this.bgImage;
    }

    public ImageTextSnippetDataType15 getGoldUnlocksData() {
        return this.goldUnlocksData;
    }

    public String getHeading() {
        return this.heading;
    }

    public String getHeadingColor() {
        return this.headingColor;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * getShouldShowGoldImage and isShouldShowGoldImage both return the same field.
     */
    public boolean getShouldShowGoldImage() {
        return this.shouldShowGoldImage;
    }

    public String getSubheading() {
        return this.subheading;
    }

    public String getSubheadingColor() {
        return this.subheadingColor;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleColor() {
        return this.titleColor;
    }

    public boolean isShouldShowGoldImage() {
        return this.shouldShowGoldImage;
    }

    public void setBackgroundColor(String str) {
        this.backgroundColor = str;
    }

    public void setGoldUnlocksData(ImageTextSnippetDataType15 imageTextSnippetDataType15) {
        this.goldUnlocksData = imageTextSnippetDataType15;
    }

    public void setHeading(String str) {
        this.heading = str;
    }

    public void setHeadingColor(String str) {
        this.headingColor = str;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setShouldShowGoldImage(boolean shouldShowGoldImage) {
        this.shouldShowGoldImage = shouldShowGoldImage;
    }

    public void setSubheading(String str) {
        this.subheading = str;
    }

    public void setSubheadingColor(String str) {
        this.subheadingColor = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setTitleColor(String str) {
        this.titleColor = str;
    }
}
