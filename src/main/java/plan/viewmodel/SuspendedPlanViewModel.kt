/*
 * Holds a suspended plan item, starting from a default section, and exposes its timer config for a
 * countdown view. setItem ignores null and notifies bindings.
 */
package plan.viewmodel

import app.gold.benefit.item.SuspendedPlanData
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.nitro.home.timer.CountDownTimerView
import com.application.zomato.red.data.SuspendedPlanSection

class SuspendedPlanViewModel(val listener: SuspendedPlanListener?) : AdapterItemViewModel<Any>() {
    var data: SuspendedPlanData = SuspendedPlanData(data = SuspendedPlanSection())

    /**
     * Returns null without a timer config. Otherwise it wraps the config in a new TimerData2 on
     * every call.
     */
    fun getCountDownConfig(): CountDownTimerView.TimerData2? = data.data.timerConfig.takeIf {
        it != null
    }?.let {
        CountDownTimerView.TimerData2(it)
    }

    override fun setItem(item: Any?) {
        val data = item as SuspendedPlanData? ?: return
        this.data = data
        notifyChange()
    }

    /**
     * Listeners also receive the countdown view's callbacks.
     */
    interface SuspendedPlanListener: CountDownTimerView.CountDownCallback {
        fun onSuspendedPlanClicked(item: SuspendedPlanData)
    }
}
