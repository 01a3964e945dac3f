/*
 * Counter status row model that raises change notifications for six binding property ids on each
 * poller tick, so bound views re-read their values; onDestroy removes it from the shared poller.
 */
package app.orderstatus.counterstatus

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderstatus.SnippetOrderCounterStatusData

class SnippetOrderCounterStatusViewModel(@JvmField val listener: CountdownListener? = null) : BaseItemPresenter<SnippetOrderCounterStatusData>(), CounterStatusPoller.PollListener {

    override fun onTick() {
        // Data binding property ids
        notifyPropertyChanged(768)
        notifyPropertyChanged(440)
        notifyPropertyChanged(841)
        notifyPropertyChanged(150)
        notifyPropertyChanged(840)
        notifyPropertyChanged(839)
    }

    override fun onDestroy() {
        // Stops further ticks from reaching a discarded row.
        CounterStatusPoller.getInstance().removeListener(this)
    }

    interface CountdownListener {
        fun onCountdownEnded()
    }

}
