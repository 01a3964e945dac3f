/*
 * Replaces the adapter's items with the posted list. A null list leaves the current items in
 * place.
 */
package app.capture.listener

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ListUpdateRunnable(val observer: ListObserver<*>, val t: List<UniversalRvData>?) : Runnable {
    override fun run() {
        if (t != null) {
            observer.fragment.adapter.setItems(t)
        }
    }
}
