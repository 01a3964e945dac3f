package app.deals.history.data

/**
 * The section type tells the deserializer and the view how to treat its items.
 */
class DealsHistorySection(
    @d.k.e.z.a @d.k.e.z.c("section_type") var sectionType: String? = null,
    @d.k.e.z.a @d.k.e.z.c("section_items") var sectionItems: List<DealsHistoryItemBase>? = null
)
