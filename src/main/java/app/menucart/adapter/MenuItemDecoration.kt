/*
 * Sets the spacing around each row of a RecyclerView whose adapter is a UniversalAdapter. The
 * offsets depend on the type of the row's item and of its neighbours at position - 1 and position
 * + 1. getItemOffsets clears the rect and runs one when-branch for the item's type. It then
 * applies two rules for every type that override the branch: extra top space after a horizontal
 * row of recommended items, and a large bottom gap under the last row. All sizes are dimension
 * resources read through ResourceUtils, so the rect holds pixels.
 */
package app.menucart.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.snippet.support.SnippetMarker
import app.resources3.ResourceUtils

import com.library.zomato.ordering.crystalrevolution.data.EmptySnippetData
import com.library.zomato.ordering.data.MenuPromoV2Data
import com.library.zomato.ordering.menucart.rv.data.MenuExpandableCategoryHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuExpandableHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuRecommendedItemData
import com.library.zomato.ordering.menucart.rv.data.SelectedLocationData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class MenuItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        // Every side starts at 0, so any side no rule touches gets no spacing, and a view whose
        // adapter is not a UniversalAdapter keeps all zeros.
        outRect.set(0, 0, 0, 0)
        // This can be RecyclerView.NO_POSITION (-1) when the view's item is no longer in the
        // adapter; the neighbour lookups through items?.getOrNull then return null instead of
        // throwing.
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (adapter is UniversalAdapter) {
            adapter.getItemOrNull(position)?.let { data ->
                when (data) {
                    is MenuExpandableCategoryHeaderData -> {
                        outRect.top = 0
                        // The order of the when matters: an expanded header gets macro spacing
                        // even when a MenuHeaderData follows, and a collapsed one gets loose
                        // spacing only before a MenuHeaderData.
                        outRect.bottom = when {
                            data.expanded -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                            adapter.getItemOrNull(position + 1) is MenuHeaderData -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                            else -> 0
                        }
                    }
                    is SelectedLocationData -> {
                        val nextData = adapter.items?.getOrNull(position + 1)
                        // A following TagLayoutItemDataType3 gets tight nano spacing; anything
                        // else, including no next item at the end of the list, gets page-side
                        // spacing.
                        if (nextData != null && nextData is TagLayoutItemDataType3) {
                            outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                        } else {
                            outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
                    }
                    is SnippetMarker, is SimpleRestaurantCardType1, is TitleRvData -> {
                        // The rules below run in sequence and a later match overwrites an earlier
                        // one on the same side. Example: a TitleRvData with no bgColor at position
                        // 0, followed by a HorizontalRvData whose first item is
                        // ImageTextSnippetDataType22, first gets bottom = spacing_extra and then
                        // bottom = page_side from the Type22 rule, with top and sides left at 0.
                        val prevData = adapter.items?.getOrNull(position - 1)
                        val nextData = adapter.items?.getOrNull(position + 1)
                        if (prevData != null && prevData is SnippetMarker) {
                            outRect.top = if (prevData !is SnippetMarker && prevData !is HorizontalRvData) {
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                            } else {
                                0
                            }
                        }
                        // A title directly above a horizontal row that starts with
                        // V2ImageTextSnippetDataType1, or directly above such an item itself, gets
                        // page-side space on top.
                        if (data is TitleRvData && nextData is HorizontalRvData &&
                            nextData.horizontalListItems?.getOrNull(0) is V2ImageTextSnippetDataType1
                        ) {
                            outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
                        if (data is TitleRvData && nextData is V2ImageTextSnippetDataType1) {
                            outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
                        // This bottom applies to every item in this branch except an
                        // EmptySnippetData; the Type22, Type10 and tag rules below may still
                        // replace it.
                        if (data !is EmptySnippetData) {
                            outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                        }
                        if (data is ImageTextSnippetDataType13) {
                            outRect.left = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                            outRect.right = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        } else {
                            outRect.left = 0
                            outRect.right = 0
                        }
                        if (data is TitleRvData && nextData is HorizontalRvData &&
                            nextData.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType22
                        ) {
                            // Before a Type22 row, a title with a background colour gets page-side
                            // space above and below with no side inset; without a colour only its
                            // bottom changes.
                            if (data.bgColor != null) {
                                outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                                outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                                outRect.left = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                                outRect.right = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                            } else {
                                outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                            }
                        }
                        // A V2ImageTextSnippetDataType10 gets a page-side top after a Type22 row,
                        // another Type10 or a tag row, and a 0 bottom before a Type10 with a
                        // different bgColor, leaving no gap between the two.
                        if (data is V2ImageTextSnippetDataType10) {
                            if (prevData is HorizontalRvData &&
                                prevData.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType22
                            ) {
                                outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                            } else if (prevData is V2ImageTextSnippetDataType10 || prevData is TagLayoutItemDataType3) {
                                outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                            }
                            if (nextData is V2ImageTextSnippetDataType10 && nextData.bgColor != data.bgColor) {
                                outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                            }
                        }
                        // This applies to every item in the branch and overwrites any top set
                        // above.
                        if (prevData is HorizontalRvData &&
                            prevData.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType22
                        ) {
                            outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        } else if (prevData is SnippetConfigSeparatorType) {
                            outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
                        // A tag row loses its bottom gap before a coloured title, a coloured
                        // horizontal row starting with MenuPromoV2Data, or a Type10 item;
                        // otherwise it keeps the bottom set above.
                        if (data is TagLayoutItemDataType3) {
                            if (nextData is TitleRvData && nextData.bgColor != null) {
                                outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                            } else if (nextData is HorizontalRvData &&
                                nextData.horizontalListItems?.getOrNull(0) is MenuPromoV2Data &&
                                nextData.bgColor != null
                            ) {
                                outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                            } else if (nextData is V2ImageTextSnippetDataType10) {
                                outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                            }
                        }
                    }
                    is V2ImageTextSnippetDataType10 -> {
                        // A Type10 item reaching this branch keeps a 0 bottom unless it is the
                        // last row.
                        val prevData = adapter.items?.getOrNull(position - 1)
                        if (prevData is HorizontalRvData &&
                            prevData.horizontalListItems?.getOrNull(0) is ImageTextSnippetDataType22
                        ) {
                            outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        } else if (prevData is SnippetConfigSeparatorType) {
                            outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
                    }
                    is MenuExpandableHeaderData -> {
                        outRect.top = 0
                        // Only an expanded header that is not directly followed by a category
                        // header gets bottom spacing.
                        outRect.bottom = when {
                            !data.expanded -> 0
                            adapter.getItemOrNull(position + 1) is MenuExpandableCategoryHeaderData -> 0
                            else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                        }
                    }
                    is MenuHeaderData -> {
                        outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                        outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                    else -> Unit
                }
            }
            // This runs after the type branch, so its top wins for any row directly below a
            // horizontal row whose first item is MenuRecommendedItemData; position > 0 keeps the
            // lookup off index -1.
            if (position > 0 &&
                adapter.getItemOrNull(position - 1) is HorizontalRvData &&
                (adapter.getItemOrNull(position - 1) as HorizontalRvData).horizontalListItems?.getOrNull(
                    0
                ) is MenuRecommendedItemData
            ) {
                outRect.top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            }
            // The last row always gets size_100 of bottom space, whatever its branch set; in a
            // list of 3 items this applies at position 2.
            if (position == adapter.items.size - 1) outRect.bottom =
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_100)
        }
    }
}
