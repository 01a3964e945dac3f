/*
 * Presenter for counter-info rows that only adds an optional listener field to its base presenter.
 */
package app.cart.counterinfo.rv

import com.library.tonguestun.faworderingsdk.cart.rv.items.snippetcounterinfo.SnippetCounterInfoData
import app.recyclerview.list.BaseItemPresenter

class CounterInfoHolder(@JvmField val listener: CounterInfoListener? = null) :
    BaseItemPresenter<SnippetCounterInfoData>() {

}
