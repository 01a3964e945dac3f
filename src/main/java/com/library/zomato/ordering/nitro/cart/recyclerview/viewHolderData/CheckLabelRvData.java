/*
 * Backs a check-label row. It is a CustomRecyclerViewData that also implements
 * ZCheckLabel.LabelData2, so the same object supplies the id, title, subtitle, checked state and
 * separator flag.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class CheckLabelRvData extends CustomRecyclerViewData implements ZCheckLabel.LabelData2 {

    public int id;
    public CharSequence title;
    public CharSequence subTitle;
    public boolean isChecked;
    public boolean showSeparator = false;

    /**
     * Always returns null, and setImageUrl below discards its argument, so this row never carries
     * an image.
     */
    @Override
    public String getImageUrl() {
        return null;
    }

    public void setImageUrl(String iconImageUrl) {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public CharSequence getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Part of LabelData2, so the checked state can be written through that interface as well as
     * read.
     */
    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean isShowSeparator() {
        return showSeparator;
    }

    public void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }
}
