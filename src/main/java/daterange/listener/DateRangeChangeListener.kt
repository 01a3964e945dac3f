package daterange.listener

import java.util.Date

interface DateRangeChangeListener {
    /**
     * Dates may be null: a range can be started without an end, and confirmed with no selection.
     */
    fun onRangeStarted(date:Date?, todaysDate:Date?)
    fun onRangeEnded(startDate:Date?, endDate:Date?)
}
