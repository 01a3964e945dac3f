/*
 * Backs one checkable label row. It keeps the title, a key-value pair, the checked flag and
 * optional image and separator settings, which the ZCheckLabel.LabelData2 interface reads and
 * writes.
 */
package com.library.zomato.ordering.nitro.home.filter.data;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public class CheckModel implements ZCheckLabel.LabelData2 {
    public CharSequence title;
    public String key;
    public String value;
    /**
     * Starts false in both constructors. Only setChecked or direct field access changes it.
     */
    public boolean isChecked;
    public String imageUrl = "";
    public boolean showSeparator = true;

    /**
     * Leaves imageUrl at its initial empty string and showSeparator at true. The four-argument
     * form differs only in also setting imageUrl, which becomes null if null is passed.
     */
    public CheckModel(CharSequence title, String key, String value) {
        this.title = title;
        this.key = key;
        this.value = value;
    }
    public CheckModel(CharSequence title, String key, String value,String imageUrl) {
        this.title = title;
        this.key = key;
        this.value = value;
        this.imageUrl = imageUrl;
    }

    public String getKey() {
        return key;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean isShowSeparator() {
        return showSeparator;
    }

    @Override
    public CharSequence getSubTitle() {
        return null;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }

    public void setSubTitle(CharSequence subTitle) {
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
