/*
 * Ties a date-picker row's binding to its DatePickerItemViewModel; HomeItemAdapter creates it for
 * view type 1025.
 */
package app.events.viewholder

import androidx.databinding.ViewDataBinding
import app.events.home.DatePickerItemViewModel
import app.events.model.DateItem
import app.ui.adapter.BindingViewHolder

class DatePickerViewHolder(binding: ViewDataBinding, viewModel: DatePickerItemViewModel) : BindingViewHolder<Any, DatePickerItemViewModel>(binding, viewModel) {
    companion object
}
