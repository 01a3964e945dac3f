package com.library.tonguestun.faworderingsdk.viewrender.menucategory

import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.MarginData

/**
 * A category's header row in the canteen kit's menu (MenuViewModel builds it; CategoryViewHolder and
 * MenuCategoryRenderer show it): the category name, its item count line, the title's text type, the
 * fold icon, the row's margins and whether the category's items are folded away (a tap flips it).
 */
class MenuCategoryData(
    val title: String?,
    val subtitle: String?,
    val textViewType: Int?,
    val icon: IconData?,
    val marginData: MarginData?,
    var isCollapsed: Boolean?
) : UniversalRvData
