/*
 * Supplies the spacing rules for a list backed by a UniversalAdapter by passing lambdas to
 * BaseSpacingConfigurationProvider: a fixed left offset, which items get that offset, whether an
 * item gets top or bottom spacing, the gap between neighbouring items, and a bottom-spacing
 * calculator for items with inner children. Every lambda reads adapter items at call time by
 * position and decides by the types and background colours of the item and its neighbour, so its
 * result follows the adapter's current contents. In the `when` blocks the first matching branch
 * wins, so the order of branches decides the result. The bottom-spacing calculator writes values
 * into BottomSpacingProvider items through the companion helper when asked for inner index 0, and
 * later inner indices read the stored value.
 */
package com.library.zomato.ordering.home

import app.resources3.ResourceUtils
import app.Dimen
import app.snippet.support.BackgroundColorable
import app.snippet.support.BottomSpacingProvider
import app.snippet.support.GridItemProvider
import app.snippet.support.LayoutMarker
import app.snippet.support.SnippetMarker
import app.snippets.callbacks.SnippetActionListener
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.library.zomato.ordering.searchv14.renderers.PillRenderer
import com.library.zomato.ordering.searchv14.viewmodels.ResSeperatorData
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * The left offset is the page side spacing and goes only to SnippetMarker or LayoutMarker items,
 * but never to ImageTextSnippetDataType12 or ImageTextSnippetDataType28, nor to an
 * ImageTextSnippetDataType8 whose layoutConfigData is set. Top spacing is always given between two
 * restaurant cards of the same type, and to ZObdeTorSnippetData or InfoRailSnippetDataType1 right
 * after a V2RestaurantCardDataType3. It is never given to ImageTextSnippetDataType1, nor to a
 * ResSeperatorData that follows a BackgroundColorable. A GridItemProvider gets it exactly when
 * isGridItem is true.
 */
