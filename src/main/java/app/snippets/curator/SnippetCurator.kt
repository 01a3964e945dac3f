/*
 * Turns server snippet responses into the flat list of UniversalRvData rows that a RecyclerView
 * renders. curateSnippets walks the results in order and puts each snippet between its optional
 * top and bottom separators. Each snippet is passed through, converted to a renderer model, or
 * expanded into several rows, and list snippets go to curateSnippetItems, which adds a title, the
 * items as grid, carousel or multi-scroll carousel, an optional bottom button and an optional
 * collapse button. Both methods append to one list owned by the caller, so row order follows call
 * order. Many branches change the incoming snippet objects (spacing, positions, min line counts,
 * titles) instead of copying them.
 */
package app.snippets.curator

import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.R
import app.view.ids.SnippetTracker
import app.base.commons.kit.CoreKit
import app.resources3.ResourceUtils
import app.extensions.getFloatFromDimen
import app.extensions.getMaxLineCount
import app.extensions.getSafely
import app.extensions.toHorizontalAlignment
import com.library.zomato.ordering.utils.SeenIdStore
import app.ui.R as UiR
import app.ui.markdown.MarkdownConfig
import d.b.b.a.q.zbutton.ZButtonItemData
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.ui.models.contract.VisibleCardsHolder
import app.rv.data.ErrorResponseData
import app.rv.data.SectionHeaderData as SectionHeaderData2
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.snippets.multicarousel.MultiCarouselRvDataItem
import app.snippet.support.BackgroundColorable
import app.snippet.support.GridItemProvider
import app.snippet.support.SpanLayoutAware
import app.ui.color.EmptyStateImages
import app.ui.spannable.MarkupParser

import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.renderers.RecommendedSearchViewRenderer
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.ads.admob.AdMobUtil
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.form.type1.FormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36Item
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetType16BottomContainerData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.LanroMexSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardDataType2
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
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
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.zimageloader.ZImageLoader

import java.util.ArrayList

/**
 * Holds no state of its own; every method works only on its arguments plus resources and app-wide
 * singletons such as OrderSDK, SeenIdStore and MarkdownConfig.
 */
object SnippetCurator {

    /**
     * Builds a SpacingConfiguration from four dimension resource ids, each defaulting to dimen_0.
     * Positional order is top, left, right, bottom, which differs from the property order below,
     * so a call such as (0, 0, 0, extra) puts extra only at the bottom. Named calls that set it
     * and ir set only top and right spacing.
     */
    fun createSpacingConfiguration(it: Int = R.dimen.dimen_0, il: Int = R.dimen.dimen_0, ir: Int = R.dimen.dimen_0, ib: Int = R.dimen.dimen_0): SpacingConfiguration {
        return object : SpacingConfiguration {
            override val topSpacing: Int = it
            override val rightSpacing: Int = ir
            override val leftSpacing: Int = il
            override val bottomSpacing: Int = ib
        }
    }

    /**
     * Appends one TitleRvData header built from the list response's title, subtitle, right button
     * and title image. letterSpacing resolves in three steps: an explicit argument wins; otherwise
     * letterSpacingDisabled == true gives 0f; otherwise the letter_spacing_2 fraction is used. A
     * null argument with letterSpacingDisabled null or false therefore gets the default fraction.
     * visibleLD, when given, becomes the title's hideRightButtonLD.
     */
    fun addTitleRvData(
            response: SnippetItemListResponse<*>,
            list: MutableList<UniversalRvData>,
            bgColor: ColorData? = null,
            letterSpacing: Float? = null,
            visibleLD: LiveData<Boolean>? = null
    ) {
        list.add(TitleRvData(
                titleData = response.titleData,
                subtitleData = response.subtitleData,
                bgColor = bgColor,
                buttonData = response.rightButton,
                titleImage = response.titleImage,
                letterSpacing = letterSpacing
                        ?: if (response.letterSpacingDisabled == true) 0f else ResourceUtils.getFraction(R.dimen.letter_spacing_2),
                hideRightButtonLD = visibleLD,
                verticalSubtitles = response.verticalSubtitles
        ))
    }

