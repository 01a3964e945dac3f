/*
 * Carries the side menu header: title, subtitle, click action, image, right icons and a bottom
 * button, each read from its snake_case key. The right_icons key fills the property icon. Unlike
 * the other four, icon and bottomButton are declared non-nullable. SideMenuData holds it under
 * header_data.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

data class HeaderData(

        @SerializedName("title")
        @Expose
        val title: TextData?,

        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData?,

        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData?,

        @SerializedName("image")
        @Expose
        val image: ImageData?,

        @SerializedName("right_icons")
        @Expose
        val icon: List<IconData>,

        @SerializedName("bottom_button")
        @Expose
        val bottomButton: ButtonData
)
