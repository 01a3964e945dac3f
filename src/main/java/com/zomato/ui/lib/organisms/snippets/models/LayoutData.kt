/*
 * Carries the layout settings for a snippet list: the snippet and layout types, item, section and
 * collapsed counts, the auto-scroll and close-cross flags, the expanded state and the number of
 * visible cards, each mapped to its JSON key. Every field is nullable, and only isExpanded can
 * change after construction.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LayoutData(
    @SerializedName("snippet_type")  @Expose
    val snippetType: String?,
    @SerializedName("layout_type")  @Expose
    val layoutType: String?,
    @SerializedName("max_items")  @Expose
    val maxItems: Int?,
    @SerializedName("section_count")  @Expose
    val sectionCount: Int?,
    @SerializedName("should_auto_scroll")  @Expose
    val shouldAutoScroll: Boolean?,
    @SerializedName("should_show_cross")  @Expose
    val shouldShowCross: Boolean?,
    @SerializedName("collapsed_count")  @Expose
    val collapsedCount: Int?,
    @SerializedName("is_expanded")  @Expose
    var isExpanded: Boolean?,
    @SerializedName("visible_cards")  @Expose
    val visibleCards: Float?,
) : Serializable {
    /**
     * Arguments are positional, so their order must follow the primary constructor; a copy's
     * isExpanded can then change without affecting the source.
     */
    constructor(layoutData: LayoutData) : this(
        layoutData.snippetType,
        layoutData.layoutType,
        layoutData.maxItems,
        layoutData.sectionCount,
        layoutData.shouldAutoScroll,
        layoutData.shouldShowCross,
        layoutData.collapsedCount,
        layoutData.isExpanded,
        layoutData.visibleCards,
    )
}
