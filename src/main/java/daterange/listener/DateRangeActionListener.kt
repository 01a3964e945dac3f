package daterange.listener

import java.util.Date

/**
 * Dates may be null while a range is incomplete (the view model passes its current pair); labels
 * may be null too.
 */
interface DateRangeActionListener {
    fun onDatesChanged(startDate: Date?, endDate: Date?)
    fun onDateLabelUpdated(label:String?,labelTextcolor:Int, description:String?, separatorTextcolor:Int)
    fun onDatesConfirmed(startDate: Date?,endDate: Date?)
    fun onCloseRequested()
}