    /**
     * For each result it collects tracking, adds the top separator, maps the snippet by the first
     * matching branch of the when below, adds the mapped row if there is one, then adds the bottom
     * separator. A snippet's rows therefore always sit between its own separators. A null results
     * list yields an empty list, and a result that matches no branch still contributes its
     * separators. filtersInfo is read only by the filter_info_card branch.
     */
    fun curateSnippets(
            results: List<SnippetResponseData>?,
            filtersInfo: SearchData.FilterInfo?
    ): List<UniversalRvData> {
        // Read once per call and used only to decide whether V2RestaurantCardDataType3 images are
        // preloaded.
        val isNewAdData = OrderSDK.getInstance().orderHandler.isRestaurantEnabled()
        val list = ArrayList<UniversalRvData>()

        results?.forEachIndexed { index, result ->
            val snippetData = result.snippetData
            val snippetType = result.layoutData?.snippetType
            // Tracking is collected for every result before any branch runs, including results
            // that end up producing no row.
            SnippetTracker.collectTracking(snippetData)

            // The nested null checks guarantee the separator type is non-null before the !! below.
            // The top separator goes in before anything this result adds, including rows that
            // curateSnippetItems or the expanding branches append straight to the list.
            if (result.snippetConfig != null && result.snippetConfig?.topSeparator != null && result.snippetConfig?.topSeparator?.snippetConfigSeparatorType != null) {
                list.add(result.snippetConfig?.topSeparator?.snippetConfigSeparatorType!!)
            }

            // Branches are tested top to bottom and the first match wins, so a type that satisfies
            // several is checks takes the earliest. A branch yields either a row to add below, or
            // null when it has already appended its own rows or has none.
            val data: UniversalRvData? = when {
                snippetData is SnippetItemListResponse<*> -> {
                    // Item lists are expanded straight into list. The Boolean result, which says
                    // whether a background colour was applied, is not used here.
                    curateSnippetItems(
                            snippetType = snippetType,
                            snippetDataType2 = snippetData,
                            snippetResponseData = result,
                            universalRvData = list,
                            index = index
                    )
                    null
                }
                // Sets page-side spacing on all four sides. The snippet itself is changed and
                // returned as the row.
                snippetData is ImageTextSnippetDataType20 -> snippetData.apply {
                    spacingConfiguration = createSpacingConfiguration(
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side
                    )
                }
                // Only bottom spacing is set; the other three stay at dimen_0.
                snippetData is VideoTextSnippetDataType2 -> snippetData.apply {
                    spacingConfiguration = createSpacingConfiguration(
                            R.dimen.dimen_0,
                            R.dimen.dimen_0,
                            R.dimen.dimen_0,
                            R.dimen.sushi_spacing_extra
                    )
                }
                // Not passed through: a new ZObdeTorSnippetData is filled from the snippet by
                // setFrom.
                snippetData is VideoTextSnippetDataType1 -> ZObdeTorSnippetData().apply { setFrom(snippetData) }
                snippetData is ViewPagerSnippetType1Data -> snippetData
                snippetData is ViewPagerSnippetType2Data -> snippetData
                snippetData is LanroMexSnippetType2Data -> snippetData
                snippetData is SimpleRestaurantCardType1 -> snippetData
                snippetData is V2RestaurantCardDataType1 -> snippetData
                snippetData is V2RestaurantCardDataType2 -> snippetData
                // Passed through unchanged. When isNewAdData is true and the card implements
                // ImageHolder, its image URL is first handed to ZImageLoader.loadScaled, before
                // the row is added.
                snippetData is V2RestaurantCardDataType3 -> {
                    if (isNewAdData) {
                        (snippetData as? ImageHolder)?.let {
                            ZImageLoader.loadScaled(it.imageData?.url, 7, ImageView.ScaleType.FIT_CENTER, null)
                        }
                    }
                    snippetData
                }
                snippetData is InfoRailSnippetDataType1 -> snippetData.apply {
                    // Each rail image gets its index as position; for example, three images get 0,
                    // 1 and 2. Null entries are skipped but still use up an index.
                    railImages?.forEachIndexed { imgIndex, railItem -> railItem?.position = imgIndex }
                }
                snippetData is ImageTextSnippetDataType28 -> snippetData
                snippetData is ErrorResponseData -> {
                    val errorResponseData = snippetData
                    // The error snippet's count is overwritten with
                    // EmptyStateImages.emptyCartImage before it is wrapped for ErrorType1Renderer.
                    errorResponseData.count = EmptyStateImages.emptyCartImage
                    ErrorType1Renderer.ErrorType1RVData(errorResponseData)
                }
                snippetData is SectionHeaderData2 -> SectionHeaderVR.Data(data = snippetData)
                snippetData is ActionSnippetType3Data -> snippetData
                // Becomes a button row only when buttonData exists; with null buttonData the let
                // yields null and nothing is added. Missing text becomes an empty string, and a
                // missing colour falls back to ColorData("red", "400"). The snippet's
                // trackingDataList is copied onto the renderer data.
                snippetData is ActionSnippetType2Data -> {
                    val button = snippetData
                    button.buttonData?.let {
                        ZButtonItemRendererData(
                                zButtonItemData = ZButtonItemData(
                                        widthType = -1,
                                        heightType = -2,
                                        buttonType = it.type,
                                        buttonDimension = it.size,
                                        text = TextData(text = it.text ?: ""),
                                        prefixIcon = it.prefixIcon,
                                        suffixIcon = it.suffixIcon,
                                        action = it.clickAction,
                                        buttonColor = it.color ?: ColorData("red", "400")
                                )
                        ).apply {
                            trackingDataList = button.trackingDataList
                        }
                    }
                }
                snippetData is ActionSnippetType1Data -> {
                    // Flattened into ActionButtonData. Only a DeeplinkActionData click action
                    // supplies a deeplink; any other action type leaves it null.
                    with(snippetData) {
                        ActionButtonData(
                                image = image?.url,
                                title = title?.text,
                                deeplink = (clickAction?.actionData as? DeeplinkActionData)?.url,
                                subtitle = subtitle?.text
                        ).apply {
                            extractAndSaveBaseTrackingData(snippetData)
                        }
                    }
                }
                snippetData is TextSnippetType1Data -> {
                    val snippetItem = snippetData

                    // Title and subtitle alignment strings go through toHorizontalAlignment, and
                    // each falls back to Gravity.START when the alignment is absent.
                    val titleAlignment = snippetItem.titleData?.alignment?.toHorizontalAlignment() ?: Gravity.START
                    val subtitleAlignment = snippetItem.subtitle1Data?.alignment?.toHorizontalAlignment() ?: Gravity.START

                    // Markdown is parsed only when isMarkdown is exactly 1 and a parser is
                    // configured; otherwise markdownText stays null and the plain title text is
                    // used. autoLinkMask depends only on the isMarkdown flag, not on whether
                    // parsing took place.
                    val isMarkdown = snippetItem.titleData?.isMarkdown == 1
                    var markdownText: CharSequence? = null
                    if (isMarkdown) {
                        MarkdownConfig.markdownParser?.let { parser ->
                            markdownText = parser.parseMarkdown(snippetItem.titleData?.text, context = CoreKit.getInstance().context)
                        }
                    }

                    // Title and subtitle become one renderer item. The subtitle has macro margins
                    // above and below and uses its own alignment.
                    ZTextViewItemRendererData(
                            textViewItemData = ZTextViewItemData(
                                    textData = ZTextData.create(
                                            25,
                                            snippetItem.titleData,
                                            markdownText = markdownText,
                                            autoLinkMask = if (isMarkdown) 3 else 0
                                    ),
                                    layoutConfigData = LayoutConfigData(
                                            layoutGravity = titleAlignment,
                                            gravity = titleAlignment
                                    ),
                                    textColorAttr = android.R.attr.textColorPrimary
                            ),

                            subtitleTextViewItemData = ZTextViewItemData(
                                    textData = ZTextData.create(13, snippetItem.subtitle1Data),
                                    layoutConfigData = LayoutConfigData(
                                            marginTop = R.dimen.sushi_spacing_macro,
                                            marginBottom = R.dimen.sushi_spacing_macro,
                                            layoutGravity = subtitleAlignment,
                                            gravity = subtitleAlignment
                                    ),
                                    textColorAttr = android.R.attr.textColorPrimary
                            )
                    )
                }
                snippetData is TextSnippetType2Data -> snippetData
                snippetData is TextSnippetType5Data -> ZTextSnippetType5Data.fromNetworkData(snippetData)
                snippetData is AutoSuggestData.RecommendedSearchData -> RecommendedSearchViewRenderer.Data(data = snippetData)
                // Expands into up to three rows added directly to list: a title header when the
                // title text is non-empty, a video player with rounded corners and a black
                // thumbnail background when video is present, and a description text view when its
                // text is non-empty. It returns null so nothing more is added below.
                snippetData is VideoTextSnippetDataType3 -> {
                    val snippetItem = snippetData
                    if (!TextUtils.isEmpty(snippetItem.title?.text)) {
                        list.add(TitleRvData(titleData = snippetItem.title, subtitleData = null, bgColor = null, letterSpacing = ResourceUtils.getFraction(R.dimen.letter_spacing_2)))
                    }

                    snippetItem.video?.let {
                        list.add(VideoAllControlsType1Data(it).apply {
                            makeCornersRounded = true
                            thumbBackgroundColor = ResourceUtils.getColorById(R.color.sushi_black)
                        })
                    }
                    if (!TextUtils.isEmpty(snippetItem.description?.text)) {
                        list.add(ZTextViewItemRendererData(
                                textViewItemData = ZTextViewItemData(
                                        textData = ZTextData.create(13, snippetItem.description),
                                        textColorAttr = android.R.attr.textColorSecondary
                                )
                        ))
                    }
                    null
                }
                snippetData is FormSnippetDataType1 -> {
                    val snippetData2 = snippetData

                    // Every text field is wrapped with ZTextData.create: subtitle2Data becomes the
                    // hint and subtitle3Data the message. Spacing is page-side on top and right
                    // only.
                    ZFormSnippetDataType1(
                                    titleData = ZTextData.create(36, snippetData2.titleData),
                                    subtitleData = ZTextData.create(13, snippetData2.subtitleData),
                                    hint = ZTextData.create(24, snippetData2.subtitle2Data),
                                    actionButton = snippetData2.actionButton,
                                    formActionIdentifier = snippetData2.formActionIdentifier,
                                    actionItemData = snippetData2.actionItemData,
                                    message = ZTextData.create(11, snippetData2.subtitle3Data)
                            ).apply {
                        extractAndSaveBaseTrackingData(snippetData2)
                        spacingConfiguration = createSpacingConfiguration(it = R.dimen.sushi_spacing_page_side, ir = R.dimen.sushi_spacing_page_side)
                    }
                }
                snippetData is ShareSnippetDataType1 -> {
                    val shareSnippet = snippetData
                    // Argument order matters here. titleIconStart reads the title's prefix icon
                    // before the title argument's apply sets prefixIcon to null on the same
                    // titleData object. The icon thus moves out of the title into its own slot,
                    // and it is also cleared on the original snippet object.
                    ZShareSnippetDataType1(
                                    titleIconStart = shareSnippet.titleData?.prefixIcon?.let { ZIconData.create(it) },
                                    title = shareSnippet.titleData?.apply { prefixIcon = null }?.let {
                                        ZTextData.create(26, shareSnippet.titleData)
                                    },
                                    subTitle = ZTextData.create(15, shareSnippet.subtitleData),
                                    code = ZTextData.create(35, shareSnippet.code),
                                    copy = ZTextData.create(13, shareSnippet.copy),
                                    bottomSubtitle1 = ZTextData.create(13, shareSnippet.subtitle2Data),
                                    bottomSubtitle2 = ZTextData.create(13, shareSnippet.subtitle3Data),
                                    bottomSubtitle3 = ZTextData.create(12, shareSnippet.subtitle4Data),
                                    buttonData = shareSnippet.buttonData,
                                    shareText = shareSnippet.shareText
                            ).apply {
                        extractAndSaveBaseTrackingData(shareSnippet)
                        spacingConfiguration = createSpacingConfiguration(it = R.dimen.sushi_spacing_page_side, ir = R.dimen.sushi_spacing_page_side)
                    }
                }
                snippetData is TextSnippetType3Data -> snippetData
                snippetData is TextSnippetType4Data -> snippetData
                snippetData is CheckBoxModel -> snippetData
                snippetData is TextFieldData -> snippetData
                snippetData is V2ImageTextSnippetDataType15 -> snippetData
                "filter_info_card".equals(snippetType, ignoreCase = true) -> {
                    val horizontalDataList = SearchResultCurator.buildFilterPills(filtersInfo).takeIf { it.isNotEmpty() }

                    horizontalDataList?.let {
                        list.add(HorizontalRvData(
                                horizontalListItems = it,
                                listType = "MIXED_PILLS"
                        ))
                    }
                    null
                }
                else -> null
            }

            // Rows from the expanding branches were already appended, so only a returned row is
            // added here, after them.
            if(data != null) list.add(data)

            // The bottom separator follows all of this result's rows, under the same null checks
            // as the top one.
            if (result.snippetConfig != null && result.snippetConfig?.bottomSeparator != null && result.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType != null) {
                list.add(result.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType!!)
            }
        }

        return list
    }

