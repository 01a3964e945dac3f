/*
 * Gives the base spacing provider four lambdas over adapter positions for a restaurant page list.
 * The first returns a spacing value. The second and fourth decide per position from the item's
 * data type, and the fourth also checks the next item's type. The third returns false for every
 * position. Each lambda looks items up by position, so it follows the adapter's current contents.
 */
package com.application.zomato.newRestaurant.uiHelpers

import app.resources3.ResourceUtils
import app.snippet.support.SnippetMarker
import app.utils.ViewUtils2
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.RestaurantRatingViewRendererData
import com.application.zomato.newRestaurant.models.UploadProgressData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.CardStackItemsRendererData
import com.library.zomato.ordering.searchv14.viewmodels.ResSeperatorData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.helper.DummyViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class RestaurantSpacingConfigurationProvider(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    {
        /**
         * Both listed types get the page side spacing, and any other item gets betweenSpacing.
         * With the default argument, all three branches give the same value.
         */
        when {
                ViewUtils2.getItemSafely(adapter.items, it) is ImageTextSnippetDataType13 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                ViewUtils2.getItemSafely(adapter.items, it) is V2ImageTextSnippetDataType10 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                else -> betweenSpacing
            }
    },
    {
        (adapter.getItemOrNull(it) is SnippetMarker &&
                adapter.getItemOrNull(it) !is DummyViewData &&
                adapter.getItemOrNull(it) !is V2ImageTextSnippetDataType10 &&
                adapter.getItemOrNull(it) !is CardStackItemsRendererData &&
                adapter.getItemOrNull(it) !is TagLayoutItemDataType3) ||
                adapter.getItemOrNull(it) is UploadProgressData
    },
    {
        // This rule is off for every position.
        false
    },
    {
        val currItem = adapter.getItemOrNull(it)
        // At the last position this is null, which the UploadProgressData-with-null branch below
        // relies on.
        val nextItem = adapter.getItemOrNull(it + 1)
        // Branches are checked in order. For example, TagLayoutItemDataType3 followed by
        // ResSeperatorData gives false before the SnippetMarker check is reached, while the same
        // item followed by anything else falls through to the later branches.
        when {
            currItem is TagLayoutItemDataType3 &&
                    nextItem is ResSeperatorData -> false
            currItem is V2ImageTextSnippetDataType10 -> true
            currItem is SnippetMarker &&
                    currItem !is DummyViewData -> true
            // Rating and upload progress items are included only according to the type of the item
            // after them.
            currItem is RestaurantRatingViewRendererData &&
                    nextItem is UploadProgressData -> true
            currItem is UploadProgressData &&
                    nextItem is ZTextViewItemRendererData -> true
            currItem is RestaurantRatingViewRendererData &&
                    nextItem is ZTextViewItemRendererData -> true
            currItem is RestaurantRatingViewRendererData &&
                    nextItem is DummyViewData -> true
            currItem is DummyViewData &&
                    nextItem is ZTextViewItemRendererData -> true
            currItem is UploadProgressData &&
                    nextItem == null -> true
            else -> false
        }
    })
