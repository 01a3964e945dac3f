/*
 * Holds the state of one check-label entry as public fields, exposes it through the
 * ZCheckLabel.LabelData2 getters, and lets callers update the checked flag with setChecked.
 */
package app.booking.viewmodel;

import android.text.TextUtils;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public class CheckLabelItem implements ZCheckLabel.LabelData2 {
    public boolean checked;
    public CharSequence title;
    public Integer count;
    public boolean selectable;
    public boolean showSeparator = false;
    @Override
    public CharSequence getTitle() {
        // A null or empty title becomes an empty string, so this getter never returns null.
        return !TextUtils.isEmpty(title) ? title : "";
    }

    @Override
    public CharSequence getSubTitle() {
        // TextUtils.isEmpty(null) is true, so this always returns an empty string.
        return !TextUtils.isEmpty(null) ? null : "";
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isShowSeparator() {
        return showSeparator;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
