/*
 * Builds the table-review page's recycler rows from server data. buildTabs flattens each tab's
 * sections into padding, separators, sub-order headers, dishes and text rows, and adds a section's
 * body under its header when that header is expanded. buildSectionContent makes that body and tags
 * each of its rows with the section id. buildActionItems later toggles one section in place:
 * findSectionDishActions finds the rows with that id in the selected tab and emits their removals,
 * and an insertion is added on expand. buildActionBarStrip maps the floating bar apart from the
 * tabs.
 */
package app.dine.tablereview.mvp

import app.ui.models.contract.Identifiable
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.DineMenuSuborderDishData
import com.library.zomato.ordering.dine.commons.DineSubOrderSection
import com.library.zomato.ordering.dine.commons.DineTextSection
import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionBarStripData
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDishData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageModel
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewActionRequest
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewPageTabData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaddingData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import dine.snippet.model.DineRvUpdate

class TableReviewMapperImpl : TableReviewMapper {

    /**
     * Grey 100 fills the padding block; grey 200 tints every separator this mapper creates.
     */
    private val grey100Color = ColorData("grey", "100")
    private val grey200Color = ColorData("grey", "200")

    override fun buildActionItems(
        request: DineTableReviewActionRequest.SubHeaderUpdate,
        model: DineTableReviewPageModel
    ): List<DineRvUpdate> {
        // Returns an empty list when the header's networkData is not a DineSubOrderSection. On
        // expand, the fresh body is inserted at request.index + 1, right under the header: a
        // header at 4 gives any removals followed by ItemListChange(5, content).
        val actionItems = mutableListOf<DineRvUpdate>()

        val headerUniversalData = request.subHeaderData
        var index = request.index

        (headerUniversalData.networkData as? DineSubOrderSection)?.let { data ->

            if (request.expanded) {
                // Collapse: remove the section's items
                actionItems.addAll(findSectionDishActions(data, model))
            } else {
                // Expand: insert the section's content after its header
                val sectionContent = buildSectionContent(data)
                // Rows still tagged with this section are cleared before the insertion, so
                // expanding never leaves two copies of the body.
                actionItems.addAll(findSectionDishActions(data, model))
                ++index
                actionItems.add(DineRvUpdate.ItemListChange(index, sectionContent))
            }
        }

        return actionItems
    }

    override fun buildActionBarStrip(data: DineTableReviewPageData): ZActionBarStripData? {
        // Returns null when the page has no floatingBar. Each bar item shows the entry of its
        // states map keyed by currentState. Null items, and items whose current state has no
        // entry, are dropped from items, while networkItems keeps the raw list.
        return data.floatingBar?.let { data ->
            ZActionBarStripData(
                networkItems = data.items,
                items = data.items?.mapNotNull {
                    it?.run {
                        val zActionBarItem = states?.get(currentState)?.let {

                            ZActionBarStripData.createSnippetData(it)
                        }
                        zActionBarItem
                    }
                },
                bgColor = ZColorData.create(data.bgColor),
                borderColor = ZColorData.create(data.borderColor),
                borderWidth = DimenRes.border_stroke_width,
                blurBackground = true,
                roundedBackground = true
            )
        }
    }

