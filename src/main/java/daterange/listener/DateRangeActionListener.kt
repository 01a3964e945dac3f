package daterange.listener

import java.util.Date

/**
 * Only onDatesConfirmed accepts null dates.
 */
interface DateRangeActionListener {
    fun onDatesChanged(startDate: Date, endDate: Date)
    fun onDateLabelUpdated(label:String,labelTextcolor:Int, description:String, separatorTextcolor:Int)
    fun onDatesConfirmed(startDate: Date?,endDate: Date?)
    fun onCloseRequested()
}
