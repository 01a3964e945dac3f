/*
 * Gathers the data for the side menu: sections of rows, footer items, action bar items, bottom
 * rows and a header, all nullable. postbackParams stays a raw string. TabbedPageData carries it
 * under side_menu_data.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.views.actionBar.ActionBarItemData

data class SideMenuData(

        @SerializedName("sections")
        @Expose
        val sections: List<Section>?,

        @SerializedName("footer_data")
        @Expose
        val footerData: FooterData?,

        @SerializedName("action_bar_items")
        @Expose
        val actionBarItems: List<ActionBarItemData>?,

        @SerializedName("bottom_sections")
        @Expose
        val bottomSections: List<SideBarItem>?,

        @SerializedName("header_data")
        @Expose
        val headerData: HeaderData?,

        @SerializedName("postback_params")
        @Expose
        val postbackParams: String?
)
