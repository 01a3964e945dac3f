/*
 * Closes the picker fragment on any click, without notifying the view model's listener.
 */
package daterange.picker

import android.view.View
import com.application.zomato.dateRangePicker.DateRangePickerFragment

class DateRangeDismissClickListener(val fragment: DateRangePickerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
