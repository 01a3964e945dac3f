/*
 * Carries what a recycler row needs to render one NitroTextView: the text, paddings and line
 * spacing, colour, background, alpha and a map from text to deeplink. The item's view type and its
 * NitroTextView type are plain fields changed through setters. The colour is kept two ways, as a
 * type index in textViewColor and as the resolved colour in textColorValue. The two colour setters
 * keep these in step: setting a type resolves its colour through NitroTextView.colorForType, while
 * setting a colour directly replaces the type with -2147483647.
 */
package com.zomato.ui.android.nitro.item_nitrotextview;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import app.resources2.ColorRes;
import app.recyclerview.core.TypedItem;

import java.util.HashMap;

public class NitroTextViewRvData implements TypedItem, UniversalRvData{
    public int type;
    public String text;
    public int topPadding;
    public int bottomPadding;
    public int sidePadding;
    public int lineSpacing;
    public int textViewColor;
    public int textColorValue;
    public HashMap<String,String> textToDeeplinkMap = new HashMap<String, String>(0);
    public int nitroTextViewType;
    public int backgroundColor;
    public float alpha;

    public NitroTextViewRvData(){
        type = -1;
        textViewColor = 0;
        // Resolved from type 0 so that textColorValue matches textViewColor from the start.
        textColorValue = NitroTextView.colorForType(0);
        textToDeeplinkMap = new HashMap<String, String>(0);
        alpha = 1f;
        // This is a colour resource id, not a resolved colour value, and getItemBackgroundColor
        // returns it unchanged.
        backgroundColor = ColorRes.color_transparent;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The four item paddings always report 0; the text's own spacing is held separately in
     * topPadding, bottomPadding and sidePadding.
     */
    public int getItemTopPadding() {
        return 0;
    }

    public int getItemBottomPadding() {
        return 0;
    }

    public int getItemStartPadding() {
        return 0;
    }

    public int getItemEndPadding() {
        return 0;
    }

    public int getItemBackgroundColor() {
        return backgroundColor;
    }

    public int getNitroTextViewType() {
        return nitroTextViewType;
    }

    public float getAlpha() {
        return alpha;
    }

    public String getText() {
        return text;
    }

    public void setNitroTextViewType(int nitroTextViewType) {
        this.nitroTextViewType = nitroTextViewType;
    }

    public int getTextViewColor() {
        return textViewColor;
    }

    public int getTextColorValue() {
        return textColorValue;
    }

    public HashMap<String, String> getTextToDeeplinkMap() {
        return textToDeeplinkMap;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public int getSidePadding() {
        return sidePadding;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setTextViewColor(int textViewColor) {
        // The colour is resolved before the type is stored, so both fields describe the same type;
        // for example, setTextViewColor(0) restores the same pair the constructor sets.
        this.textColorValue = NitroTextView.colorForType(textViewColor);
        this.textViewColor = textViewColor;

    }

    public void setTextColorValue(int textColorValue) {
        // A direct colour no longer comes from any type, so textViewColor is overwritten with
        // -2147483647 and later reads of the type return that value, not the earlier one.
        this.textViewColor = -2147483647;
        this.textColorValue = textColorValue;
    }

    public void setTextToDeeplinkMap(HashMap<String, String> textToDeeplinkMap) {
        // Stores the caller's map itself, so later changes to that map show up here; passing null
        // replaces the empty default.
        this.textToDeeplinkMap = textToDeeplinkMap;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setSidePadding(int sidePadding) {
        this.sidePadding = sidePadding;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
