/*
 * Describes one side menu section: a type string, image, icon, title, tag, click action and a
 * nested list of SideBarItem rows, all nullable. SideMenuData keeps these in sections, and the
 * JSON key tag fills the property tagData.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

data class Section(
        @SerializedName("type")
        @Expose
        val type: String?,

        @SerializedName("image")
        @Expose
        val image: ImageData?,

        @SerializedName("icon")
        @Expose
        val icon: IconData?,

        @SerializedName("title")
        @Expose
        val title: TextData?,

        @SerializedName("tag")
        @Expose
        val tagData: TagData?,

        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData?,

        @SerializedName("items")
        @Expose
        val items: List<SideBarItem>?
)
