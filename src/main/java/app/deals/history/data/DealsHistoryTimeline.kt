package app.deals.history.data

import com.zomato.ui.lib.data.text.TextData

/**
 * The JSON key is "items" but it holds sections, not cards.
 */
class DealsHistoryTimeline(
    @d.k.e.z.a @d.k.e.z.c("title") var title: TextData? = null,
    @d.k.e.z.a @d.k.e.z.c("items") var sections: List<DealsHistorySection>? = null
)
