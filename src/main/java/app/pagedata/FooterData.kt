/*
 * Wraps the footer's list of SideBarItem entries, which may be null.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FooterData(

        @SerializedName("items")
        @Expose
        val items: List<SideBarItem>?
)