    /**
     * Adds one tab per entry of data.tabs, in order. A null tab entry still gets a tab, with an
     * empty item list. The model is the page shown before, used only to keep sections expanded
     * across refreshes.
     */
    override fun buildTabs(
        data: DineTableReviewPageData,
        model: DineTableReviewPageModel?
    ): List<DineTableReviewPageTabData> =
        mutableListOf<DineTableReviewPageTabData>().also { tabList ->
            data.tabs?.forEachIndexed { index, tabData ->

                // Tab title
                val tabPageData = ZTextData.create(24, tabData?.title)
                    .run {
                        // UniversalRvData for Tab Items
                        val sectionList = tabData?.items
                        // Old items come from the previous model's tab at the same index; with no
                        // model or no such tab this is an empty list.
                        val alreadyCreatedUniversalItems =
                            model?.tabDataList?.getOrNull(index)?.items ?: emptyList()
                        val universalDataList = mutableListOf<UniversalRvData>().apply {

                            sectionList?.let {
                                val lastIndex = it.size - 1

                                // Maps each section id to the expanded flag of the header built
                                // for it last time.
                                val mapOfExpandedItems = hashMapOf<String, Boolean>()
                                val expandedItems = alreadyCreatedUniversalItems
                                    .filterIsInstance<ZDineMenuSubOrderHeaderData>()
                                    .filter { item -> item.networkData is DineSubOrderSection }

                                expandedItems.forEach { item ->
                                    item.id?.let { id ->
                                        mapOfExpandedItems[id] = item.isExpanded
                                    }
                                }

                                sectionList.forEachIndexed { sectionIndex, section ->
                                    section?.let {
                                        when (it) {

                                            is DineSubOrderSection -> {
                                                // Each sub-order section starts with the padding
                                                // block and separator from buildPaddingItems.
                                                buildPaddingItems().also {
                                                    addAll(it)
                                                }
                                                // A section whose old header was expanded has
                                                // isExpanded set to 1 on the server object itself. A
                                                // header that was collapsed before leaves the server
                                                // value as it is.
                                                it.id?.let { id ->
                                                    if (mapOfExpandedItems[id] == true) {
                                                        it.isExpanded = 1
                                                    }
                                                }
                                                ZDineMenuSubOrderHeaderData.fromHeader(
                                                    it.id,
                                                    it.isExpanded == 1,
                                                    it.headerData,
                                                    null,
                                                    true
                                                ).also { headerData ->
                                                    headerData.networkData = it
                                                    add(headerData)
                                                    if (headerData.isExpanded) {
                                                        // These are the same rows that buildActionItems
                                                        // inserts when the section is expanded later.
                                                        addAll(buildSectionContent(it))
                                                    }
                                                }
                                            }

                                            is DineMenuSuborderDishData -> {
                                                // A loose dish gets the same padding block but has
                                                // no body.
                                                buildPaddingItems().also {
                                                    addAll(it)
                                                }
                                                add(ZDineMenuSuborderDishData.fromDish(it))
                                            }

                                            is DineTextSection -> {
                                                // Text sections get no padding block, only a grey
                                                // 500 row with page-side margins on all four sides.
                                                val textViewItemData = ZTextViewItemData(
                                                    textData = ZTextData.create(
                                                        11,
                                                        it.title,
                                                        colorData = ColorRes.sushi_grey_500
                                                    ),
                                                    layoutConfigData = LayoutConfigData(
                                                        marginStart = DimenRes.sushi_spacing_page_side,
                                                        marginEnd = DimenRes.sushi_spacing_page_side,
                                                        marginTop = DimenRes.sushi_spacing_page_side,
                                                        marginBottom = DimenRes.sushi_spacing_page_side
                                                    )
                                                )
                                                add(
                                                    ZTextViewItemRendererData(
                                                        textViewItemData = textViewItemData
                                                    )
                                                )
                                            }
                                            else -> { /*Do nothing*/
                                            }
                                        }

                                        // A separator follows each non-null section except the one
                                        // at the last index, sections of unhandled types included:
                                        // three sections get separators after the first and
                                        // second. Null entries add nothing, so if the last entry
                                        // is null the list ends on a separator.
                                        if (sectionIndex < lastIndex) {
                                            add(
                                                DineUtils.createSeparatorItemData(
                                                    isMacroBottom = false,
                                                    hasPageSidePadding = true,
                                                    bgColor = grey200Color,
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // DineTableReviewPageTabData for Tab
                        DineTableReviewPageTabData(this, universalDataList)
                    }
                tabList.add(tabPageData)
            }
        }

    /**
     * Builds one section's body in this order: title row, dishes, instructions footer. Any of
     * these may be absent, and with none the list is empty. The title and footer rows carry id =
     * section.id, and every dish is given that id too, which is how findSectionDishActions finds
     * these rows later.
     */
    internal fun buildSectionContent(section: DineSubOrderSection): List<UniversalRvData> {
        val result = mutableListOf<UniversalRvData>()

        // The section background is applied to the title row and to each dish, but not to the
        // footer.
        val bgColor = section.bgColor

        // Header
        section.title?.takeIf { !it.text.isNullOrBlank() }?.let { headerData ->
            val textData = ZTextData.create(22, headerData)
            // Reached only when the title text is not blank, so a whitespace-only title is
            // skipped.
            val textViewItemData = ZTextViewItemData(
                textData = textData,
                layoutConfigData = LayoutConfigData(
                    marginStart = DimenRes.sushi_spacing_page_side,
                    marginEnd = DimenRes.sushi_spacing_page_side,
                    marginTop = DimenRes.sushi_spacing_page_side,
                    marginBottom = DimenRes.sushi_spacing_page_side
                )
            )
            result.add(
                ZTextViewItemRendererData(
                    textViewItemData = textViewItemData,
                    bgColorManual = bgColor?.let { ZColorData.create(it) },
                    id = section.id
                )
            )
        }

        // Dishes
        section.dishes?.let { dishes ->
            dishes.forEachIndexed { index, item ->
                item?.apply {
                    // Overwrites the server dish object's own id with the section id, so all
                    // dishes of a section share one id.
                    id = section.id
                    // The first dish gets macro top spacing and the last gets micro bottom
                    // spacing; the others get base top and femto bottom. A single dish counts as
                    // both first and last, so it gets macro top and micro bottom.
                    result.add(
                        ZDineMenuSuborderDishData.fromDish(
                            dish = this,
                            bgColor = bgColor,
                            layoutConfigData = LayoutConfigData(
                                marginStart = DimenRes.sushi_spacing_page_side,
                                marginEnd = DimenRes.sushi_spacing_page_side,
                                marginTop = if (index == 0) DimenRes.sushi_spacing_macro else DimenRes.sushi_spacing_base,
                                marginBottom = if (index == dishes.size - 1) DimenRes.sushi_spacing_micro else DimenRes.sushi_spacing_femto,
                            )
                        )
                    )
                }
            }
        }

        // Footer
        section.instructions?.takeIf { !it.text.isNullOrEmpty() }?.let {
            // The check above uses isNullOrEmpty, unlike the title's blank check, so instructions
            // made only of spaces still produce a footer row.
            val textData = ZTextData.create(
                23,
                it,
                colorData = ColorRes.sushi_grey_500
            )
            val textViewItemData = ZTextViewItemData(
                textData = textData,
                layoutConfigData = LayoutConfigData(
                    marginStart = DimenRes.sushi_spacing_page_side,
                    marginEnd = DimenRes.sushi_spacing_page_side,
                    marginTop = DimenRes.sushi_spacing_femto,
                    marginBottom = DimenRes.sushi_spacing_page_side
                )
            )
            result.add(
                ZTextViewItemRendererData(
                    textViewItemData = textViewItemData,
                    id = section.id
                )
            )
        }

        return result
    }

    /**
     * Returns two new rows: a padding row filled with grey 100, then a grey 200 separator with
     * page-side padding.
     */
    internal fun buildPaddingItems(): List<UniversalRvData> {
        return listOf(
            CartPaddingData(null, ZColorData.create(grey100Color)),
            DineUtils.createSeparatorItemData(
                isMacroBottom = false,
                hasPageSidePadding = true,
                bgColor = grey200Color,
            )
        )
    }

    /**
     * Uses only the model's selected tab, and returns an empty list when that tab or its items are
     * missing.
     */
    internal fun findSectionDishActions(
        section: DineSubOrderSection,
        model: DineTableReviewPageModel
    ): List<DineRvUpdate> {
        val dishActions = mutableListOf<DineRvUpdate>()

        model.tabDataList?.getOrNull(model.selectedTabPos)?.items?.let { items ->
            var index = items.size
            // The walk runs from the last index down, so removals come out in descending order and
            // applying them one by one never shifts an index still waiting. Example: if rows 2 and
            // 3 match, the result is ItemRemoval(3) then ItemRemoval(2).
            while (--index >= 0) {
                val data = items.getOrNull(index)
                // Headers are excluded so the section's own header stays in place; a row with a
                // null id never matches.
                if (data is Identifiable && data !is ZDineMenuSubOrderHeaderData)
                    if (data.id != null && data.id == section.id) {
                        dishActions.add(DineRvUpdate.ItemRemoval(index))
                    }
            }
        }

        return dishActions
    }
}
