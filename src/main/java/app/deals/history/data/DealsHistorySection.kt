/*
 * Groups the entries of one timeline block: section_type labels the group, and section_items may
 * mix any DealsHistoryItemBase implementations.
 */
package app.deals.history.data

class DealsHistorySection(
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("section_type") var sectionType: String? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("section_items") var sectionItems: List<DealsHistoryItemBase>? = null
)
