package com.library.zomato.ordering.feed.ui.utils

import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType3Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType4Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType9Data
import com.library.zomato.ordering.feed.snippet.model.HorizontalButtonsSnippetData
import com.library.zomato.ordering.feed.snippet.model.HorizontalTagsSnippetData
import com.library.zomato.ordering.feed.snippet.model.TruncatedTextSnippetData
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import app.feed.review.FeedPostRefs
import core.commons.design.res.R
import app.resources3.ResourceUtils

/**
 * Spacing rules for feed items. Every callback looks items up by adapter position with
 * getItemOrNull, so a position past the end gives null, and null matches none of the type checks.
 */
class FeedSpacingConfigProvider(adapter: UniversalAdapter,
        betweenSpacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)) :
        BaseSpacingConfigurationProvider(

    betweenSpacing = {
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    },

    shouldApplyBottomSpacing = {
        val currentItem = adapter.getItemOrNull(it)
        // no default bottom spacing after horizontal lists, view pagers, titles, post refs,
        // separators and info rails
        if (currentItem is HorizontalRvData || currentItem is BaseViewPagerSnippetData<*>
                || currentItem is TitleRvData || currentItem is FeedPostRefs ||
                currentItem is SnippetConfigSeparatorType || currentItem is InfoRailSnippetDataType1) {
            // These item types never get the default bottom gap.
            false
        } else {
            // All other items, including null at an out-of-range position, get the bottom gap.
            true
        }
    },

    shouldApplyTopSpacing = {
        val currentItem = adapter.getItemOrNull(it)
        val nextItem = adapter.getItemOrNull(it + 1)

        it == 0 || (currentItem is TitleRvData && nextItem is HorizontalRvData)
    },

    shouldApplyOffset = {
        val currentItem = adapter.getItemOrNull(it)
        val nextItem = adapter.getItemOrNull(it + 1)

        // horizontal lists always get the gap, tag rows never do
        currentItem is HorizontalRvData || (currentItem !is HorizontalTagsSnippetData &&
                !((nextItem is FeedSnippetType3Data) ||
                        (currentItem is FeedSnippetType3Data &&
                                nextItem is SnippetConfigSeparatorType) ||
                        (currentItem is SnippetConfigSeparatorType &&
                                nextItem is FeedSnippetType4Data) ||
                        (currentItem is TitleRvData && nextItem is FeedSnippetType3Data)) &&
                ((currentItem is HorizontalButtonsSnippetData &&
                        nextItem is FeedSnippetType9Data) ||
                        !((currentItem is HorizontalButtonsSnippetData &&
                                nextItem is SnippetConfigSeparatorType) ||
                                (currentItem is FeedSnippetType4Data) ||
                                (currentItem is FeedSnippetType9Data) ||
                                (nextItem is HorizontalButtonsSnippetData) ||
                                (currentItem is TruncatedTextSnippetData) ||
                                (nextItem is FeedSnippetType9Data) ||
                                (nextItem is UniversalOverlayData)
                                )))
    },

    betweenSpacing = { pos ->
        val currentData = adapter.getItemOrNull(pos)
        val nextData = adapter.getItemOrNull(pos + 1)

        if (currentData is ImageTextSnippetDataType17 || currentData is InfoRailSnippetDataType1) {
            // Type 17 image text and info rail snippets always take loose spacing after them,
            // whatever comes next, because this branch is checked first.
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        } else if (nextData is UniversalOverlayData) {
            // An overlay coming next takes the alone spacing, unless the current item already
            // matched the branch above.
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
        } else if (currentData is HorizontalRvData && nextData !is FeedSnippetType3Data) {
            // After a horizontal list the alone spacing is used, except when a type 3 feed snippet
            // follows, which falls through to betweenSpacing.
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
        } else {
            // Default gap between snippets, the extra spacing unless the constructor is given
            // another value.
            betweenSpacing
        }
    })
