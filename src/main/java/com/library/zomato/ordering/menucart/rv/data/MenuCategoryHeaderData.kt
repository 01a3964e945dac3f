/*
 * Builds the list row model for a menu category header, choosing between a plain header and an
 * expandable one. The companion get takes a ZMenuCategory plus menu context. It returns a plain
 * MenuCategoryHeaderData when the category is not collapsible, hands off to
 * MenuExpandableCategoryHeaderData.get when it is, and returns null when the name is empty.
 */
package com.library.zomato.ordering.menucart.rv.data

import android.text.TextUtils

import com.library.zomato.ordering.data.SectionHeaderColorConfig
import com.library.zomato.ordering.data.ZMenuCategory
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

open class MenuCategoryHeaderData(
    val title: String,
    val categoryAdId: String? = null,
    override val sectionHeaderColorConfig: SectionHeaderColorConfig? = null
) : UniversalRvData, MenuHeaderColorProvider {
    companion object {
        operator fun get(
            category: ZMenuCategory,
            menuId: String,
            expanded: Boolean,
            countMap: Map<String, Int>,
            categoryAdId: String?,
            sectionHeaderColorConfig: SectionHeaderColorConfig? = null
        ): MenuCategoryHeaderData? {
            return when {
                // A category with an empty name gets no header at all. The plain header ignores
                // menuId, expanded and countMap, which only the expandable branch uses.
                !TextUtils.isEmpty(category.name) && !category.isCollapsible ->
                        MenuCategoryHeaderData(
                            category.name,
                            categoryAdId,
                            sectionHeaderColorConfig = sectionHeaderColorConfig
                        )
                !TextUtils.isEmpty(category.name) && category.isCollapsible ->
                    MenuExpandableCategoryHeaderData.get(
                        category,
                        menuId,
                        expanded,
                        countMap,
                        categoryAdId,
                        sectionHeaderColorConfig = sectionHeaderColorConfig
                    )
                else -> null
            }
        }
    }
}
