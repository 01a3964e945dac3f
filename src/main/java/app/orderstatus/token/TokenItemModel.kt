/*
 * Presenter for OrderTokenItemData rows; its only added state is an optional EventListener, which
 * is null unless one is passed in.
 */
package app.orderstatus.token

import app.collapse.event.EventListener
import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.tokenitem.OrderTokenItemData

class TokenItemModel(val dataSource: EventListener? = null) : BaseItemPresenter<OrderTokenItemData>()
