/*
 * Models a single menu row with title, tag, click action and icon, all nullable. Lists of it
 * appear in Section.items, FooterData.items and SideMenuData.bottomSections, and the icon key
 * fills iconData.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData

data class SideBarItem(

        @SerializedName("title")
        @Expose
        val title: TextData?,

        @SerializedName("tag")
        @Expose
        val tag: TagData?,

        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData?,

        @SerializedName("icon")
        @Expose
        val iconData: IconData?
)
