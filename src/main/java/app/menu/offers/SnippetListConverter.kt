/*
 * Flattens a list of snippet responses into the flat row list that a RecyclerView renders, and
 * builds the view renderers bound to interaction providers. convertSnippetList walks the snippets
 * in order and places each one's rows between its optional top and bottom separators. It picks
 * rows by the snippet data's class and, for item-list snippets, also by the layout's snippetType
 * string. An item-list snippet can become a title row, bare grid rows or one horizontal rail, plus
 * a bottom button. Before building rows the converter writes layout state into the response
 * objects: visible cards, span config, background color and min line counts. The min-lines helpers
 * measure each item's text at a per-card width derived from the device width, and getRenderers
 * builds a fresh renderer list for the two providers.
 */
package app.menu.offers

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.menucart.helpers.MenuRvListHelperSushiExtraSpacing as SpacingConfig8
import com.library.zomato.ordering.menucart.helpers.MenuRvListHelperSushiPageSideSpacing as SpacingConfig9
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.renderers.RecommendedSearchViewRenderer
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36Item
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import app.ui.snippets.ImageTextType38Adapter as ImageTextRenderer
import app.menu.rv.renderers.CrystalTextViewSnippetType34Delegate as MenuItemRenderer
import app.menu.adapters.RecommendedMenuItemDelegate
import app.menu.rv.renderers.MenuReviewSectionVR as SnippetRenderer
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.FontIds
import app.view.ids.SnippetTracker
import com.library.zomato.ordering.utils.SeenIdStore
import app.resources3.ResourceUtils
import app.snippet.support.BackgroundColorable
import app.snippet.support.GridItemProvider
import app.snippet.support.SpanLayoutAware
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.rv.data.ErrorResponseData
import app.rv.data.SectionHeaderData as SectionHeaderData2
import app.ui.color.EmptyStateImages
import app.ui.models.contract.TitleProvider
import app.ui.models.contract.VisibleCardsHolder
import d.b.b.a.q.zbutton.ZButtonItemData
import app.ui.snippets.ImageTextType22Delegate
import app.ui.snippets.ImageTextType23Delegate
import app.ui.snippets.ImageTextSnippetType25Delegate
import app.ui.snippets.ImageTextSnippetType29Delegate
import app.ui.snippets.ImageTextType2Delegate
import app.ui.snippets.ImageTextV2Type1Delegate
import app.ui.snippets.ImageTextType32Delegate
import app.ui.snippets.ImageTextType10Adapter
import app.ui.snippets.ImageTextType39Adapter
import app.ui.snippets.ImageTextType11Adapter
import app.ui.snippets.ImageTextType3Adapter
import app.ui.snippets.HorizontalListActionAdapter
import app.ui.snippets.ImageTextType41Renderer
import app.ui.snippets.ImageTextType42Renderer
import app.ui.snippets.ImageTextType4Delegate
import app.ui.snippets.ImageTextType17Delegate
import app.ui.snippets.ImageTextType5Delegate
import app.ui.snippets.ImageTextType18Delegate
import app.ui.snippets.SnippetRenderer18
import app.ui.snippets.SelectCityItemRenderer
import app.ui.snippets.SnippetRenderer20
import app.ui.snippets.SnippetRenderer21
import app.ui.snippets.SnippetRenderer22
import app.ui.snippets.SnippetRenderer23
import app.feature.horizontaloverlay.TrackableViewRenderer
import restaurant.features.adapters.RestaurantFeaturesAdapter
import d.k.d.j.e.k.r0
import app.extensions.getMaxLineCount

/**
 * A common converter from a list of [SnippetResponseData] to list of UniversalRvData
 */
