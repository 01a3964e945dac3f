/*
 * Presenter for TwoTextItemData rows; its only added state is an optional EventListener, which is
 * null unless one is passed in.
 */
package app.orderstatus.twotext

import app.collapse.event.EventListener
import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.twotext.TwoTextItemData

class TwoTextItemModel(val dataSource: EventListener? = null) : BaseItemPresenter<TwoTextItemData>()
