/*
 * Presenter type for TotalPaymentData rows that adds only an optional listener, which
 * MyOrdersAdapter fills with its own.
 */
package app.myorders.recycler.payment

import app.collapse.event.EventListener
import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.myorders.rv.items.totalpayment.TotalPaymentData

class TotalPaymentViewModel constructor(val listener: EventListener? = null) :
        BaseItemPresenter<TotalPaymentData>()
