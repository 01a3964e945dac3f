/*
 * Turns a list of SnippetResponseData into the flat list of UniversalRvData rows that a recycler
 * adapter shows. curateData passes each response to getRvDataListFromSnippet, which wraps the
 * snippet in optional top and bottom separators and then takes one of three paths. Item-list
 * responses become a title bar, grid items or one horizontal scroller, and then a bottom button.
 * FeedPostData copies its ids and tracking data into its child snippets and recurses, and any
 * other snippet goes through castToRvData. castToRvData picks a create method by concrete type,
 * and most of these set layout config on the same object and return it, while screenType, fixed at
 * construction, changes paddings, truncation, collapsing and the optional rows.
 */
package com.library.zomato.ordering.feed.data.curator

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.R
import app.feed.review.FeedPostRefs
import com.library.zomato.ordering.feed.snippet.model.FeedPostData
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType3Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType4Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType9Data
import com.library.zomato.ordering.feed.snippet.model.HorizontalButtonsSnippetData
import com.library.zomato.ordering.feed.snippet.model.HorizontalTagsSnippetData
import com.library.zomato.ordering.feed.snippet.model.ImageCollageSnippetData
import com.library.zomato.ordering.feed.snippet.model.TruncatedTextSnippetData
import com.library.zomato.ordering.utils.SeenIdStore
import app.resources3.SharedPrefs as BasePreferencesManager
import app.resources3.ResourceUtils
import app.resources.text.TextConfig
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ActionSheetButtonData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import d.b.b.a.q.zbutton.ZButtonItemData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import app.snippet.support.BackgroundColorable
import app.snippet.support.GridItemProvider
import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4Data
import com.zomato.ui.lib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.rv.data.SectionHeaderData as SectionHeaderData2

/**
 * The code tests screenType only against 0 and 1. Any other value takes every else branch: no
 * truncation, no tag collapsing, femto spacing on type-3 posts, and no view-more or empty-state
 * rows.
 */
class FeedDataCuratorImpl(@JvmField val screenType: Int) : FeedDataCurator {

    /**
     * Picks the row for one snippet from the first matching is-check. Most branches change the
     * passed object in place and return it, so the caller's model is changed too. The result is
     * null when a banner was already seen or when an unknown item is not UniversalRvData, and
     * every caller drops nulls. layoutData is read only by the two view-pager branches, so callers
     * that leave it out get null auto-scroll and cross flags on a banner.
     */
    private fun castToRvData(item: Any?, layoutData: LayoutData? = null): UniversalRvData? {
        return when (item) {
            is ViewPagerSnippetType3Data -> createBannerOrNull(item, layoutData) as? ViewPagerSnippetType3Data
            is ViewPagerSnippetType4Data -> createBannerOrNull(item, layoutData) as? ViewPagerSnippetType4Data
            is FeedSnippetType3Data -> createFeedType3Data(item)
            is FeedSnippetType4Data -> createFeedType4Data(item)
            is FeedSnippetType9Data -> createFeedType9Data(item)
            is FeedSnippetType11Data -> createFeedType11Data(item)
            is HorizontalButtonsSnippetData -> createHorizontalButtonsSnippetData(item)
            is SectionHeaderData2 -> createSectionHeaderData(item)
            is TruncatedTextSnippetData -> createTruncatedTextSnippetData(item)
            is TextSnippetType1Data -> createZTextViewItemRendererData(item.titleData)
            is HorizontalTagsSnippetData -> createHorizontalTagsSnippetData(item)
            is ImageCollageSnippetData -> createImageCollageSnippetData(item)
            is SnippetConfigSeparator -> item.snippetConfigSeparatorType
            else -> item as? UniversalRvData
        }
    }

