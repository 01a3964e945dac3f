package deals.cancellation.sheet

import b3.p.s

object NoOpObserver : s<Any?> {
    override fun onChanged(value: Any?) {
        // only casts the value; nothing else is done with it
        val isLoading = value as Boolean?
    }
}
