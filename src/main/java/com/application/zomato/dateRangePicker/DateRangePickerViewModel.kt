/*
 * Keeps the range chosen in the picker and relabels the listener's start and end texts at once on
 * each change. It reports the dates through onDatesChanged only after 300 ms pass with no further
 * change. The fragment sets the listener, which is held weakly. A single reusable Runnable carries
 * the latest dates to a main-thread handler.
 */
package com.application.zomato.dateRangePicker

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.application.zomato.R
import com.library.zomato.ordering.utils.NonNullMutableLiveData
import daterange.listener.DateRangeActionListener
import app.resources3.ResourceUtils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

class DateRangePickerViewModel: ViewModel() {
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * True once an end date exists; the fragment shows its clear button from this.
     */
    var isRangeComplete = NonNullMutableLiveData<Boolean>(false)
    var listenerRef: WeakReference<DateRangeActionListener> = WeakReference(null)
    /**
     * Default-locale pattern; 5 March formats as "5 Mar" in an English locale.
     */
    var dateFormatter = SimpleDateFormat("d MMM")

    fun selectedDateRangeUpdated(startDate: Date?, endDate: Date?) {
        this.startDate = startDate
        this.endDate = endDate
        // Both dates null updates no label, but still schedules the debounced call.
        isRangeComplete.value = (endDate != null)
        listenerRef.get().apply {
            // A full range labels both ends with color type 0, for example "5 Mar" and "9 Mar".
            if (endDate != null && this != null) {
                onDateLabelUpdated(
                    dateFormatter.format(startDate),
                    0,
                    dateFormatter.format(endDate),
                    0
                )
            } else if (this != null && startDate != null) {
                // No end date yet: show the placeholder label with its own color type
                onDateLabelUpdated(
                    dateFormatter.format(startDate),
                    0,
                    ResourceUtils.getString(R.string.endDate),
                    12
                )
            }
        }
        // Debounce: only the last update within the delay reaches the listener
        mainHandler.removeCallbacks(debounceCall)
        // The one Runnable is reused: any pending run is removed first, then its fields take the
        // new dates; changes at 0 ms and 200 ms leave one call at 500 ms with the second pair.
        debounceCall.startDate = startDate
        debounceCall.endDate = endDate
        mainHandler.postDelayed(debounceCall, debounceDelayMs)
    }

    inner class DebounceNetworkCall : Runnable {
        var startDate: Date? = null
        var endDate: Date? = null

        /**
         * Empty until debounceCall replaces it with the call to onDatesChanged.
         */
        var body: ((Date?, Date?) -> Unit) = {_,_ -> }
        override fun run() = body(startDate, endDate)
    }

    val mainHandler = Handler(Looper.getMainLooper())
    val debounceCall =
        DebounceNetworkCall().apply {
            // The listener is read when the call runs, so a cleared reference makes it a no-op.
            body = { fromDate, toDate ->
                listenerRef.get()?.onDatesChanged(fromDate, toDate)
            }
        }
    val debounceDelayMs = 300L

    /**
     * Removes a pending call so it cannot fire after the view model is cleared.
     */
    override fun onCleared() {
        mainHandler.removeCallbacks(debounceCall)
        super.onCleared()
    }
}
