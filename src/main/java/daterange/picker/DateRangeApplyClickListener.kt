/*
 * On click, hands the view model's start and end dates to its listener, if still referenced, then
 * dismisses the fragment.
 */
package daterange.picker

import android.view.View
import com.application.zomato.dateRangePicker.DateRangePickerFragment

class DateRangeApplyClickListener(val fragment:DateRangePickerFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.viewModel.listenerRef.get()?.onDatesConfirmed(fragment.viewModel.startDate,fragment.viewModel.endDate)
        fragment.dismiss()
    }
}
