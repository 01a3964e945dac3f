/*
 * Gson model of one page tab: a title and its sections, both nullable.
 */
package app.deals.unlock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class DealsTab(
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("sections")
    @Expose
    var sections: MutableList<DealsSection>? = null
)