    private fun handleItemListResponseFlow(
        snippetResponseData: SnippetResponseData,
        rvData: SnippetItemListResponse<*>
    ): List<UniversalRvData> {
        // The rows come out in a fixed order: title bar, then the items, then the bottom button.
        // The list stays empty when itemList is null.
        val data = ArrayList<UniversalRvData>()
        // This runs before itemList is read so that each item already carries its span config and
        // background when it is cast below.
        setSpanAndBgColor(snippetResponseData, rvData)
        rvData.itemList?.let { itemList ->
            val visibleObserver = if (rvData.listAction != null) MutableLiveData<Boolean>() else null
            // A "white" background, matched without regard to case (for example "WHITE"), becomes
            // null for the title, scroller and button rows. setSpanAndBgColor has already given
            // the unfiltered color to the items themselves.
            val bgColor = if ("white".equals(rvData.bgColor?.type, ignoreCase = true))
                null else rvData.bgColor

            checkAndAddGetTitleBar(rvData, bgColor, visibleObserver)?.let { titleRvData ->
                data.add(titleRvData)
            }

            // Grid layouts add their items directly instead of inside a horizontal scroller.
            if (snippetResponseData.layoutData?.layoutType == "grid") {
                (itemList as List<UniversalRvData>).forEach {
                    // The grid flag is set on the original item before it is converted, so a
                    // create method that returns the same object keeps the flag.
                    if (it is GridItemProvider) {
                        it.isGridItem = true
                    }
                    // No layoutData is passed here, so a pager banner inside a grid gets null
                    // auto-scroll and cross flags.
                    castToRvData(it)?.let {
                        data.add(it)
                    }
                }
            } else {
                // getCarouselLayoutItems always returns exactly one row, which wraps every
                // converted item.
                data.addAll(getCarouselLayoutItems(itemList as List<UniversalRvData>, rvData, visibleObserver, bgColor))
            }

            // The button row reuses the filtered background, so it matches the title bar.
            checkAndGetBottomButton(rvData, bgColor)?.let {
                data.add(it)
            }
        }

        return data
    }

    /**
     * Builds a button row only when bottomButton is a ButtonData with non-empty text. A missing
     * type falls back to "solid" and a missing size to "large". The font color is always the red
     * resource, whatever the server sends.
     */
    private fun checkAndGetBottomButton(
        rvData: SnippetItemListResponse<*>,
        bgColor: ColorData?
    ): ZButtonItemRendererData? {
        if (rvData.bottomButton is ButtonData &&
            TextUtils.isEmpty(rvData.bottomButton?.text).not()
        ) {
            val buttonItemData = ZButtonItemData(
                width = -1,
                height = -2,
                type = rvData.bottomButton?.type ?: "solid",
                size = rvData.bottomButton?.size ?: "large",
                text = TextData(rvData.bottomButton?.text ?: "", null, null),
                clickAction = rvData.bottomButton?.clickAction,
                fontColor = ResourceUtils.getColorById(R.color.sushi_red_400),
                prefixIcon = rvData.bottomButton?.prefixIcon,
                suffixIcon = rvData.bottomButton?.suffixIcon
            )
            return ZButtonItemRendererData(
                zButtonItemData = buttonItemData,
                bgColor = bgColor
            )
        } else {
            return null
        }
    }

    /**
     * Returns null only when the title text and the title image url are both null or empty. Text
     * "" with any non-empty url still gives a bar showing the image, subtitles and right button.
     */
    private fun checkAndAddGetTitleBar(
        rvData: SnippetItemListResponse<*>,
        bgColor: ColorData?,
        visibleObserver: MutableLiveData<Boolean>?
    ): TitleRvData? {
        if (!(rvData.titleData?.text.isNullOrEmpty() &&
                    rvData.titleImage?.url.isNullOrEmpty())
        ) {
            return TitleRvData(
                titleData = rvData.titleData,
                subtitleData = rvData.subtitleData,
                bgColor = bgColor,
                buttonData = rvData.rightButton,
                titleImage = rvData.titleImage,
                verticalSubtitles = rvData.verticalSubtitles,
                hideRightButtonLD = visibleObserver
            )
        } else {
            return null
        }
    }

