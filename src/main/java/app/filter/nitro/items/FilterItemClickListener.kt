/*
 * Click listener for the time span in the title that passes the preset hour and minute to
 * onTimeSelected.
 */
package app.filter.nitro.items

import android.view.View

class FilterItemClickListener(private val item : TimeFilterItemViewModel,
                              private val hour : Int,
                              private val minute : Int) : View.OnClickListener
{
    override fun onClick(v: View?) {
        item.callback.onTimeSelected(hour, minute)
    }
}