    /**
     * Expands one list snippet into rows appended to universalRvData and returns whether a
     * non-white background colour applies. Tag layout 1, image text 16/19 and image text 36 are
     * handled first and return early, as does a response that qualifies for an AdMob ad. Every
     * early return gives false, because bgColored changes only later. All other snippets go
     * through per-item setup, an optional title, layout by layoutType, an optional bottom button
     * and an optional collapse button, in that order.
     */
    fun curateSnippetItems(
            snippetType: String?,
            snippetDataType2: SnippetItemListResponse<*>,
            snippetResponseData: SnippetResponseData,
            universalRvData: MutableList<UniversalRvData>,
            index: Int
    ): Boolean {
        (snippetResponseData.snippetData as? SnippetItemListResponse<*>)?.itemList?.forEach {
            // Copies layoutData.visibleCards as a Float onto every item implementing
            // VisibleCardsHolder; nothing changes when layoutData or visibleCards is null. The
            // item list is read from snippetResponseData.snippetData, not from snippetDataType2.
            val visibleCardsHolder = it as? VisibleCardsHolder
            snippetResponseData.layoutData?.visibleCards?.toFloat()?.let { visibleCards ->
                visibleCardsHolder?.visibleCards = visibleCards
            }
        }

        // Created only when a listAction exists and null otherwise. The same LiveData instance is
        // handed to the title header as hideRightButtonLD and, in the carousel branch, to
        // listAction.visibleLD, so both observe one value.
        val listActionLD = snippetDataType2.listAction?.let { MutableLiveData<Boolean>() }
        var bgColored = false

        // These special snippet types return early, so they skip the ad check, the title rule, the
        // bottom button and the collapse button below.
        when (snippetType) {
            "tag_layout_type_1" -> {
                // Items are copied only if itemList is an ArrayList; any other list type leaves
                // tagItems empty. The title here uses the raw bgColor, white included, unlike the
                // general path further down.
                val tagItems = ArrayList<TagLayoutItemDataType1>()
                (snippetDataType2.itemList as? ArrayList<TagLayoutItemDataType1>)?.let { tagItems.addAll(it) }
                addTitleRvData(snippetDataType2, universalRvData, snippetDataType2.bgColor, visibleLD = listActionLD)
                universalRvData.add(TagLayoutDataType1(tagItems, snippetDataType2.bgColor))
                return bgColored
            }
            "image_text_snippet_type_16", "image_text_snippet_type_19" -> {
                // In a carousel layout, every type 19 and type 16 item is wrapped with its type
                // key into one gallery row that carries shouldAutoScroll; other item types are
                // skipped.
                val galleryItems = ArrayList<TypedItemHolder>()
                if (snippetResponseData.layoutData?.layoutType == "carousel") {
                    snippetDataType2.itemList?.forEach { item ->
                        (item as? ImageTextSnippetDataType19)?.let { galleryItems.add(TypedItemHolder("type_19", it)) }
                        (item as? ImageTextSnippetDataType16)?.let { galleryItems.add(TypedItemHolder("type_16", it)) }
                    }
                    universalRvData.add(ZCarouselGalleryRvData(galleryItems, snippetResponseData.layoutData?.shouldAutoScroll))
                    return bgColored
                }
                // Outside a carousel, a list with exactly one item adds that item directly if it
                // is type 16 or 19. Lists of any other size add no rows here.
                snippetDataType2.itemList?.takeIf { it.size == 1 }?.let { items ->
                    items.getSafely(0)?.let { item ->
                        (item as? ImageTextSnippetDataType16)?.let { universalRvData.add(it) }
                        (item as? ImageTextSnippetDataType19)?.let { universalRvData.add(it) }
                    }
                }
                return bgColored
            }
            "image_text_snippet_type_36" -> {
                // Type 36 items are collected into one ImageTextSnippetDataType36Item row placed
                // after a title header; other types are dropped. No bgColor is passed to this
                // title.
                val type36Items = ArrayList<ImageTextSnippetDataType36>()
                snippetDataType2.itemList?.forEach { item ->
                    (item as? ImageTextSnippetDataType36)?.let { type36Items.add(it) }
                }
                addTitleRvData(snippetDataType2, universalRvData, visibleLD = listActionLD)
                universalRvData.add(ImageTextSnippetDataType36Item(type36Items))
                return bgColored
            }
        }

        // A response that qualifies for an ad becomes a single ad row built by AdMobUtil, and
        // nothing else is added, not even a title.
        if (AdMobUtil.isAdDataApplicable(snippetResponseData.snippetData)) {
            universalRvData.add(AdMobUtil.getAdDataRvItem(
                    snippetResponseData.snippetData as SnippetItemListResponse<*>,
                    snippetResponseData.layoutData?.snippetType,
                    snippetResponseData.snippetConfig
            ))
            return bgColored
        }

        val itemList = snippetDataType2.itemList
        val layoutData: LayoutData? = snippetResponseData.layoutData
        val bgColor: ColorData? = snippetDataType2.bgColor

        // Before layout, each SpanLayoutAware item gets a span config derived from the parent
        // layoutData, and each BackgroundColorable item gets the list's bgColor. This uses the raw
        // bgColor, so items receive a white colour even though the check below drops white for the
        // title, carousel and button.
        itemList?.forEach { item ->
            if (layoutData != null) {
                (item as? SpanLayoutAware)?.spanLayoutConfig = SpanLayoutConfig.fromParentLayout(layoutData)
            }
            if (bgColor != null) {
                (item as? BackgroundColorable)?.bgColor = bgColor
            }
        }

        // A bgColor whose type is "white", in any letter case, counts as no background: bgColored
        // is false and backgroundColor is null. Any other non-null colour, for example type "red",
        // sets bgColored to true and is passed on. A null bgColor gives false and null.
        val backgroundColor: ColorData?
        if ("white".equals(snippetDataType2.bgColor?.type, ignoreCase = true)) {
            bgColored = false
            backgroundColor = null
        } else {
            bgColored = snippetDataType2.bgColor != null
            backgroundColor = snippetDataType2.bgColor
        }

        // A null item list stops here after only the item-independent work: no title, rows or
        // buttons are added.
        if (itemList == null) return bgColored

        // The header is added when either the title text or the title image URL is non-empty.
        // Passing 0f for letterSpacing overrides both letterSpacingDisabled and the default
        // fraction.
        if (!TextUtils.isEmpty(snippetDataType2.titleData?.text) || !TextUtils.isEmpty(snippetDataType2.titleImage?.url)) {
            addTitleRvData(snippetDataType2, universalRvData, backgroundColor, 0f, listActionLD)
        }

        // layoutType picks the arrangement. Any other value, including null, adds no item rows but
        // still allows the bottom and collapse buttons below.
        when (layoutData?.layoutType) {
            "grid" -> {
                // Two caps limit how many items become rows: maxCount and
                // layoutData.collapsedCount, both counted from index 0. For example, with 10
                // items, maxCount 6 and collapsedCount 4, only indexes 0 to 3 are added. With both
                // caps null, every item is added.
                val maxCount = snippetDataType2.maxCount
                val showMoreCountMain = snippetResponseData.layoutData?.collapsedCount
                val sectionCount = snippetResponseData.layoutData?.sectionCount

                itemList.forEachIndexed { index1, listItem ->
                    val item = listItem as UniversalRvData

                    // A null maxCount means no cap (Int.MAX_VALUE - 1), while a maxCount of 0
                    // skips every item. A skipped item only ends its own iteration.
                    if (index1 > (maxCount ?: Int.MAX_VALUE) - 1) return@forEachIndexed
                    if (showMoreCountMain != null && index1 > showMoreCountMain - 1) return@forEachIndexed

                    (item as? GridItemProvider)?.isGridItem = true

                    // Each item is handled by the first matching type; anything else is added as is
                    (item as? ImageTextSnippetDataType24)?.id?.let { id ->
                        if (!SeenIdStore.getSeenIds().contains(id)) {
                            // A type 24 card with an id is added only if SeenIdStore has not
                            // recorded that id. A seen card is dropped, because the if still
                            // yields Unit and that stops the ?: chain. A type 24 card with a null
                            // id falls through and is added as is at the end of the chain.
                            universalRvData.add(item)
                        }
                    } ?: (item as? TagLayoutItemDataType2)?.let {
                        universalRvData.add(ZTagLayoutItemDataType2.fromNetworkData(it))
                    } ?: (item as? V2ImageTextSnippetDataType6)?.let {
                        universalRvData.add(ZV2ImageTextSnippetDataType6.fromV2Data(it))
                    } ?: (item as? V2ImageTextSnippetDataType7)?.let {
                        universalRvData.add(ZV2ImageTextSnippetDataType7.fromV2Data(it))
                    } ?: (item as? ImageTextSnippetDataType12)?.let {
                        // Non-blank subtitle3 text is parsed as markup into markdownSubtitle3Text
                        // and the plain text is blanked, so only the parsed copy carries the text.
                        // Blank or null text leaves both fields unchanged.
                        val markdownText = it.subtitle3Data?.text?.takeIf { text -> !text.isBlank() }

                        if (markdownText != null) {
                            it.markdownSubtitle3Text = MarkupParser.parseMarkup(markdownText)
                            it.subtitle3Data?.text = ""
                        }

                        universalRvData.add(item)
                    } ?: (item as? ImageTextSnippetDataType31)?.let {

                        // On the last card allowed by maxCount, when more items exist and the card
                        // has no title, the title becomes a centred white "+N" for the hidden
                        // count. For example, with 10 items and maxCount 6 the card at index 5
                        // gets "+4". A collapsedCount below maxCount skips that card before it
                        // reaches this point.
                        if (maxCount != null && maxCount == (index1 + 1) && itemList.size > maxCount && it.titleData == null) {
                            it.titleData = TextData(
                                    text = "+" + (itemList.size - maxCount),
                                    font = TextSizeData(weight = "semibold", size = "800"),
                                    color = ColorData("white", null),
                                    alignment = "center"
                            )
                        }

                        universalRvData.add(item)
                    } ?: (item as? SavingSnippetDataType1)?.let {
                        // Saving snippets are converted with page-side spacing on top and right
                        // only.
                        universalRvData.add(ZSavingSnippetDataType1.fromNetworkData(
                                networkData = it,
                                configuration = createSpacingConfiguration(
                                        it = R.dimen.sushi_spacing_page_side,
                                        ir = R.dimen.sushi_spacing_page_side
                                )
                        ))
                    } ?: universalRvData.add(item)
                }
            }
            "carousel" -> {
                // Builds the carousel's horizontal items. V2 types 6, 7 and 16 and tag type 2 are
                // converted to their Z models; every other item is added as the same object, so
                // later changes to those items show in the carousel. The list action, if any, is
                // appended last with its visibleLD set to listActionLD.
                val carouselItemRVData = ArrayList<UniversalRvData>().apply {
                    (itemList as List<UniversalRvData>).forEach { rvItem ->
                        when (rvItem) {
                            is V2ImageTextSnippetDataType6 -> add(ZV2ImageTextSnippetDataType6.fromV2Data(rvItem))
                            is V2ImageTextSnippetDataType7 -> add(ZV2ImageTextSnippetDataType7.fromV2Data(rvItem))
                            is V2ImageTextSnippetDataType16 -> ZV2ImageTextSnippetDataType16(
                                    imageData = rvItem.imageData?.let { ZImageData.create(it) },
                                    titleData = ZTextData.create(24, rvItem.titleData),
                                    subtitleData = ZTextData.create(22, rvItem.subtitleData, textColor = UiR.color.sushi_grey_700),
                                    multiTagData = rvItem.multiTagData,
                                    bottomContainer = rvItem.bottomContainer?.let {
                                        // The bottom container is converted only when present, and
                                        // its bgColor and icon are each converted only when
                                        // non-null.
                                        ZV2ImageTextSnippetType16BottomContainerData(
                                                bgColor = it.bgColor?.let { color -> ZColorData.create(color) },
                                                titleData = ZTextData.create(22, it.titleData),
                                                icon = it.icon?.let { icon -> ZIconData.create(icon) }
                                        )
                                    },
                                    actionItemData = rvItem.actionItemData
                            ).let { add(it) }

                            is TagLayoutItemDataType2 -> add(ZTagLayoutItemDataType2.fromNetworkData(rvItem))
                            else -> add(rvItem)
                        }
                    }

                    snippetDataType2.listAction?.let { listAction ->
                        snippetDataType2.listAction?.visibleLD = listActionLD
                        this.add(listAction)
                    }
                }

                // Runs only when the first item is type 3. For each type 3 item, it measures every
                // item's subtitle (non-type-3 items count as empty strings), stores the result as
                // subtitleMinLines, then sets titleMinLines from computeMinLineCount, so all type
                // 3 cards get the same values. Type 3 items were added to the carousel as the same
                // objects, so these values reach the carousel rows.
                if (itemList.getSafely(0) is ImageTextSnippetDataType3) {
                    (itemList as List<UniversalRvData>).forEach { item ->
                        (item as? ImageTextSnippetDataType3)?.let { type3Item ->
                            // Subtitle line count is shared by all type 3 cards of the carousel
                            val subtitles = ArrayList<String>()
                            for (subtitleItem in itemList as MutableList<UniversalRvData>) {
                                subtitles.add((subtitleItem as? ImageTextSnippetDataType3)?.subtitleData?.text ?: "")
                            }
                            val viewPagerHorizontalPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
                            val maxScrollableLinesForTitle = getFloatFromDimen(
                                    ResourceUtils.getContext(),
                                    R.dimen.items_per_screen_image_text_type_3
                            )
                            // Card width is the screen width minus page-side padding on both
                            // sides, divided by the items-per-screen dimension. For example, a
                            // 1080 px screen, 48 px padding and a value of 2.5 give (1080 - 96) /
                            // 2.5 = 393.6, truncated to 393.
                            val singleCardWidth = ((ViewUtils.getScreenWidth() - 2 * viewPagerHorizontalPadding) / maxScrollableLinesForTitle).toInt()
                            val textPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
                            // Subtitle measurement subtracts two page-side paddings and uses
                            // textsize_200 with okra_regular, while computeMinLineCount subtracts
                            // only one padding.
                            val totalHorizontalPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side) + textPadding
                            val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
                            var minLines = Int.MIN_VALUE
                            // If the font fails to load, minLines stays Int.MIN_VALUE and that
                            // value is stored as subtitleMinLines.
                            if (typeface != null) {
                                minLines = Math.max(minLines, getMaxLineCount(
                                        ResourceUtils.getContext(),
                                        subtitles,
                                        Int.MIN_VALUE,
                                        totalHorizontalPadding,
                                        typeface,
                                        ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                                        singleCardWidth.toFloat()
                                ))
                            }
                            type3Item.subtitleMinLines = minLines
                        }
                        (item as? ImageTextSnippetDataType3)?.titleMinLines = computeMinLineCount(itemList)
                    }
                }

                // Type 41 carousels, and type 9 carousels below, get a shared title line count
                // from computeMinLineCount, again only when the first item is of that type. Items
                // of other types in the list are left alone.
                if (itemList.getSafely(0) is ImageTextSnippetDataType41) {
                    (itemList as List<UniversalRvData>).forEach { item ->
                        (item as? ImageTextSnippetDataType41)?.let {
                            it.titleMinLines = computeMinLineCount(itemList as MutableList<UniversalRvData>)
                        }
                    }
                }

                if (itemList.getSafely(0) is ImageTextSnippetDataType9) {
                    (itemList as List<UniversalRvData>).forEach { item ->
                        (item as? ImageTextSnippetDataType9)?.let {
                            it.minLinesCount = computeMinLineCount(itemList as MutableList<UniversalRvData>)
                        }
                    }
                }

                // A carousel whose first converted item is a tag type 2 item uses a staggered
                // grid, with its span count taken from that item's
                // spanLayoutConfig.layoutSectionCount and defaulting to 1 when absent. Every other
                // carousel uses a span of 1.
                val isGrid = carouselItemRVData.getSafely(0) is ZTagLayoutItemDataType2
                val sectionCount = if (isGrid) {
                    carouselItemRVData.getSafely(0).let { item ->
                        val item1 = item as? SpanLayoutAware
                        item1?.spanLayoutConfig?.layoutSectionCount?.toInt()
                    } ?: 1
                } else 1

                // With a bgLayout, the carousel becomes an overlay row carrying that layout and
                // the background colour; otherwise it becomes a plain horizontal row with the grid
                // settings above.
                universalRvData.add(snippetDataType2.bgLayout?.let {
                    HorizontalOverlayRvData(it, carouselItemRVData, backgroundColor)
                } ?: HorizontalRvData(
                        horizontalListItems = carouselItemRVData,
                        bgColor = backgroundColor,
                        shouldUseStaggeredGridLayoutManager = isGrid,
                        totalStaggeredGridLayoutManagerSpan = sectionCount
                ))
            }

            "multi_scroll_carousel" -> {
                // Only type 1 items are wrapped, keyed as image_text_snippet_type_1; every other
                // item type is left out. The section count defaults to 1.
                val carouselItemRVData = ArrayList<MultiCarouselRvDataItem>().apply {
                    itemList.forEach { rvItem: Any? ->
                        when (rvItem) {
                            is ImageTextSnippetDataType1 -> {
                                add(MultiCarouselRvDataItem(
                                        type = "image_text_snippet_type_1",
                                        itemData = rvItem
                                ))
                            }
                        }
                    }
                }

                universalRvData.add(
                        ZMultiScrollViewRvData(
                                data = carouselItemRVData,
                                shouldAutoScroll = snippetResponseData.layoutData?.shouldAutoScroll,
                                sectionCount = snippetResponseData.layoutData?.sectionCount ?: 1
                        )
                )
            }
        }

