/*
 * Models a collapsible category header that tracks whether it is expanded and carries the count
 * map required by BaseExpandableHeaderData. It extends the plain category header, so code that
 * handles MenuCategoryHeaderData also receives these rows. MenuCategoryHeaderData.get sends
 * collapsible categories here.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.SectionHeaderColorConfig
import com.library.zomato.ordering.data.ZMenuCategory
import com.zomato.ui.lib.data.text.TextData

class MenuExpandableCategoryHeaderData(
    override val id: String,
    title: String,
    override val subtitle: TextData,
    override var expanded: Boolean,
    override val countMap: Map<String, Int>,
    val menuId: String,
    categoryAdId: String?,
    override val subtitle2: TextData? = null,
    override val linkSubtitle: TextData? = null,
    override val sectionHeaderColorConfig: SectionHeaderColorConfig? = null
) : MenuCategoryHeaderData(title, categoryAdId, sectionHeaderColorConfig), BaseExpandableHeaderData {

    companion object {
        fun get(
            category: ZMenuCategory,
            menuId: String,
            expanded: Boolean,
            countMap: Map<String, Int>,
            categoryAdId: String?,
            sectionHeaderColorConfig: SectionHeaderColorConfig? = null
        ): MenuExpandableCategoryHeaderData {
            return MenuExpandableCategoryHeaderData(
                id = category.id,
                title = category.name,
                subtitle = TextData(BaseExpandableHeaderData.Factory.getNoOfItemsText(category.itemCount)),
                expanded = expanded,
                countMap = countMap,
                menuId = menuId,
                categoryAdId = categoryAdId,
                sectionHeaderColorConfig = sectionHeaderColorConfig
            )
        }
    }

}