    /**
     * Puts every item into one horizontal list. The listAction, when present, is added as the last
     * card of that list. A bgLayout picks the overlay scroller, and without one the plain scroller
     * is used. Either way finalList holds a single element.
     */
    private fun getCarouselLayoutItems(
        itemList: List<UniversalRvData>,
        rvData: SnippetItemListResponse<*>,
        visibleObserver: MutableLiveData<Boolean>?,
        bgColor: ColorData?
    ): List<UniversalRvData> {

        val finalList: MutableList<UniversalRvData> = ArrayList()
        val horizontalRvList: MutableList<UniversalRvData> = ArrayList()
        itemList.forEach {
            castToRvData(it)?.let {
                horizontalRvList.add(it)
            }
        }

        // Add List Action to Horizontal Scroller as well in case of carousels
        rvData.listAction?.let { listActionData ->
            rvData.listAction?.visibleLD = visibleObserver
            // The listAction is added as it is, without passing through castToRvData, after its
            // visibleLD is tied to the observer shared with the title bar.
            horizontalRvList.add(listActionData)
        }

        rvData.bgLayout?.let { bgLayout ->
            finalList.add(
                HorizontalOverlayRvData(
                    bgLayoutModel = bgLayout,
                    horizontalListItems = horizontalRvList,
                    bgColor = bgColor
                )
            )
        } ?: finalList.add(
            HorizontalRvData(
                horizontalListItems = horizontalRvList,
                bgColor = bgColor
            )
        )

        return finalList
    }

    /**
     * Joins the rows of each response in input order. isViewAllEnabled is handed unchanged to
     * every snippet.
     */
    private fun getRvDataListFromSnippetList(
        snippetResponseList: List<SnippetResponseData>,
        isViewAllEnabled: Boolean
    ): List<UniversalRvData> {
        val rvData = ArrayList<UniversalRvData>()
        snippetResponseList.forEach {
            rvData.addAll(getRvDataListFromSnippet(it, isViewAllEnabled))
        }
        return rvData
    }

    /**
     * Changes the items in place. Each SpanLayoutAware item gets its own SpanLayoutConfig built
     * from the layoutData, and each BackgroundColorable item gets the response's raw bgColor. When
     * either source is null, the matching field of the item is left untouched.
     */
    private fun setSpanAndBgColor(
        snippetResponseData: SnippetResponseData,
        rvData: SnippetItemListResponse<*>
    ) {
        val spanLayoutData = snippetResponseData.layoutData
        val bgColorData = rvData.bgColor
        rvData.itemList?.forEach {
            if (spanLayoutData != null && it is SpanLayoutAware) {
                it.spanLayoutConfig = SpanLayoutConfig.fromLayoutData(spanLayoutData)
            }

            if (bgColorData != null && it is BackgroundColorable) {
                it.bgColor = bgColorData
            }
        }
    }

    /**
     * Makes the rows for one response and calls itself on the children of a FeedPostData, passing
     * isViewAllEnabled on. The default of false means a caller that omits it never gets the
     * empty-review overlay.
     */
    private fun getRvDataListFromSnippet(
        snippetResponseData: SnippetResponseData,
        isViewAllEnabled: Boolean = false
    ): List<UniversalRvData> {

        val data: MutableList<UniversalRvData> =
            mutableListOf()
        val rvData = snippetResponseData.snippetData
        val layoutData = snippetResponseData.layoutData

        // The top separator comes before all rows of this snippet, and the bottom separator is
        // added at the very end, so the pair brackets its rows, including those of nested
        // children.
        snippetResponseData.snippetConfig?.topSeparator?.snippetConfigSeparatorType?.let {
            data.add(it)
        }

        if (rvData is SnippetItemListResponse<*>) {
            data.addAll(handleItemListResponseFlow(snippetResponseData, rvData))
        } else if (rvData is FeedPostData) {
            rvData.items?.forEach {
                // Copies post-level ids into each child FeedPostRefs so that the child rows can
                // act on their post. Child values are overwritten, even when the post value is
                // null.
                if (it.snippetData is FeedPostRefs) {
                    (it.snippetData as? FeedPostRefs)?.apply {
                        postId = rvData.postId
                        reviewId = rvData.reviewId
                        feedPostTrackingDataList = rvData.trackingDataList
                        resId = rvData.resId
                        experienceId = rvData.experienceId
                    }
                }

                // The post's tracking list replaces any tracking list the child already had.
                if (it.snippetData is BaseTrackingData) {
                    (it.snippetData as? BaseTrackingData)?.apply {
                        trackingDataList = rvData.trackingDataList
                    }
                }
                // Recursion also lets a child that is itself a FeedPostData or an item list expand
                // fully.
                data.addAll(getRvDataListFromSnippet(it, isViewAllEnabled))
            }

            // The empty-review overlay follows a post's children only when view-all is on,
            // screenType is 1 and commentCount is exactly 0. A null count does not match.
            if (isViewAllEnabled && screenType == 1 && rvData.commentCount == 0) {
                data.add(getOverlayData())
            }
        } else {
            // Here layoutData is passed, so a top-level pager banner takes its auto-scroll and
            // cross flags from the response.
            castToRvData(rvData, layoutData)?.let {
                data.add(it)
            }
        }

        snippetResponseData.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType?.let {
            data.add(it)
        }

        return data
    }