        // A bottom button row is added after the item rows when bottomButton exists with non-empty
        // text. Type 38 and v2 type 16 snippets use the other width type, and only type 38 gets
        // custom margins and padding. A missing button type or size falls back to solid and large.
        if (snippetDataType2.bottomButton != null && !TextUtils.isEmpty(snippetDataType2.bottomButton?.text)) {
            val isWrapWidth = snippetType == "image_text_snippet_type_38" || snippetType == "v2_image_text_snippet_type_16"
            val buttonLayoutConfig = if (snippetType == "image_text_snippet_type_38") {
                LayoutConfigData(
                        marginTop = R.dimen.dimen_0,
                        marginBottom = R.dimen.dimen_0,
                        paddingStart = R.dimen.sushi_spacing_macro,
                        paddingEnd = R.dimen.sushi_spacing_macro,
                        paddingTop = R.dimen.sushi_spacing_micro,
                        paddingBottom = R.dimen.sushi_spacing_base
                )
            } else {
                LayoutConfigData()
            }
            universalRvData.add(
                    ZButtonItemRendererData(
                            ZButtonItemData(
                                    widthType = if (isWrapWidth) -2 else -1,
                                    heightType = -2,
                                    buttonType = snippetDataType2.bottomButton?.type ?: "solid",
                                    buttonDimension = snippetDataType2.bottomButton?.size ?: "large",
                                    text = TextData(text = snippetDataType2.bottomButton?.text ?: ""),
                                    prefixIcon = snippetDataType2.bottomButton?.prefixIcon,
                                    suffixIcon = snippetDataType2.bottomButton?.suffixIcon,
                                    action = snippetDataType2.bottomButton?.clickAction,
                                    buttonColor = snippetDataType2.bottomButton?.color,
                                    staticColor = ResourceUtils.getColorById(R.color.sushi_red_400),
                                    layoutConfigData = buttonLayoutConfig,
                                    cornerRadius = R.dimen.v15_corner_radius
                            ),
                            backgroundColor,
                            snippetDataType2.bottomButton?.trackingDataList
                    )
            )
        }


