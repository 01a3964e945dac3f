package app.data.search;

import com.zomato.ui.lib.data.button.ButtonData;

import d.k.e.z.a;
import d.k.e.z.c;

import java.util.List;

/**
 * Header of a search page: a title, a tab list and an optional right-hand action button.
 */
public class HeaderData2 {
    @a
    @c("header_title")
    public String headerTitle;

    @a
    @c("tabs")
    public List<TabItem> tabs = null;

    @a
    @c("header_right_action_button")
    public ButtonData headerRightActionButton;
}
