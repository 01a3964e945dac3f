/*
 * A flatter, mostly string form of promo-code display data: state, title, subtitle, a button
 * title, an icon string and right-hand labels. It also nests an ApplyPopupObject with its own
 * title, message and two button labels. Gson fills everything, and values are read through
 * getters. There are no setters, so values change only through the public fields.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoCodeDetails implements Serializable {

    @Expose
    @SerializedName("state")
    public String state;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("button_title")
    public String buttonTitle;

    /**
     * Plain string. Nothing here checks whether it holds a URL, a name or anything else.
     */
    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("apply_popup_obj")
    public ApplyPopupObject applyPopupObj;

    @Expose
    @SerializedName("right_button_title")
    public String rightButtonTitle;

    @Expose
    @SerializedName("right_title")
    public String rightTitle;

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getIcon() {
        return icon;
    }

    public ApplyPopupObject getApplyPopupObj() {
        return applyPopupObj;
    }

    public String getRightButtonTitle() {
        return rightButtonTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    /**
     * Popup text read from apply_popup_obj. btn_label and cancel_btn_label give the labels of its
     * two buttons. Any of the four fields stays null if its key is absent.
     */
    public static class ApplyPopupObject implements Serializable{
        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("msg")
        public String msg;

        @Expose
        @SerializedName("btn_label")
        public String btnLabel;

        @Expose
        @SerializedName("cancel_btn_label")
        public String cancelBtnLabel;

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public String getBtnLabel() {
            return btnLabel;
        }

        public String getCancelBtnLabel() {
            return cancelBtnLabel;
        }
    }
}