class SnippetListConverter {
    /**
     * Holds only functions and keeps no state between calls, but convertSnippetList mutates the
     * snippet and item objects it is given, so converting the same response again rewrites those
     * fields.
     */
    companion object {
        /**
         * Returns a new mutable list, and a null or empty input gives an empty list. A snippet
         * whose data class matches no branch adds only its separators. Example: a snippet with a
         * top separator, a title, three rail items and a list action gives the separator, then a
         * TitleRvData, then one HorizontalRvData holding four entries.
         */
        fun convertSnippetList(
            snippetResponseDataList: List<SnippetResponseData>?,
            filterInfo: SearchData.FilterInfo? = null
        ): MutableList<UniversalRvData> {

            // Rows are appended in snippet order, so each snippet's rows stay together and the
            // output keeps the input order.
            val items = ArrayList<UniversalRvData>()
            snippetResponseDataList?.let { list ->
                for (snippetResponseData in list) {
                    // The data object's class picks the branch below; type, the layout's
                    // snippetType string, only refines item-list snippets and the bottom button's
                    // layout.
                    val snippetDataType = snippetResponseData.snippetData
                    val type = snippetResponseData.layoutData?.snippetType
                    // Tracking is collected for every snippet before dispatch, including snippets
                    // that match no branch and add no rows.
                    SnippetTracker.collectTracking(snippetDataType)

                    // The separator object itself is added as a row, ahead of this snippet's own
                    // rows.
                    snippetResponseData.snippetConfig?.topSeparator?.snippetConfigSeparatorType?.let {
                        items.add(it)
                    }

                    when {
                        // This check runs first, so any list response is handled here even if its
                        // data would also match a later class check.
                        snippetDataType is SnippetItemListResponse<*> -> {
                            // This is the same object as snippetDataType, read again through a
                            // safe cast; a null item list skips the loop.
                            val itemList =
                                (snippetResponseData.snippetData as? SnippetItemListResponse<*>)?.itemList
                            // Every item that implements VisibleCardsHolder gets the layout's
                            // visibleCards as a float, for all list layouts including the special
                            // cases below. For example, 2 becomes 2.0f on each card; if layoutData
                            // or visibleCards is null, the items keep their own value.
                            itemList?.forEach {
                                val data = it as? VisibleCardsHolder
                                snippetResponseData.layoutData?.visibleCards?.toFloat()?.let { value ->
                                    data?.visibleCards = value
                                }
                            }
                            // Three snippetType strings get dedicated layouts; every other value,
                            // null included, takes the generic title-and-rail path in else.
                            when (type) {
                                "image_text_snippet_type_19" -> {
                                    // Only ImageTextSnippetDataType19 items are kept, each wrapped
                                    // with the tag "type_19"; items of any other class are
                                    // dropped.
                                    val mutableList = mutableListOf<TypedItemHolder>()
                                    snippetDataType.itemList?.forEach {
                                        (it as? ImageTextSnippetDataType19)?.let { item ->
                                            mutableList.add(TypedItemHolder("type_19", item))
                                        }
                                    }
                                    // All kept items become one carousel row, and shouldAutoScroll
                                    // is passed through even when it is null.
                                    items.add(
                                        ZCarouselGalleryRvData(
                                            mutableList,
                                            snippetResponseData.layoutData?.shouldAutoScroll
                                        )
                                    )
                                }

                                "image_text_snippet_type_36" -> {
                                    // Keeps only ImageTextSnippetDataType36 items, in their
                                    // original order.
                                    val mutableList = mutableListOf<ImageTextSnippetDataType36>()
                                    snippetDataType.itemList?.forEach {
                                        (it as? ImageTextSnippetDataType36)?.let { item ->
                                            mutableList.add(item)
                                        }
                                    }
                                    // Unlike the generic path, this title row is added even when
                                    // both the title text and the title image are empty. It gets
                                    // no background color and no right-button visibility LiveData.
                                    items.add(
                                        TitleRvData(
                                            snippetDataType.titleData,
                                            snippetDataType.subtitleData,
                                            null,
                                            buttonData = snippetDataType.rightButton,
                                            titleImage = snippetDataType.titleImage,
                                            letterSpacing =
                                                if (snippetDataType.letterSpacingDisabled == true) {
                                                    // Spacing drops to zero only when
                                                    // letterSpacingDisabled is exactly true; null or
                                                    // false keeps the fraction from the letter-spacing
                                                    // dimension.
                                                    0f
                                                } else {
                                                    ResourceUtils.getFraction(DimenRes.letter_spacing_2)
                                                },
                                            hideRightButtonLD = null,
                                            verticalSubtitles = snippetDataType.verticalSubtitles
                                        )
                                    )
                                    // All kept items go into a single row placed right after the
                                    // title.
                                    items.add(ImageTextSnippetDataType36Item(mutableList))
                                }

                                "tag_layout_type_1" -> {
                                    // Items are copied only when itemList is an ArrayList at
                                    // runtime. Any other list type fails the safe cast, and an
                                    // empty tag layout is still added.
                                    val mutableList = mutableListOf<Any>()
                                    (snippetDataType.itemList as? ArrayList<Any>)?.let {
                                        mutableList.addAll(it)
                                    }
                                    items.add(
                                        TitleRvData(
                                            snippetDataType.titleData,
                                            snippetDataType.subtitleData,
                                            null,
                                            buttonData = snippetDataType.rightButton,
                                            titleImage = snippetDataType.titleImage,
                                            letterSpacing =
                                                if (snippetDataType.letterSpacingDisabled == true) {
                                                    0f
                                                } else {
                                                    ResourceUtils.getFraction(DimenRes.letter_spacing_2)
                                                },
                                            hideRightButtonLD = null,
                                            verticalSubtitles = snippetDataType.verticalSubtitles
                                        )
                                    )
                                    // Only TagLayoutItemDataType1 entries reach the tag layout;
                                    // entries of other classes are dropped.
                                    items.add(
                                        TagLayoutDataType1(
                                            mutableList.filterIsInstance<com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1>()
                                        )
                                    )
                                }

                                else -> {
                                    // On the generic path, layout data and background color are
                                    // first pushed into each item; the items then become either
                                    // grid rows or one rail.
                                    val layoutConfigData = snippetResponseData.layoutData
                                    val bgColor = snippetDataType.bgColor
                                    // This pass uses the raw bgColor, so items receive it even
                                    // when its type is white. The title, rail and button below get
                                    // null in that case.
                                    snippetDataType.itemList?.forEach {
                                        // Each SpanLayoutAware item gets its own SpanLayoutConfig
                                        // built from the layout data; items of other classes are
                                        // left untouched.
                                        layoutConfigData?.let { layoutConfigData1 ->
                                            (it as? SpanLayoutAware)?.spanLayoutConfig =
                                                SpanLayoutConfig.fromLayoutData(layoutConfigData1)
                                        }
                                        bgColor?.let { bgColor1 ->
                                            (it as? BackgroundColorable)?.bgColor = bgColor1
                                        }
                                    }

                                    // A null item list skips the title, the rows and the bottom
                                    // button together, even when a title is set.
                                    snippetDataType.itemList?.let {
                                        // A MutableLiveData is created only when a list action
                                        // exists. The same instance goes to the title as
                                        // hideRightButtonLD and to the action as visibleLD, which
                                        // links the two. Without a list action it stays null.
                                        val actionLayoutVisibility =
                                            snippetDataType.listAction?.let { r<Boolean>() }

                                        val bgColor2 = snippetDataType.bgColor
                                        // The comparison ignores case, so "White" and "WHITE" also
                                        // clear the color; a null bgColor stays null.
                                        val bgColor1 = if ("white".equals(
                                                bgColor2?.type,
                                                true
                                            )
                                        ) {
                                            null
                                        } else {
                                            snippetDataType.bgColor
                                        }

                                        // A title row needs either non-empty title text or a
                                        // non-empty title image URL; a subtitle alone adds no
                                        // title.
                                        if (!TextUtils.isEmpty(snippetDataType.titleData?.text)
                                            || !TextUtils.isEmpty(snippetDataType.titleImage?.url)
                                        ) {
                                            items.add(
                                                TitleRvData(
                                                    snippetDataType.titleData,
                                                    snippetDataType.subtitleData,
                                                    bgColor1,
                                                    snippetDataType.rightButton,
                                                    titleImage = snippetDataType.titleImage,
                                                    letterSpacing =
                                                        if (snippetDataType.letterSpacingDisabled == true) {
                                                            0f
                                                        } else {
                                                            ResourceUtils.getFraction(DimenRes.letter_spacing_2)
                                                        },
                                                    hideRightButtonLD = actionLayoutVisibility,
                                                    verticalSubtitles = snippetDataType.verticalSubtitles
                                                )
                                            )
                                        }
                                        // Only the exact string "grid" takes this path. Each item
                                        // becomes its own top-level row with isGridItem set, and
                                        // the list action is never added here.
                                        if (layoutConfigData?.layoutType == "grid") {
                                            it.forEach { item ->
                                                (item as? GridItemProvider)?.isGridItem = true
                                                // Type 24 items that were already seen are skipped
                                                if (item is ImageTextSnippetDataType24 &&
                                                    item.id?.let { id -> SeenIdStore.getSeenIds().contains(id) } == true
                                                ) {
                                                    return@forEach
                                                }
                                                // Null items are skipped rather than added as rows.
                                                items.add(item ?: return@forEach)
                                            }
                                        } else {
                                            // For the rail, null items are dropped and the rest
                                            // are copied into the rail's own list. The copy holds
                                            // the same item objects, so the min-line writes below
                                            // still reach the rail's items.
                                            val itemsList = ArrayList<UniversalRvData>(it.filterNotNull())
                                            // The list action is placed after all items and gets
                                            // the shared visibility LiveData before it is added.
                                            snippetDataType.listAction?.let { listAction ->
                                                snippetDataType.listAction?.visibleLD =
                                                    actionLayoutVisibility

                                                itemsList.add(listAction)
                                            }

                                            // Only the first item's class decides whether min
                                            // lines are set. Items of other classes are skipped by
                                            // the safe casts. Every type-3 item gets title and
                                            // subtitle min lines measured over the whole list,
                                            // including the non-type-3 entries, which count as
                                            // empty text.
                                            if (it.getOrNull(0) is ImageTextSnippetDataType3) {
                                                it.forEach { rvData ->
                                                    (rvData as? ImageTextSnippetDataType3)?.let { item ->
                                                        item.subtitleMinLines = getType3SubtitleMinLines(it)
                                                    }
                                                    (rvData as? ImageTextSnippetDataType3)?.let { item ->
                                                        item.titleMinLines = getType3TitleMinLines(it)
                                                    }
                                                }
                                            }
                                            // Type 41 items reuse the type-3 title measurement,
                                            // which reads titles only through TitleProvider.
                                            if (it.getOrNull(0) is ImageTextSnippetDataType41) {
                                                it.forEach { rvData ->
                                                    (rvData as? ImageTextSnippetDataType41)?.let { item ->
                                                        item.titleMinLines = getType3TitleMinLines(it)
                                                    }
                                                }
                                            }
                                            if (it.getOrNull(0) is ImageTextSnippetDataType42) {
                                                // Measured once before the loop, then written to
                                                // every type-42 item in the list.
                                                val subtitleMinLines = getType42MinLines(it)
                                                it.forEach { rvData ->
                                                    (rvData as? ImageTextSnippetDataType42)?.let { item ->
                                                        item.subtitleMinLines = subtitleMinLines
                                                    }
                                                }
                                            }
                                            // A rail whose first item is
                                            // V2ImageTextSnippetDataType1 hides its scroll bar; an
                                            // empty list gives true, because a missing first item
                                            // is not that type.
                                            val showScrollBar = it.getOrNull(0) !is V2ImageTextSnippetDataType1
                                            val bgLayout = snippetDataType.bgLayout
                                            // A background layout switches to the overlay rail.
                                            // That row gets no scroll-bar flag, so showScrollBar
                                            // affects only the plain rail.
                                            if (bgLayout != null) {
                                                items.add(
                                                    HorizontalOverlayRvData(
                                                        bgLayout,
                                                        itemsList,
                                                        bgColor1
                                                    )
                                                )
                                            } else {
                                                items.add(
                                                    HorizontalRvData(
                                                        horizontalListItems = itemsList,
                                                        bgColor = bgColor1
                                                    ).apply { shouldShowScrollBar = showScrollBar }
                                                )
                                            }
                                        }

                                        // The button row is added after the title and the rows, in
                                        // both grid and rail modes, and only when its text is
                                        // non-empty.
                                        snippetDataType.bottomButton?.let { bottomButton ->
                                            if (!TextUtils.isEmpty(bottomButton.text)) {
                                                // For image_text_snippet_type_38 the button wraps
                                                // its content and gets its own padding with zero
                                                // bottom and end margins. Every other type gets a
                                                // full-width button and a default LayoutConfigData.
                                                val width =
                                                    if (type == "image_text_snippet_type_38")
                                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                                    else LinearLayout.LayoutParams.MATCH_PARENT
                                                // A missing type or size falls back to "solid" or
                                                // "large". color is null and colorInt always comes
                                                // from the red 400 color resource, whatever the
                                                // response holds.
                                                val buttonData = ZButtonItemData(
                                                    width = width,
                                                    height = LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    type = bottomButton.type ?: "solid",
                                                    size = bottomButton.size ?: "large",
                                                    text = TextData(bottomButton.text ?: ""),
                                                    clickAction = bottomButton.clickAction,
                                                    prefixIcon = bottomButton.prefixIcon,
                                                    suffixIcon = bottomButton.suffixIcon,
                                                    color = null,
                                                    colorInt = ResourceUtils.getColorById(ColorRes.sushi_red_400),
                                                    margins = if (type == "image_text_snippet_type_38")
                                                        LayoutConfigData(
                                                            marginBottom = DimenRes.dimen_0,
                                                            marginEnd = DimenRes.dimen_0,
                                                            paddingStart = DimenRes.sushi_spacing_macro,
                                                            paddingTop = DimenRes.sushi_spacing_micro,
                                                            paddingBottom = DimenRes.sushi_spacing_base,
                                                            paddingEnd = DimenRes.sushi_spacing_macro
                                                        )
                                                    else LayoutConfigData()
                                                )
                                                // The button row takes the same white-filtered
                                                // background as the title and the rail, plus the
                                                // button's own tracking list.
                                                items.add(
                                                    ZButtonItemRendererData(
                                                        zButtonItemData = buttonData,
                                                        bgColor = bgColor1,
                                                        trackingDataList = bottomButton.trackingDataList
                                                    )
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                        }

                        // Type 20 and video type 2 snippets each get a new spacing configuration
                        // object written in, then are added as a single row.
                        snippetDataType is ImageTextSnippetDataType20 -> {
                            snippetDataType.spacingConfiguration = SpacingConfig8()
                            items.add(snippetDataType)
                        }
                        snippetDataType is VideoTextSnippetDataType2 -> {
                            snippetDataType.spacingConfiguration = SpacingConfig9()
                            items.add(snippetDataType)
                        }
                        // These data classes are added unchanged as one row each.
                        snippetDataType is ImageTextSnippetDataType12 -> {
                            items.add(snippetDataType)
                        }
                        // A new ZObdeTorSnippetData is filled from the snippet through setFrom,
                        // and only that new object is added, not the original.
                        snippetDataType is VideoTextSnippetDataType1 -> {
                            items.add(
                                ZObdeTorSnippetData().apply {
                                    setFrom(snippetDataType)
                                }
                            )
                        }
                        snippetDataType is ViewPagerSnippetType1Data -> {
                            items.add(snippetDataType)
                        }
                        snippetDataType is ViewPagerSnippetType2Data -> {
                            items.add(snippetDataType)
                        }
                        snippetDataType is SimpleRestaurantCardType1 -> {
                            items.add(snippetDataType)
                        }
                        snippetDataType is TagLayoutItemDataType3 -> {
                            items.add(snippetDataType)
                        }
                        snippetDataType is ImageTextSnippetDataType28 -> {
                            items.add(snippetDataType)
                        }
                        // count is overwritten with EmptyStateImages.emptyCartImage before
                        // wrapping, replacing any value from the response.
                        snippetDataType is ErrorResponseData -> {
                            snippetDataType.count = EmptyStateImages.emptyCartImage
                            items.add(ErrorType1Renderer.ErrorType1RVData(snippetDataType))
                        }
                        // Header data is wrapped in the section header renderer's data class
                        // rather than added directly.
                        snippetDataType is SectionHeaderData2 -> {
                            items.add(SectionHeaderVR.Data(snippetDataType))
                        }
                        // No row is added when buttonData is null. The button spans the full
                        // width, falls back to ColorData red with tint 400 when no color is given,
                        // and carries the snippet's tracking list.
                        snippetDataType is ActionSnippetType2Data -> {
                            snippetDataType.buttonData?.let {
                                val buttonType = ZButtonItemData(
                                    width = LinearLayout.LayoutParams.MATCH_PARENT,
                                    height = LinearLayout.LayoutParams.WRAP_CONTENT,
                                    type = it.type,
                                    size = it.size,
                                    text = TextData(text = it.text ?: ""),
                                    prefixIcon = it.prefixIcon,
                                    clickAction = it.clickAction,
                                    color = it.color ?: ColorData(
                                        type = "red",
                                        tint = "400"
                                    ),
                                    suffixIcon = it.suffixIcon
                                )
                                items.add(
                                    ZButtonItemRendererData(
                                        zButtonItemData = buttonType
                                    ).apply {
                                        trackingDataList = snippetDataType.trackingDataList
                                    }
                                )
                            }
                        }
                        // Flattens the snippet into plain strings. deeplink is set only when the
                        // click action's data is a DeeplinkActionData and is null otherwise.
                        snippetDataType is ActionSnippetType1Data -> {
                            items.add(
                                ActionButtonData(
                                    snippetDataType.image?.url,
                                    title = snippetDataType.title?.text,
                                    deeplink = (snippetDataType.clickAction?.actionData as? DeeplinkActionData)?.url,
                                    subtitle = snippetDataType.subtitle?.text
                                ).apply {
                                    trackingDataList = snippetDataType.trackingDataList
                                }
                            )
                        }
                        // Only titleData is shown, using the theme's primary text color attribute.
                        snippetDataType is TextSnippetType1Data -> {
                            items.add(
                                ZTextViewItemRendererData(
                                    ZTextViewItemData(
                                        ZTextData.create(25, snippetDataType.titleData),
                                        textColorAttr = android.R.attr.textColorPrimary,
                                    )
                                )
                            )
                        }
                        snippetDataType is TextSnippetType2Data -> {
                            items.add(snippetDataType)
                        }
                        // Recommended-search data is wrapped in its renderer's data class.
                        snippetDataType is AutoSuggestData.RecommendedSearchData -> {
                            items.add(RecommendedSearchViewRenderer.Data(snippetDataType))
                        }
                        // Expands into up to three rows, in this order: the title if its text is
                        // non-empty, a video player if video is non-null, and the description if
                        // its text is non-empty.
                        snippetDataType is VideoTextSnippetDataType3 -> {
                            if (!TextUtils.isEmpty(snippetDataType.title?.text)) {
                                items.add(
                                    TitleRvData(
                                        snippetDataType.title,
                                        null,
                                        null,
                                        letterSpacing = ResourceUtils.getFraction(DimenRes.letter_spacing_2)
                                    )
                                )
                            }

                            snippetDataType.video?.let {
                                items.add(
                                    VideoAllControlsType1Data(it).apply {
                                        makeCornersRounded = true
                                        thumbBackgroundColor = ResourceUtils.getColorById(ColorRes.sushi_black)
                                    }
                                )
                            }

                            // The description row uses the theme's secondary text color attribute,
                            // which sets it apart from the title row.
                            if (!TextUtils.isEmpty(snippetDataType.description?.text)) {
                                items.add(
                                    ZTextViewItemRendererData(
                                        textViewItemData = ZTextViewItemData(
                                            ZTextData.create(13, snippetDataType.description),
                                            textColorAttr = android.R.attr.textColorSecondary
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // Added after all of this snippet's rows, so a snippet with both separators is
                    // framed by them.
                    snippetResponseData.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType?.let {
                        items.add(it)
                    }
                }
            }
            // Returned even for null input, so callers always get a list to hand to the adapter.
            return items
        }

        /**
         * Collects one title string per item, measures them at one card's width with the medium
         * font at the 300 text size, and returns what getMaxLineCount reports. If the font cannot
         * be loaded, it returns Int.MIN_VALUE without measuring.
         */
        fun getType3TitleMinLines(rvData: List<UniversalRvData?>): Int {
            // Null items, items that are not TitleProvider, and items without title text each add
            // an empty string, so the list always has one entry per input entry.
            val list = ArrayList<String>()
            rvData.forEach {
                val titleProvider = it as? TitleProvider
                list.add(titleProvider?.titleData?.text ?: "")
            }

            val horizontalDiff = ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side)
            // The per-card width is the device width minus the page-side spacing on both sides,
            // divided by the r0.l1 result for the type-3 items-per-screen dimension, then
            // truncated by toInt. For example, 1080 px minus 2 × 48 px gives 984; divided by 2.5
            // that is 393.6, used as 393.
            val widthPerItem = ((ViewUtils.getDeviceWidth() - (2 * horizontalDiff)) /
                    r0.l1(ResourceUtils.getContext(), DimenRes.items_per_screen_image_text_type_3)).toInt()
            // ResourcesCompat.getFont can return null, and in that case the sentinel Int.MIN_VALUE
            // is returned at once.
            val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), FontIds.okra_medium) ?: return Int.MIN_VALUE

            // The page-side spacing is passed once as the extra horizontal amount, with the card
            // width passed last as a float.
            return getMaxLineCount(
                ResourceUtils.getContext(),
                list,
                Int.MIN_VALUE,
                ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side),
                typeface,
                ResourceUtils.getDimension(DimenRes.sushi_textsize_300),
                widthPerItem.toFloat()
            ).coerceAtLeast(Int.MIN_VALUE)
        }

        /**
         * Same steps as the title version, but it reads only ImageTextSnippetDataType3 subtitles.
         * It uses the regular font at the 200 text size and passes the page-side spacing twice,
         * and it is callable only inside this class.
         */
        private fun getType3SubtitleMinLines(rvData: List<UniversalRvData?>): Int {
            val list = ArrayList<String>()
            rvData.forEach {
                val item = it as? ImageTextSnippetDataType3
                list.add(item?.subtitleData?.text ?: "")
            }

            // The card width is computed exactly as for titles, so titles and subtitles in one
            // rail are measured against the same width.
            val horizontalDiff = ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side)
            val widthPerItem = ((ViewUtils.getDeviceWidth() - (2 * horizontalDiff)) /
                    r0.l1(ResourceUtils.getContext(), DimenRes.items_per_screen_image_text_type_3)).toInt()
            // If the regular font is missing, the sentinel Int.MIN_VALUE is returned at once, as
            // in the title version.
            val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), FontIds.okra_regular) ?: return Int.MIN_VALUE

            return getMaxLineCount(
                ResourceUtils.getContext(),
                list,
                Int.MIN_VALUE,
                ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side) +
                        ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side),
                typeface,
                ResourceUtils.getDimension(DimenRes.sushi_textsize_200),
                widthPerItem.toFloat()
            ).coerceAtLeast(Int.MIN_VALUE)
        }

        /**
         * Measures ImageTextSnippetDataType42 subtitles with the medium font at the 400 text size;
         * entries of other classes, or without subtitle text, count as empty strings.
         */
        fun getType42MinLines(rvData: List<UniversalRvData?>): Int {
            val list = ArrayList<String>()
            rvData.forEach {
                list.add((it as? ImageTextSnippetDataType42)?.subtitleData?.text ?: "")
            }
            val horizontalDiff = ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side)
            // The divisor comes from the type-42 items-per-screen dimension, so type-42 cards can
            // get a different width than type-3 cards on the same device.
            val widthPerItem = ((ViewUtils.getDeviceWidth() - (2 * horizontalDiff)) /
                    r0.l1(ResourceUtils.getContext(), DimenRes.items_per_screen_image_text_type_42)).toInt()
            // Returns Int.MIN_VALUE without measuring when the medium font cannot be loaded.
            val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), FontIds.okra_medium) ?: return Int.MIN_VALUE

            // The extra horizontal amount is three page-side spacings plus the type-42 image
            // width; with 48 px spacing and an 80 px image that gives 224 px.
            return getMaxLineCount(
                ResourceUtils.getContext(),
                list,
                Int.MIN_VALUE,
                ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side) +
                        ResourceUtils.getDimension(DimenRes.snippet_type_42_image_width) +
                        ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side) +
                        ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side),
                typeface,
                ResourceUtils.getDimension(DimenRes.sushi_textsize_400),
                widthPerItem.toFloat()
            ).coerceAtLeast(Int.MIN_VALUE)
        }

        /**
         * The renderers of a horizontal rail's items (those of getRenderers); with no snippet provider there are none.
         */
        fun getInteractionProvider(
            menuInteractionProvider: MenuInteractionContract,
            snippetInteractionProvider: BaseSnippetInteractionProvider?
        ): List<Any?> = snippetInteractionProvider?.let { getRenderers(menuInteractionProvider, it) } ?: emptyList()

        /**
         * Creates new renderer instances on every call. The first six take the menu interaction
         * provider and the rest take the snippet provider, so both providers must exist first;
         * getInteractionProvider calls this only when the snippet provider is non-null.
         */
        fun getRenderers(
            menuInteractionProvider: MenuInteractionContract,
            snippetInteractionProvider: BaseSnippetInteractionProvider
        ): List<TrackableViewRenderer<out UniversalRvData, out RecyclerView.ViewHolder>> {
            return listOf(
                ImageTextRenderer(menuInteractionProvider),
                MenuItemRenderer(menuInteractionProvider),
                RestaurantFeaturesAdapter(menuInteractionProvider),
                SnippetRenderer(menuInteractionProvider),
                HorizontalListActionAdapter(menuInteractionProvider),
                RecommendedMenuItemDelegate(menuInteractionProvider),
                ImageTextV2Type1Delegate(snippetInteractionProvider),
                SelectCityItemRenderer(snippetInteractionProvider),
                ImageTextType2Delegate(snippetInteractionProvider),
                ImageTextType3Adapter(snippetInteractionProvider),
                ImageTextType4Delegate(snippetInteractionProvider),
                ImageTextType5Delegate(snippetInteractionProvider),
                SnippetRenderer18(snippetInteractionProvider),
                SnippetRenderer20(snippetInteractionProvider),
                SnippetRenderer21(snippetInteractionProvider),
                ImageTextType10Adapter(snippetInteractionProvider),
                ImageTextType32Delegate(snippetInteractionProvider),
                ImageTextType39Adapter(snippetInteractionProvider),
                SnippetRenderer23(snippetInteractionProvider),
                ImageTextType11Adapter(snippetInteractionProvider),
                ImageTextType17Delegate(snippetInteractionProvider),
                ImageTextType18Delegate(snippetInteractionProvider),
                SnippetRenderer22(snippetInteractionProvider),
                ImageTextType22Delegate(snippetInteractionProvider),
                ImageTextType23Delegate(snippetInteractionProvider),
                ImageTextSnippetType25Delegate(snippetInteractionProvider),
                ImageTextSnippetType29Delegate(snippetInteractionProvider),
                ImageTextType41Renderer(snippetInteractionProvider),
                ImageTextType42Renderer(snippetInteractionProvider)
            )
        }
    }
}
