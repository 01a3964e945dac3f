/*
 * Gson model of a tip section. It holds display strings and their TextData variants, a Currency,
 * the list of selectable amounts with a default, and nested popup, checkbox and clear-button data.
 * Each field has a getter and a setter except image, which has only a getter. Nothing here checks
 * the fields against one another.
 */
package com.library.zomato.ordering.data.tips;

import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RunnrTip {

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Stored as a primitive int, so a missing invalid_method key leaves 0. The Integer getter and
     * setter box and unbox this value.
     */
    @Expose
    @SerializedName("invalid_method")
    public int invalidMethod;

    @Expose
    @SerializedName("sub_title")
    public String subTitle;

    @Expose
    @SerializedName("tip_popup")
    public TipPopup tipPopup;

    @Expose
    @SerializedName("currency")
    public Currency currency;

    /**
     * Starts null and stays null unless the JSON carries tip_amount or setTipAmount is called, so
     * readers must null-check it. The getter returns the same list reference, not a copy.
     */
    @Expose
    @SerializedName("tip_amount")
    public List<Integer> tipAmount = null;

    /**
     * Primitive, so an absent default_tip_amount reads as 0. Nothing here checks that the default
     * is one of the tipAmount entries.
     */
    @Expose
    @SerializedName("default_tip_amount")
    public int defaultTipAmount;

    /**
     * Maps the tip_image key and, unlike the other fields, has no setter.
     */
    @Expose
    @SerializedName("tip_image")
    public String image;

    /**
     * These TextData objects sit beside the plain title and subTitle strings. Both forms are
     * stored independently, and neither is derived from the other.
     */
    @Expose
    @SerializedName("title_obj")
    public TextData titleObject;

    @Expose
    @SerializedName("subtitle1_obj")
    public TextData subtitle1;

    @Expose
    @SerializedName("subtitle2_obj")
    public TextData subtitle2;

    @Expose
    @SerializedName("save_tip_checkbox")
    public SaveTipCheckBox saveTipCheckBox;

    @Expose
    @SerializedName("clear_button")
    public ButtonData clearButton;

    @Expose
    @SerializedName("header_title")
    public String headerTitle;

    @Expose
    @SerializedName("header_sub_title")
    public String headerSubTitle;

    public ButtonData getClearButton() {
        return clearButton;
    }

    public Currency getCurrency() {
        return currency;
    }

    public int getDefaultTipAmount() {
        return defaultTipAmount;
    }

    public String getHeaderSubTitle() {
        return headerSubTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getImage() {
        return image;
    }

    public Integer getInvalidMethod() {
        return invalidMethod;
    }

    public SaveTipCheckBox getSaveTipCheckBox() {
        return saveTipCheckBox;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public TextData getSubtitle1() {
        return subtitle1;
    }

    public TextData getSubtitle2() {
        return subtitle2;
    }

    public List<Integer> getTipAmount() {
        return tipAmount;
    }

    public TipPopup getTipPopup() {
        return tipPopup;
    }

    public String getTitle() {
        return title;
    }

    public TextData getTitleObject() {
        return titleObject;
    }

    public void setClearButton(ButtonData clearButton) {
        this.clearButton = clearButton;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setDefaultTipAmount(int defaultTipAmount) {
        this.defaultTipAmount = defaultTipAmount;
    }

    public void setHeaderSubTitle(String headerSubTitle) {
        this.headerSubTitle = headerSubTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setInvalidMethod(Integer invalidMethod) {
        this.invalidMethod = invalidMethod;
    }

    public void setSaveTipCheckBox(SaveTipCheckBox saveTipCheckBox) {
        this.saveTipCheckBox = saveTipCheckBox;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubtitle1(TextData subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public void setSubtitle2(TextData subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public void setTipAmount(List<Integer> tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setTipPopup(TipPopup tipPopup) {
        this.tipPopup = tipPopup;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleObject(TextData titleObject) {
        this.titleObject = titleObject;
    }
}
