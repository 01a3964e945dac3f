/*
 * Turns an instructions response into one flat, ordered list of recycler-view rows. Each visible
 * item adds its top separator, then rows built from its snippet data, then its bottom separator.
 * List-type snippet data becomes a carousel, a grid of separate rows, or a single horizontal row
 * with an optional title row above it. Layout config and background color are written onto the
 * list's items in place, so the response objects are changed. After all items a bottom spacer is
 * appended and any location header is inserted at index 0, so the header always comes first.
 */
package app.instructions.snippets

import android.text.TextUtils
import app.resources3.ResourceUtils
import app.snippet.support.BackgroundColorable
import app.snippet.support.SpanLayoutAware
import app.view.ids.DimenRes
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.instructions.data.InstructionsFetchResponse
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import com.library.zomato.ordering.crystalrevolution.data.EmptySnippetData

class InstructionsSnippetBuilderImpl : InstructionsSnippetBuilder {
    override fun build(
            response: InstructionsFetchResponse,
            instructionsMap: MutableMap<String, FormFieldData>
    ): List<UniversalRvData> {
        val rvDataList: MutableList<UniversalRvData> = ArrayList()

        // When items is null the loop is skipped, and the result holds only the spacer and, if
        // present, the location header.
        response.items?.let { instructions ->
            for (item in instructions) {
                // Hidden items add nothing, not even their separators, because this skip runs
                // before either separator is added.
                if (item.snippetConfig?.shouldHide == true) {
                    continue
                }

                // add a separator
                item.snippetConfig?.topSeparator?.snippetConfigSeparatorType?.let {
                    rvDataList.add(it)
                }

                // Snippet data is matched by runtime type. List responses are expanded into rows
                // here; any other non-null value is added as a row as it is.
                when (val snippetData = item.snippetData) {
                    is SnippetItemListResponse<*> -> {

                        val layoutConfig = item.layoutConfig

                        // The type 19 check comes before layoutType, so such a list becomes a
                        // carousel even when its layout type is grid, and it gets no title row and
                        // no list action.
                        if (layoutConfig?.snippetType == "image_text_snippet_type_19") {

                            val typeData: MutableList<TypedItemHolder> = ArrayList()

                            snippetData.itemList?.forEach {

                                // Items of any other type are dropped. If none are type 19, or
                                // itemList is null, an empty carousel row is still added.
                                if (it is ImageTextSnippetDataType19) {
                                    typeData.add(TypedItemHolder("type_19", it))
                                }

                            }

                            val carouselData = ZCarouselGalleryRvData(typeData, item.layoutConfig?.shouldAutoScroll)
                            rvDataList.add(carouselData)

                        } else {

                            val itemListLayoutConfig = item.layoutConfig

                            val bgColor = snippetData.bgColor

                            snippetData.itemList?.forEach {

                                // Each item that can take a span layout or background gets one
                                // from the item's layout config and from the list's bgColor. This
                                // runs before null entries are filtered out, which the safe casts
                                // tolerate.
                                itemListLayoutConfig?.apply {
                                    (it as? SpanLayoutAware)?.spanLayoutConfig = SpanLayoutConfig.fromLayoutData(this)
                                }

                                // Items get bgColor unchanged, even when it is white; only the
                                // title row and container rows below drop white.
                                bgColor?.apply {
                                    (it as? BackgroundColorable)?.bgColor = this
                                }

                            }

                            // Null entries are removed here. If itemList is null, nothing below
                            // runs, so this item gets no title and no row.
                            val snippetItemList = snippetData.itemList?.filterNotNull()

                            snippetItemList?.let { itemList ->

                                var visibleLiveData: MutableLiveData<Boolean>? = null
                                // The LiveData exists only when there is a list action. The same
                                // instance goes to the title row and to the action, so both hold
                                // one object.
                                if (snippetData.listAction != null) {
                                    visibleLiveData = MutableLiveData()
                                }

                                // Example: a bgColor type of "White" or "WHITE" gives null, so the
                                // title and container get no background. Any other type passes
                                // through as it is, and so does a null bgColor.
                                val backgroundColor: ColorData? = if ("white".equals(
                                                snippetData.bgColor?.type,
                                                ignoreCase = true
                                        )
                                ) {
                                    null
                                } else {
                                    snippetData.bgColor
                                }

                                val titleData = snippetData.titleData
                                // A title row needs non-empty title text or a non-empty title
                                // image URL; a subtitle or button alone adds none. Its letter
                                // spacing is 0 only when letterSpacingDisabled is true.
                                if (!TextUtils.isEmpty(titleData?.text) || !TextUtils.isEmpty(snippetData.titleImage?.url)) {
                                    rvDataList.add(
                                            TitleRvData(
                                                    snippetData.titleData,
                                                    snippetData.subtitleData,
                                                    backgroundColor,
                                                    snippetData.rightButton,
                                                    snippetData.titleImage,
                                                    false,
                                                    null,
                                                    if (snippetData.letterSpacingDisabled == true) 0F else ResourceUtils.getFraction(
                                                            DimenRes.letter_spacing_2
                                                    ),
                                                    visibleLiveData
                                            )
                                    )
                                }

                                // A grid adds each item as its own flat row instead of wrapping
                                // the items in a container; bgLayout and listAction are not used
                                // on this path.
                                if (layoutConfig?.layoutType == "grid") {

                                    itemList.forEach {

                                        // In a grid every type 12 item is flagged, whatever the
                                        // last item is.
                                        if (it is ImageTextSnippetDataType12) {
                                            it.isDataForCrystal = true
                                            rvDataList.add(it)
                                        } else if (it is FormField && it.formFieldData is FormFieldData) {
                                            // A form field is replaced by its form-field data. A
                                            // null formFieldData fails the is-check, so the field
                                            // itself is added instead.
                                            rvDataList.add(it.formFieldData)
                                        } else {
                                            rvDataList.add(it)
                                        }

                                    }

                                } else {

                                    // type 12 items get flagged as crystal data
                                    val itemListMutable = itemList.takeIf {
                                        // Only the last item is checked; items below that are
                                        // not type 12 are left unflagged.
                                        it.isNotEmpty() && it.lastOrNull() is ImageTextSnippetDataType12
                                    }

                                    // When the last item is type 12, every type 12 item is
                                    // flagged. For example, [12, 19, 12] flags both type 12 items,
                                    // while [12, 19] flags none.
                                    itemListMutable?.forEach {
                                        (it as? ImageTextSnippetDataType12)?.isDataForCrystal = true
                                    }

                                    val finalItemList = itemList.toMutableList()
                                    val listAction = snippetData.listAction
                                    if (listAction != null) {
                                        // The action gets the LiveData from above and is appended
                                        // after all items, as the row's last element.
                                        snippetData.listAction?.visibleLD = visibleLiveData
                                        finalItemList.add(listAction)
                                    }

                                    val bgLayout = snippetData.bgLayout
                                    // With a bgLayout the items go into an overlay container over
                                    // that layout; otherwise they go into a plain horizontal row.
                                    // Both get the same items and background.
                                    if (bgLayout != null) {
                                        rvDataList.add(
                                                HorizontalOverlayRvData(
                                                        bgLayout,
                                                        finalItemList,
                                                        backgroundColor
                                                )
                                        )
                                    } else {
                                        rvDataList.add(
                                                HorizontalRvData(
                                                        finalItemList,
                                                        backgroundColor
                                                )
                                        )
                                    }

                                }

                            }
                        }

                    }
                    else -> {
                        // A null snippetData adds no row. A non-null value that is not
                        // UniversalRvData makes this cast throw ClassCastException.
                        if (snippetData != null) {
                            rvDataList.add(snippetData as UniversalRvData)
                        }
                    }
                }

                // add a separator
                item.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType?.let {
                    rvDataList.add(it)
                }

            }
        }

        // add footer snippet
        val containsFooter = response.footerData != null
        // The spacer is always appended, even when there are no items. It uses size_150 when the
        // response has footer data and size_36 otherwise, converted to pixels.
        val dimenId = if (containsFooter) DimenRes.size_150 else DimenRes.size_36
        rvDataList.add(EmptySnippetData(ResourceUtils.getDimensionPixelOffset2(dimenId)))

        // update location header
        response.locationHeaderData?.apply {
            // This insert runs last, so the header comes before every separator and snippet row.
            rvDataList.add(0, this)
        }

        return rvDataList
    }
}
