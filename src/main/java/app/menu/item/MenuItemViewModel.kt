package app.menu.item

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData

/**
 * Presenter of one canteen menu row (view type 43706): holds the row's MenuItemData for the
 * menu_item binding.
 */
class MenuItemViewModel : BaseItemPresenter<MenuItemData>()