    /**
     * Builds a new overlay on every call. Inside with, titleStyle and setTitleRes apply to
     * textConfig, while the overlay's fields are set through universalData by name. The type codes
     * are used as they stand.
     */
    private fun getOverlayData(): UniversalOverlayData {
        val textConfig = TextConfig()
        val universalData = UniversalOverlayData()
        with(textConfig) {
            universalData.sizeType = 2
            universalData.overlayType = 1
            universalData.ncvType = 2
            titleStyle = R.drawable.empty_review_state
            setTitleRes(R.string.review_detail_empty_state_text)
            universalData.noContentViewData = textConfig
        }
        return universalData
    }

    /**
     * A null input gives an empty list. isViewAllVisible alone controls the empty-review overlay.
     * The view-more button needs isViewAllClickable, isViewAllVisible and screenType 1 together.
     * For example, true, true and screenType 1 end the list with the button, while screenType 0
     * leaves it out.
     */
    override fun curateData(
        snippetResponseData: List<SnippetResponseData>?,
        isViewAllClickable: Boolean,
        isViewAllVisible: Boolean
    ): List<UniversalRvData> {
        val data = ArrayList<UniversalRvData>()
        snippetResponseData?.let {
            // make something from the responseData and create model to be set to the adapter
            data.addAll(getRvDataListFromSnippetList(it, isViewAllVisible))

            // add the view more comments button
            if (isViewAllClickable && isViewAllVisible && screenType == 1) {
                val viewMoreComments = ZButtonItemData(
                    width = -2,
                    height = -2,
                    type = "text",
                    text = TextData(ResourceUtils.getString(R.string.view_more_comments), null, null),
                    size = null,
                    prefixIcon = null,
                    clickAction = ActionItemData("more_comments"),
                    color = ColorData("red", "400")
                ).apply {
                    // The bottom margin is a dimen resource id, used the same way as the paddings
                    // in the create methods.
                    layoutConfigData = LayoutConfigData(
                        marginBottom = R.dimen.size_40
                    )
                }

                // The button is added after every snippet row, so it is always the last element of
                // the list.
                data.add(ZButtonItemRendererData(viewMoreComments))
            }
        }
        return data
    }

    /**
     * Builds a comment row for the signed-in user from the "username" and "thumbUrl" preferences,
     * with an empty string when either is missing. A long press opens a sheet with edit and delete
     * actions. The row is given status 1, while rows from castToRvData get the default 3.
     */
    override fun curateCommentData(
        comment: String,
        commentId: String,
        postId: String
    ): UniversalRvData {
        val feedSnippetType11Data = FeedSnippetType11Data(
            titleData = TextData(BasePreferencesManager.getString("username", "")),
            subtitle1Data = TextData(comment),
            image = ImageData(BasePreferencesManager.getString("thumbUrl", "")),
            commentId = commentId,
            longClickAction = ActionItemData(
                null,
                NextPageActionSheetData().apply {
                    items = arrayListOf(
                        ActionSheetButtonData(
                            title = TextData(ResourceUtils.getString(R.string.edit_text)),
                            icon = IconData("e88b"),
                            clickAction = ActionItemData(
                                "edit_comment"
                            )
                        ),
                        ActionSheetButtonData(
                            title = TextData(ResourceUtils.getString(R.string.delete_text)),
                            icon = IconData("e84c"),
                            clickAction = ActionItemData(
                                "delete_comment"
                            )
                        )
                    )
                }
            ),
            postId = postId
        )

        return createFeedType11Data(feedSnippetType11Data, 1)
    }

