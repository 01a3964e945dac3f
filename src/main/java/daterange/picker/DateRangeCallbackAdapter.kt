/*
 * Adapts the picker view's date-range selection callback to a lambda, forwarding both nullable
 * dates unchanged.
 */
package daterange.picker

import com.application.zomato.dateRangePicker.views.DateRangePickerView
import java.util.Date

class DateRangeCallbackAdapter(val callback: (Date?, Date?) -> Unit) : DateRangePickerView.DateRangeSelectionListener {
    override fun onDatesChanged(startDate: Date?, endDate: Date?) {
        callback(startDate, endDate)
    }
}
