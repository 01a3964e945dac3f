/*
 * Models a menu section header row and builds it from a ZMenu. The companion get returns a plain
 * MenuHeaderData for non-collapsible menus, a MenuExpandableHeaderData for collapsible ones, and
 * null when the name is empty. Only the expandable branch adds the item count to the subtitle,
 * through getSubtitleTextData. Equality and hashing depend on title and id alone.
 */
package com.library.zomato.ordering.menucart.rv.data

import android.text.TextUtils

import app.menucart.adapter.CategoryIdProvider

import com.library.zomato.ordering.data.SectionHeaderColorConfig
import com.library.zomato.ordering.data.ZMenu
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

open class MenuHeaderData(
        val title: String,
        open val subtitle: TextData?,
        private val id: String,
        override val categoryId: String?,
        open val subtitle2: TextData? = null,
        open val linkSubtitle: TextData? = null,
        override val sectionHeaderColorConfig: SectionHeaderColorConfig? = null
) : UniversalRvData, CategoryIdProvider, MenuHeaderColorProvider {

    /**
     * Derived from hashCode, so any two headers with the same title and id share a highlight id.
     */
    val highlightId: String
        get() = hashCode().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a MenuExpandableHeaderData never equals a plain
        // MenuHeaderData, even with the same title and id. Subtitles, categoryId and colours are
        // not compared.
        if (other == null || javaClass != other.javaClass) return false

        other as MenuHeaderData

        if (title != other.title) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    companion object {
        private fun getSubtitleTextData(menu: ZMenu): TextData {
            var subtitle = menu.displayTiming?.displayTextData
            // Timing text that is null, empty or whitespace counts as absent, so the subtitle
            // falls back to the item count alone.
            if (subtitle?.text.isNullOrBlank()) subtitle = null

            // Appends the item count to the display timing text, or shows the count alone
            val subtitleText: TextData
            subtitleText = if (subtitle != null) {
                // For timing text T, the result reads T, then " * ", then the item-count text.
                subtitle?.text = subtitle?.text+" * "+BaseExpandableHeaderData.Factory.getNoOfItemsText(menu.itemCount)
                subtitle
            } else {
                TextData(BaseExpandableHeaderData.Factory.getNoOfItemsText(menu.itemCount))
            }
            return subtitleText
        }

        operator fun get(
            menu: ZMenu,
            expanded: Boolean,
            countMap: Map<String, Int>,
            sectionHeaderColorConfig: SectionHeaderColorConfig? = null
        ): MenuHeaderData? {
            return when {
                // The non-collapsible branch uses the timing text unchanged as its subtitle, with
                // no item count.
                !TextUtils.isEmpty(menu.name) && !menu.isCollapsible -> MenuHeaderData(
                    menu.name,
                    menu.displayTiming?.displayTextData,
                    menu.id,
                    menu.adCategory,
                    sectionHeaderColorConfig = sectionHeaderColorConfig,
                    linkSubtitle = if (menu.offerData?.clickAction != null) {
                        // The offer title appears as a link subtitle only when the offer has a
                        // click action; otherwise linkSubtitle is null.
                        menu.offerData?.displayOnlyTitle
                    } else {
                        null
                    }
                )
                !TextUtils.isEmpty(menu.name) && menu.isCollapsible -> MenuExpandableHeaderData(
                    title = menu.name,
                    id = menu.id,
                    subtitle = getSubtitleTextData(menu),
                    expanded = expanded,
                    countMap = countMap,
                    categoryAdId = menu.adCategory,
                    sectionHeaderColorConfig = sectionHeaderColorConfig,
                    linkSubtitle = if (menu.offerData?.clickAction != null) {
                        menu.offerData?.displayOnlyTitle
                    } else {
                        null
                    }
                )
                else -> null
            }
        }
    }
}