    /**
     * Sets fixed paddings on the same object and returns it. Start and end use page-side spacing.
     */
    private fun createFeedType9Data(
        feedSnippetType9Data: FeedSnippetType9Data
    ): FeedSnippetType9Data {
        val topPadding = R.dimen.sushi_spacing_femto
        val bottomPadding = R.dimen.sushi_spacing_macro
        val rightPadding = R.dimen.sushi_spacing_page_side
        val layoutConfig = LayoutConfigData(
            paddingTop = topPadding,
            paddingBottom = bottomPadding,
            paddingEnd = rightPadding,
            paddingStart = rightPadding
        )
        feedSnippetType9Data.layoutConfigData = layoutConfig
        return feedSnippetType9Data
    }

    /**
     * Same pattern as type 9, with base spacing on top and extra spacing at the bottom.
     */
    private fun createFeedType4Data(
        feedSnippetType4Data: FeedSnippetType4Data
    ): FeedSnippetType4Data {
        val topPadding = R.dimen.sushi_spacing_base
        val bottomPadding = R.dimen.sushi_spacing_extra
        val rightPadding = R.dimen.sushi_spacing_page_side
        val layoutConfig = LayoutConfigData(
            paddingTop = topPadding,
            paddingBottom = bottomPadding,
            paddingEnd = rightPadding,
            paddingStart = rightPadding
        )
        feedSnippetType4Data.layoutConfigData = layoutConfig
        return feedSnippetType4Data
    }

    private fun createFeedType3Data(
        feedSnippetType3Data: FeedSnippetType3Data
    ): FeedSnippetType3Data {
        val topPadding = R.dimen.sushi_spacing_base
        // screenType 0 picks loose spacing and every other value picks femto. The chosen value is
        // applied as the top padding in the config below.
        val bottomPadding = if (screenType == 0) {
            R.dimen.sushi_spacing_loose
        } else {
            R.dimen.sushi_spacing_femto
        }

        val rightPadding = R.dimen.sushi_spacing_page_side
        val layoutConfig = LayoutConfigData(
            paddingTop = bottomPadding,
            paddingBottom = topPadding,
            paddingEnd = rightPadding,
            paddingStart = rightPadding
        )
        feedSnippetType3Data.layoutConfigData = layoutConfig
        return feedSnippetType3Data
    }

    /**
     * Sets the status first, then equal micro padding top and bottom and page-side padding at the
     * start and end. The default status of 3 applies to rows that come through castToRvData.
     */
    private fun createFeedType11Data(
        feedSnippetType11Data: FeedSnippetType11Data,
        status: Int = 3
    ): FeedSnippetType11Data {
        feedSnippetType11Data.currentStatus = status
        val topPadding = R.dimen.sushi_spacing_micro
        val bottomPadding = topPadding
        val rightPadding = R.dimen.sushi_spacing_page_side
        val layoutConfig = LayoutConfigData(
            paddingTop = topPadding,
            paddingBottom = bottomPadding,
            paddingEnd = rightPadding,
            paddingStart = rightPadding
        )
        feedSnippetType11Data.layoutConfigData = layoutConfig
        return feedSnippetType11Data
    }

    /**
     * The title, which may be null, goes straight to ZTextData.create. The text color comes from
     * the theme's textColorPrimary attribute, not from the data.
     */
    fun createZTextViewItemRendererData(item: TextData?): ZTextViewItemRendererData {
        val data = ZTextViewItemData(
            textData = ZTextData.create(24, item),
            textColorAttr = android.R.attr.textColorPrimary
        )
        return ZTextViewItemRendererData(data)
    }

    /**
     * Unlike checkAndAddGetTitleBar, this title row has no right button, image or visibility
     * observer. Its background is a ColorData with both fields null.
     */
    fun createSectionHeaderData(rvData: SectionHeaderData2): TitleRvData {
        return TitleRvData(
            titleData = rvData.title,
            subtitleData = rvData.subtitle,
            bgColor = ColorData(null, null)
        )
    }

