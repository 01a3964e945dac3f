/*
 * Gson model for a search header: a title, a list of tabs (null when absent from the JSON) and an
 * optional right-side action button.
 */
package app.data.search;

import com.zomato.ui.lib.data.button.ButtonData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeaderData2 {
    @Expose
    @SerializedName("header_title")
    public String headerTitle;

    @Expose
    @SerializedName("tabs")
    public List<TabItem> tabs = null;

    @Expose
    @SerializedName("header_right_action_button")
    public ButtonData headerRightActionButton;
}
