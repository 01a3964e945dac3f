/*
 * Describes one section of the deals page as Gson reads it: a type string and its list of section
 * items.
 */
package app.deals.details.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DealDetailsSection(
    @SerializedName("section_type")
    @Expose
    val sectionType: String?         = null,

    @SerializedName("section_items")
    @Expose
    val sectionItems: List<DealDetailsSectionItem>? = null
)
