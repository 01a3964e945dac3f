package app.perf

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/** Helper class to register traces.  */
object TraceRegistry {

  /** Stores all traces in a map keyed on trace type.  */
  val traces = HashMap<String, Trace>()

  /**
   * Starts the trace.
   *
   * @param traceType the type of trace to start.
   * @return the trace.
   */
  fun startTrace(traceType: String): Trace? {
    // Starting a trace with an existing type replaces the stored one, which is then never stopped
    // here.
    val trace = FirebasePerformance.startTrace(traceType)
    traces[traceType] = trace
    return traces[traceType]
  }

  /**
   * Stops a trace.
   *
   * @param traceType the type of trace to stop.
   * @param customAttributes the custom attributes to add while ending the trace.
   */
  fun stopTrace(traceType: String, customAttributes: HashMap<String, String>?) {
    // Removing first means a second stop for the same type does nothing.
    val trace = traces.remove(traceType)
    if (trace != null) {
      // Attributes are optional; null just stops the trace without adding any.
      if (customAttributes != null) {
        for ((key, value) in customAttributes) {
          trace.putAttribute(key, value)
        }
      }
      trace.stop()
    }
  }

}
