/*
 * Holds a deals page as Gson parses it: an optional title and an optional list of sections.
 */
package app.deals.details.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DealDetailsPage(
    @SerializedName("page_title")
    @Expose
    val pageTitle: String? = null,

    @SerializedName("sections")
    @Expose
    val sections: List<DealDetailsSection>? = null
)
