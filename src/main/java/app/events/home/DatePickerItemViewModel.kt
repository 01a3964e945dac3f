/*
 * Holds the DateItem shown in the date row and refreshes its bindings when one is set; taps go
 * through a DelayedClickView to the optional listener's onPickerTap.
 */
package app.events.home

import android.view.View
import app.events.model.DateItem
import app.ui.adapter.AdapterItemViewModel
import ui.click.DelayedClickView

class DatePickerItemViewModel(private val listener:DatePickerListener?):AdapterItemViewModel<Any>() {
    public var item:DateItem? = null
    public override fun setItem(item: Any?) {
        // A non-null item of any other type makes this cast throw.
        this.item = item as DateItem?
        notifyChange()
    }
    public val clickHandler:DelayedClickView = DelayedClickView(object:DelayedClickView.OnDelayedClickListener {
        public override fun onClick(view: View?) {
            listener?.onPickerTap()
        }
    })
    public interface DatePickerListener {
        public abstract fun onPickerTap()
    }
}
