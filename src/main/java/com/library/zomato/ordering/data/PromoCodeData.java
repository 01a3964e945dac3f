/*
 * Holds one promo-code entry for display as Gson reads it: texts, an icon, two buttons, a click
 * action and two popup objects. One popup is filled from the apply key and the other from the
 * remove key. Only getters exist, and every field is null until parsed. Unlike the other data
 * classes here, it does not implement Serializable.
 */
package com.library.zomato.ordering.data;

import com.zomato.ui.lib.data.IconData;
import com.zomato.ui.lib.data.action.ActionItemData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeData {

    public ButtonData getBottomButton() {
        return bottomButton;
    }

    public String getState() {
        return state;
    }

    public String getCode() {
        return code;
    }

    public ButtonData getRightButton() {
        return rightButton;
    }

    public PopupObject getRemovePopupObj() {
        return removePopupObj;
    }

    public PopupObject getApplyPopupObj() {
        return applyPopupObj;
    }

    public TextData getSubtitle() {
        return subtitle;
    }

    public TextData getRightTitle() {
        return rightTitle;
    }

    public TextData getTitle() {
        return title;
    }

    public IconData getRightIcon() {
        return rightIcon;
    }

    public ActionItemData getClickAction() {
        return clickAction;
    }

    @Expose
    @SerializedName("title")
    public TextData title;

    @Expose
    @SerializedName("subtitle")
    public TextData subtitle;

    @Expose
    @SerializedName("right_title")
    public TextData rightTitle;

    @Expose
    @SerializedName("right_icon")
    public IconData rightIcon;

    /**
     * Raw state string from the server. Nothing in this class interprets its values.
     */
    @Expose
    @SerializedName("state")
    public String state;

    @Expose
    @SerializedName("right_button")
    public ButtonData rightButton;

    @Expose
    @SerializedName("bottom_button")
    public ButtonData bottomButton;

    @Expose
    @SerializedName("code")
    public String code;

    /**
     * Both popups share the PopupObject type. Which one a value belongs to depends only on the
     * JSON key that filled it, remove_popup_obj or apply_popup_obj.
     */
    @Expose
    @SerializedName("remove_popup_obj")
    public PopupObject removePopupObj;

    @Expose
    @SerializedName("apply_popup_obj")
    public PopupObject applyPopupObj;

    /**
     * Action data for a tap on the entry. It stays null when click_action is absent, so a reader
     * must check for null before use.
     */
    @Expose
    @SerializedName("click_action")
    public ActionItemData clickAction;
}
