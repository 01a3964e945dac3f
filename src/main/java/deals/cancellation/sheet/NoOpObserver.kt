package deals.cancellation.sheet

import androidx.lifecycle.Observer as s

object NoOpObserver : s<Any?> {
    override fun onChanged(value: Any?) {
        // only casts the value; nothing else is done with it
        val isLoading = value as Boolean?
    }
}