    /**
     * Text is truncated only on screenType 0. The paddings match those of type 4, except that the
     * top uses femto spacing.
     */
    private fun createTruncatedTextSnippetData(
        truncatedTextSnippetData: TruncatedTextSnippetData
    ): TruncatedTextSnippetData {
        truncatedTextSnippetData.isTruncated = screenType == 0

        val topPadding = R.dimen.sushi_spacing_femto
        val bottomPadding = R.dimen.sushi_spacing_extra
        val rightPadding = R.dimen.sushi_spacing_page_side
        val layoutConfig = LayoutConfigData(
            paddingTop = topPadding,
            paddingBottom = bottomPadding,
            paddingEnd = rightPadding,
            paddingStart = rightPadding
        )
        truncatedTextSnippetData.layoutConfigData = layoutConfig
        return truncatedTextSnippetData
    }

    /**
     * The side padding here uses macro spacing instead of the page-side spacing used by most other
     * snippets.
     */
    private fun createImageCollageSnippetData(
        imageCollageSnippetData: ImageCollageSnippetData
    ): ImageCollageSnippetData {
        val topPadding = R.dimen.sushi_spacing_femto
        val bottomPadding = R.dimen.sushi_spacing_extra
        val rightPadding = R.dimen.sushi_spacing_macro
        val layoutConfig = LayoutConfigData(
                                         paddingTop = topPadding,
            paddingBottom = bottomPadding,
            paddingEnd = rightPadding,
            paddingStart = rightPadding
        )
        imageCollageSnippetData.layoutConfigData = layoutConfig
        return imageCollageSnippetData
    }

    /**
     * isSingleBorderedButton is true when at least one button has a type listed in
     * ZButton.outlineTypes. For example, with one solid and one outlined button it is true, which
     * gives a base top margin and femto vertical padding. With no such button, or with a null
     * list, the margin is femto and the padding is extra.
     */
    private fun createHorizontalButtonsSnippetData(
        horizontalButtonsSnippetData: HorizontalButtonsSnippetData
    ): HorizontalButtonsSnippetData {
        // A null list makes the result null.
        val hasBorderButton = horizontalButtonsSnippetData.horizontalButtons?.find {
            ZButton.outlineTypes.contains(it.type)
        }

        val isSingleBorderedButton = hasBorderButton != null

        val topMargin = if (isSingleBorderedButton) {
            R.dimen.sushi_spacing_base
        } else {
            R.dimen.sushi_spacing_femto
        }
        val verticalPadding = if (isSingleBorderedButton) {
            R.dimen.sushi_spacing_femto
        } else {
            R.dimen.sushi_spacing_extra
        }
        val rightPadding = R.dimen.sushi_spacing_macro
        val layoutConfig = LayoutConfigData(
            marginTop = topMargin,
                                         paddingTop = verticalPadding,
            paddingBottom = verticalPadding,
            paddingEnd = rightPadding,
            paddingStart = rightPadding
        )
        horizontalButtonsSnippetData.layoutConfigData = layoutConfig
        return horizontalButtonsSnippetData
    }

    /**
     * Tags start collapsed only on screenType 0, and no padding is changed.
     */
    private fun createHorizontalTagsSnippetData(
        horizontalTagsSnippetData: HorizontalTagsSnippetData
    ): HorizontalTagsSnippetData {
        horizontalTagsSnippetData.isCollapsed = screenType == 0
        return horizontalTagsSnippetData
    }

    fun createBannerOrNull(
        data: BaseViewPagerSnippetData<*>,
        snippetLayoutData: LayoutData?
    ): BaseViewPagerSnippetData<*>? {
        // The welcome banner is returned only while its id is not stored yet
        if (SeenIdStore.getSeenIds().contains("feed_welcome_banner").not()) {
            // Every banner built here gets the same fixed id, whatever its pager type, so once
            // that id is stored in SeenIdStore, every later call returns null for all of them.
            data.bannerId = "feed_welcome_banner"
            // Both flags come straight from the layout, and a null layout leaves them null.
            data.shouldAutoScroll = snippetLayoutData?.shouldAutoScroll
            data.shouldShowCross = snippetLayoutData?.shouldShowCross
            // Each pager item gets equal page-side padding on both sides.
            data.items?.forEach {
                val rightPadding = R.dimen.sushi_spacing_page_side
                val layoutConfigData = LayoutConfigData(
                    paddingStart = rightPadding,
                    paddingEnd = rightPadding
                )
                it.layoutConfigData = layoutConfigData
            }
            return data
        }
        // A null result makes castToRvData return null, so the banner row is left out.
        return null
    }
}