        // A collapse button follows whenever collapsedCount is set, zero included. Its identifier
        // is the snippet id, or the position index as text when the id is null; for example, index
        // 3 gives "3".
        if (snippetResponseData.layoutData?.collapsedCount != null) {
            universalRvData.add(
                    ZCollapsibleButtonRendererData(
                            clickAction = ActionItemData().apply {
                                snippetIdentifier = snippetDataType2.id ?: index.toString()
                            }
                    )
            )
        }
        // Reaching the end returns the flag from the white-background check above.
        return bgColored
    }

    /**
     * Returns the line count that getMaxLineCount reports for the items' titles at carousel card
     * width, so every card in the carousel can use the same value. Titles come from TitleProvider,
     * and other items count as empty strings. Width is computed as in the type 3 subtitle step,
     * and text is measured in okra_medium at textsize_300 with one page-side padding. If the font
     * fails to load, Int.MIN_VALUE is returned; otherwise taking the max with Int.MIN_VALUE leaves
     * the measured count unchanged.
     */
    fun computeMinLineCount(items: List<UniversalRvData>): Int {
        val lines = ArrayList<String>()
        for (item in items) {
            lines.add((item as? TitleProvider)?.titleData?.text ?: "")
        }
        val viewPagerHorizontalPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)

        val maxScrollableLinesForTitle = getFloatFromDimen(
                ResourceUtils.getContext(),
                R.dimen.items_per_screen_image_text_type_3
        )

        val singleCardWidth = ((ViewUtils.getScreenWidth() - 2 * viewPagerHorizontalPadding) / maxScrollableLinesForTitle).toInt()

        val textPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)

        val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
        var minLines = Int.MIN_VALUE
        if (typeface != null) {
            val minimumLineCount = getMaxLineCount(
                    ResourceUtils.getContext(),
                    lines,
                    minLines,
                    textPadding,
                    typeface,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                    singleCardWidth.toFloat()
            )
            minLines = Math.max(minLines, minimumLineCount)
        }
        return minLines
    }
}
