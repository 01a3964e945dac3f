/*
 * One titled block of the history timeline; its sections are read from the JSON key "items", not
 * "sections".
 */
package app.deals.history.data

import com.zomato.ui.lib.data.text.TextData

class DealsHistoryTimeline(
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("title") var title: TextData? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("items") var sections: List<DealsHistorySection>? = null
)