class HomeSpacingConfigurationProvider constructor(
    betweenSpacing: Int = ResourceUtils.resDimensionPixelOffset(Dimen.snippets_between_spacing),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    leftSpacing = { ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_page_side) },
    shouldApplyOffset = { position ->
        (adapter.getItemOrNull(position) is SnippetMarker ||
                adapter.getItemOrNull(position) is LayoutMarker) &&
                adapter.getItemOrNull(position) !is ImageTextSnippetDataType12 &&
                adapter.getItemOrNull(position) !is ImageTextSnippetDataType28 &&
                (adapter.getItemOrNull(position) as? ImageTextSnippetDataType8)?.layoutConfigData == null
    },
    shouldApplyTopSpacing = { position ->
        val items = adapter.items
        val current = items.getOrNull(position)
        val previous = items.getOrNull(position - 1)
        val currentBackground = current as? BackgroundColorable
        val previousBackground = previous as? BackgroundColorable
        (current is SimpleRestaurantCardType1 && previous is SimpleRestaurantCardType1) ||
                (current is V2RestaurantCardDataType1 && previous is V2RestaurantCardDataType1) ||
                (current is V2RestaurantCardDataType3 && previous is V2RestaurantCardDataType3) ||
                (current is ZObdeTorSnippetData && previous is V2RestaurantCardDataType3) ||
                (current is InfoRailSnippetDataType1 && previous is V2RestaurantCardDataType3) ||
                (!(current is ImageTextSnippetDataType1 || (current is ResSeperatorData && previousBackground != null)) &&
                        (if (current is GridItemProvider) current.isGridItem else {
                            // For all other items, top spacing is withheld when the previous item
                            // is a pill row whose first filter button has a background type that
                            // is set and not "white" and the current item is a V2 card. Otherwise
                            // spacing is given to a V2 card after any HorizontalRvData, or to a
                            // TitleRvData with a background after a V2 card. It is also given when
                            // exactly one of the two items has a bgColor. Example: current has a
                            // bgColor and previous does not, so the last alternative is true.
                            !(previous is HorizontalRvData &&
                                    previous.horizontalListItems?.getOrNull(0) is PillRenderer.PillData &&
                                    ((previous.horizontalListItems?.getOrNull(0) as? PillRenderer.PillData)?.data
                                            as? FilterObject.FilterButtonState)?.bgColor?.type != "white" &&
                                    ((previous.horizontalListItems?.getOrNull(0) as? PillRenderer.PillData)?.data
                                            as? FilterObject.FilterButtonState)?.bgColor?.type != null &&
                                    ((current is V2RestaurantCardDataType1 ||
                                            current is V2RestaurantCardDataType3))) &&
                                    (((current is V2RestaurantCardDataType1 ||
                                            current is V2RestaurantCardDataType3) &&
                                            (previous is HorizontalRvData)) ||
                                            (current is TitleRvData &&
                                                    currentBackground != null &&
                                                    (previous is V2RestaurantCardDataType1 ||
                                                            previous is V2RestaurantCardDataType3)) ||
                                            (currentBackground?.bgColor != null &&
                                                    previousBackground?.bgColor == null) ||
                                            (currentBackground?.bgColor == null &&
                                                    previousBackground?.bgColor != null))
                        }
                        ))
    },
    shouldApplyBottomSpacing = { position ->
        val items = adapter.items
        val current = items.getOrNull(position)
        val next = items.getOrNull(position + 1)
        val currentBackground = next as? BackgroundColorable
        when {
            // Two consecutive ZTextViewItemRendererData items stay flush, with no bottom spacing
            // between them.
            adapter.getItemOrNull(position) is ZTextViewItemRendererData &&
                    items.getOrNull(position + 1) is ZTextViewItemRendererData -> false

            // currentBackground is cast from the next item, not the current one. A separator gets
            // no bottom spacing before an item whose background type is set and is not "white".
            current is ResSeperatorData && currentBackground != null &&
                    (currentBackground.bgColor?.type != "white" && currentBackground.bgColor?.type != null) -> false

            // A row starting with ZTagLayoutItemDataType2 gets no bottom spacing when an
            // ActionButtonData follows it.
            current is HorizontalRvData && current.horizontalListItems?.getOrNull(0) is ZTagLayoutItemDataType2 &&
                    next is ActionButtonData -> false

            // This branch and the next must stay above the branch that returns false for the same
            // kind of row. Otherwise a type17 row without bgColor could never get spacing before a
            // title or a V2 card.
            current is HorizontalRvData && current.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType17 &&
                    (current.horizontalListItems?.getOrNull(0) as? ImageTextSnippetDataType17)?.bgColor == null &&
                    next is TitleRvData -> true

            // The same type17 row without bgColor keeps its bottom spacing when a V2 restaurant
            // card follows.
            current is HorizontalRvData && current.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType17 &&
                    (current.horizontalListItems?.getOrNull(0) as? ImageTextSnippetDataType17)?.bgColor == null &&
                    (next is V2RestaurantCardDataType1 ||
                            next is V2RestaurantCardDataType3) -> true

            (current is ZObdeTorSnippetData &&
                    (next is V2RestaurantCardDataType1 ||
                            next is V2RestaurantCardDataType3)) ||
                    (current is InfoRailSnippetDataType1 &&
                            (next is V2RestaurantCardDataType1 || next is V2RestaurantCardDataType3)) -> true

            // Any other type17 row without bgColor gets no bottom spacing. If no branch matches,
            // every item except ImageTextSnippetDataType43 gets spacing.
            current is HorizontalRvData && current.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType17 &&
                    (current.horizontalListItems?.getOrNull(0) as? ImageTextSnippetDataType17)?.bgColor == null -> false

            else -> current !is ImageTextSnippetDataType43
        }
    },
    betweenSpacing = f@ { position: Int ->
        val items = adapter.items
        // The position passed in is the upper item, and the gap computed here lies between it and
        // the item at position + 1.
        val prevItem = items.getOrNull(position)
        // At the last position nextItem is null, so only branches that test prevItem alone, or the
        // default, can match.
        val nextItem = items.getOrNull(position + 1)
        // Branches are checked from top to bottom. A pair that matches an earlier, wider branch
        // never reaches a later, narrower one.
        when {
            (prevItem is HorizontalRvData &&
                    prevItem.horizontalListItems?.getOrNull(0) is PillRenderer.PillData &&
                    ((
                            nextItem is ImageTextSnippetDataType16)
                    )) ||(
                        prevItem is HorizontalRvData &&
                        prevItem.horizontalListItems?.getOrNull(0) is PillRenderer.PillData &&
                        ((prevItem.horizontalListItems?.getOrNull(0) as? PillRenderer.PillData)?.data
                                as? FilterObject.FilterButtonState)?.bgColor?.type != "white" &&
                        ((prevItem.horizontalListItems?.getOrNull(0) as? PillRenderer.PillData)?.data
                                as? FilterObject.FilterButtonState)?.bgColor?.type != null &&
                                ((nextItem is V2RestaurantCardDataType1 ||
                                        nextItem is V2RestaurantCardDataType3)))
                    -> {
                // No gap below a pill row when a type16 snippet follows, or when a V2 card follows
                // and the first filter button has a background type that is set and not "white".
                // This matches the case where such a card also gets no top spacing.
                0
            }
            ((prevItem is ImageTextSnippetDataType16) &&
                    (nextItem is ZCarouselGalleryRvData)) -> {
                // A type16 snippet sits directly on top of a following carousel gallery.
                0
            }
            // Everything after a title or a type35 snippet gets the base gap, whatever the next
            // item is.
            prevItem is TitleRvData ||
                    prevItem is ImageTextSnippetDataType35 -> {
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_base)
            }
            ((nextItem is TitleRvData) &&
                    (prevItem is HorizontalRvData)) -> {
                // A horizontal row followed by a title gets the base gap. This branch is reached
                // before the general title rule below.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_base)
            }
            (nextItem is ActionButtonData) &&
                    (prevItem is ActionButtonData) -> {
                // Two stacked action buttons get the base gap.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_base)
            }

            ((nextItem is HorizontalRvData &&
                    nextItem.horizontalListItems?.getOrNull(0) is PillRenderer.PillData) &&
                    (prevItem is ImageTextSnippetDataType1)) -> {
                // An ImageTextSnippetDataType1 followed by a pill row gets the alone spacing.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_alone)
            }
            (prevItem is HorizontalRvData &&
                    (prevItem.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType5) &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3)) -> {
                // A type5 row before a V2 card gets the loose gap. This branch must stay above the
                // femto branch for type5 rows.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_loose)
            }
            (prevItem is HorizontalRvData &&
                    (prevItem.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType17) &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3)) -> {
                // A type17 row before a V2 card also gets the loose gap.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_loose)
            }
            ((prevItem is InfoRailSnippetDataType1) &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3)) -> {
                // An info rail before a V2 card gets the loose gap.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_loose)
            }
            ((prevItem is ZObdeTorSnippetData) &&
                    (nextItem is V2RestaurantCardDataType1 ||
                            nextItem is V2RestaurantCardDataType3)) -> {
                // A ZObdeTorSnippetData before a V2 card gets the loose gap.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_loose)
            }
            ((prevItem is ZObdeTorSnippetData) &&
                    (nextItem is V2RestaurantCardDataType1 ||
                            nextItem is V2RestaurantCardDataType3)) -> {
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_loose)
            }
            ((prevItem is InfoRailSnippetDataType1) &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3)) -> {
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_loose)
            }
            (prevItem is HorizontalRvData &&
                    prevItem.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType5) -> {
                // A type5 row followed by anything except a V2 card, which was handled above, gets
                // the femto gap.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_femto)
            }

            ((prevItem is ImageTextSnippetDataType13) &&
                    (nextItem is HorizontalRvData &&
                            nextItem.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType17)) -> {
                // A type13 snippet followed by a type17 row gets the page side spacing.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_page_side)
            }


            (prevItem is HorizontalRvData &&
                    prevItem.horizontalListItems?.getOrNull(0) is PillRenderer.PillData &&
                    (nextItem is ImageTextSnippetDataType13)) -> {
                // A pill row followed by a type13 snippet also gets the page side spacing.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_page_side)
            }

            // Two consecutive ImageTextSnippetDataType2 items get the base gap.
            prevItem is ImageTextSnippetDataType2 &&
                    nextItem is ImageTextSnippetDataType2 -> {
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_base)
            }

            nextItem is TitleRvData -> {
                // Any pair not matched so far that ends in a title gets the loose gap.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_loose)
            }

            (prevItem is HorizontalRvData &&
                    prevItem.horizontalListItems?.getOrNull(0) is PillRenderer.PillData) &&
                    (nextItem is HorizontalRvData &&
                            nextItem.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType2) -> {
                // No gap between a pill row and a following row that starts with
                // ImageTextSnippetDataType2.
                0
            }

            (prevItem is HorizontalRvData &&
                    (prevItem.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType17) &&
                    nextItem is TitleRvData) -> {
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_base)
            }

            (prevItem is HorizontalRvData &&
                    (prevItem.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType43) &&
                    nextItem is SectionHeaderVR.Data) -> {
                // A type43 row before a section header gets a zero-size dimension.
                ResourceUtils.resDimensionPixelOffset(Dimen.dimen_0)
            }

            (prevItem is ZResCardBaseData) &&
                    (nextItem is TitleRvData) -> {
                ResourceUtils.resDimensionPixelOffset(Dimen.size_20)
            }

            (prevItem is ZResCardBaseData) &&
                    nextItem is HorizontalRvData -> {
                // A restaurant card based on ZResCardBaseData followed by a horizontal row gets
                // the size_20 gap.
                ResourceUtils.resDimensionPixelOffset(Dimen.size_20)
            }

            (prevItem is ZCarouselGalleryRvData) &&
                    nextItem is TitleRvData -> {
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_loose)
            }
            (prevItem is HorizontalRvData &&
                    (prevItem.horizontalListItems?.getOrNull(0) is ZV2ImageTextSnippetDataType16) &&
                    (nextItem is ZButtonItemRendererData)) -> {
                // A ZV2ImageTextSnippetDataType16 row sits directly on top of a following button.
                ResourceUtils.resDimensionPixelOffset(Dimen.dimen_0)
            }

            (prevItem is ImageTextSnippetDataType1) && (nextItem is ImageTextSnippetDataType1) -> {
                // Two consecutive ImageTextSnippetDataType1 items get the base gap.
                ResourceUtils.resDimensionPixelOffset(Dimen.sushi_spacing_base)
            }

            else -> {
                // Every other pair gets the constructor's betweenSpacing, which defaults to the
                // snippets between spacing dimension.
                betweenSpacing
            }
        }
    },

    viewHolderOffsetPredicate = { vh ->
        (vh is SnippetActionListener)
    },

    bottomSpacingCalculator = { parentPosition, innerItemIndex, totalInternalItems, bottomSpacingLambda ->
        val element = adapter.getItemOrNull(parentPosition)
        (element as? BottomSpacingProvider)?.let { provider ->
            val spacing =  if (innerItemIndex > 0){
                // Inner items after the first read the value stored on the provider. They rely on
                // an earlier call for index 0 having set it.
                provider.bottomSpacing
            } else {
                // For the first inner item, the stored spacings are computed for the run of
                // consecutive providers that starts at this parent. totalInternalItems is passed
                // as the stopping position, and a null from the lambda counts as 0.
                applySpacingUntilMaxPositionOrRowBottomSpacingStoreLastItem(adapter, parentPosition, totalInternalItems) { bottomSpacingLambda(it) ?: 0 }
                // This read comes after the helper call, so it returns the value the helper may
                // just have written onto this provider.
                provider.bottomSpacing
            }
            // A parent that is not a BottomSpacingProvider makes the calculator return null.
            spacing
        }
    }
) {

    // Example with providers at 3, 4 and 5, a non-provider at 6, and maxPosition 10: the call
    // recurses 3 to 4 to 5. Since 6 is not a provider, bottomSpacing(5) is stored on 5, then 4
    // copies it from 5, and 3 copies it from 4. All three end up with the spacing computed for 5,
    // and the lambda runs once. Recursion depth grows with the length of the run.
    companion object {
        // Walks forward while the following items also carry a bottom spacing, then copies
        // each next item's spacing back onto the item before it.
        fun applySpacingUntilMaxPositionOrRowBottomSpacingStoreLastItem(
            adapter: UniversalAdapter,
            startPosition: Int,
            maxPosition: Int,
            bottomSpacing: (Int) -> Int
        ) {
            // The lambda is called even when the item is missing or is not a provider. In that
            // case its result is dropped and nothing is stored.
            fun updateSpacing(i: Int) {
                val spacing = bottomSpacing(i)
                adapter.getItemOrNull(i)?.let { item ->
                    if (item is BottomSpacingProvider) {
                        item.bottomSpacing = spacing
                    }
                }
            }

            // Reaching maxPosition ends the walk, and the item there gets its own computed value
            // even if further providers follow.
            if (startPosition >= maxPosition) {
                updateSpacing(startPosition)
                return
            }

            // The walk continues only while the following item is a BottomSpacingProvider.
            val nextItem = adapter.getItemOrNull(startPosition + 1)
            if (nextItem is BottomSpacingProvider) {
                // The recursion must finish before the copy below, so the next item already holds
                // the final value of the run when it is read.
                applySpacingUntilMaxPositionOrRowBottomSpacingStoreLastItem(adapter, startPosition + 1, maxPosition, bottomSpacing)
                // If the current item is missing or is not a provider, nothing is copied onto it,
                // but the items after it have already been updated.
                adapter.getItemOrNull(startPosition)?.let { currentItem ->
                    (currentItem as? BottomSpacingProvider)?.let { provider ->
                        provider.bottomSpacing = nextItem.bottomSpacing
                    }
                }
            } else {
                // The run ends here, so this item, the last provider in the run, gets the value
                // computed for its own position.
                updateSpacing(startPosition)
            }
        }
    }
}
