/*
 * On click, only asks the view model's listener to close; the fragment itself is not dismissed
 * here.
 */
package daterange.picker

import android.view.View
import com.application.zomato.dateRangePicker.DateRangePickerFragment

class DateRangeDoneClickListener(val fragment: DateRangePickerFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.listenerRef.get()?.onCloseRequested()
    }
}
