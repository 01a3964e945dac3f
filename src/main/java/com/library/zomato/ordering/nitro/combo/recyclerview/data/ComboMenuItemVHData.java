/*
 * Extends the menu page's item row with settings a combo row needs: line limits for title and
 * description, a flag for hiding the customisation text, the row's position and an optional combo
 * subtext. setData fills the row from a ZMenuItem through the base class and then lets the combo
 * subtext replace whatever subtext the base class chose.
 */
package com.library.zomato.ordering.nitro.combo.recyclerview.data;

import android.text.TextUtils;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;

public class ComboMenuItemVHData extends MenuPageMenuItemRvData {
    public int maxTitleLines;
    public int maxDescriptionLines;
    public boolean removeCustomizationText;
    public int position;
    public String comboSubText;

    public String getComboSubText() {
        return comboSubText;
    }

    public int getMaxDescriptionLines() {
        return maxDescriptionLines;
    }

    public int getMaxTitleLines() {
        return maxTitleLines;
    }

    public int getPosition() {
        return position;
    }

    public boolean isRemoveCustomizationText() {
        return removeCustomizationText;
    }

    public void setComboSubText(String comboSubText) {
        this.comboSubText = comboSubText;
    }

    /**
     * comboSubText must be set before this call, because it is only read here.
     */
    @Override
    public void setData(ZMenuItem data, double userRating) {
        super.setData(data, userRating);

        // super.setData runs first so that a non-empty combo subtext overwrites the base subtext;
        // a null or empty one keeps whatever the base class set.
        if (!TextUtils.isEmpty(comboSubText)) {
            setSubText(comboSubText);
        }
    }

    public void setMaxDescriptionLines(int maxDescriptionLines) {
        this.maxDescriptionLines = maxDescriptionLines;
    }

    public void setMaxTitleLines(int maxTitleLines) {
        this.maxTitleLines = maxTitleLines;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRemoveCustomizationText(boolean removeCustomizationText) {
        this.removeCustomizationText = removeCustomizationText;
    }

    @Override
    public int getType() {
        return 3;
    }
}
