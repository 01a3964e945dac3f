package modules.ui.common.perf

import app.perf.TraceRegistry

/** Adds attributes to a running performance trace (started through TraceRegistry); no trace of that type, nothing is added. */
object PerformanceTracker {
    fun setAttributes(traceType: String, attributes: Map<String, String>) {
        val trace = TraceRegistry.traces[traceType] ?: return
        for ((key, value) in attributes) {
            trace.putAttribute(key, value)
        }
    }
}
