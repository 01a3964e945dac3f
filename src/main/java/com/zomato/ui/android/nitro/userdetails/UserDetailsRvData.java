package com.zomato.ui.android.nitro.userdetails;

/**
 * A user-details row (e.g. the diner's name, phone and e-mail on the booking screen): a title, the
 * details text, a description line, and whether the green tick shows beside it.
 */
public class UserDetailsRvData {

    public String title;
    public String text;
    public String description;
    public boolean showTickIcon;

    public UserDetailsRvData(String title, String text, String description, boolean showTickIcon) {
        this.title = title;
        this.text = text;
        this.description = description;
        this.showTickIcon = showTickIcon;
    }
}
