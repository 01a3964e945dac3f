package daterange.listener

import java.util.Date

interface DateRangeChangeListener {
    /**
     * Both dates are non-null, unlike the confirmed range.
     */
    fun onRangeStarted(date:Date, todaysDate:Date)
    fun onRangeEnded(startDate:Date, endDate:Date)
}
