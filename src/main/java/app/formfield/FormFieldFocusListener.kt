/*
 * Stores focus on the view model, which gates text-change reports, then forwards it with the field
 * key.
 */
package app.formfield

import android.view.View

class FormFieldFocusListener(
    private val viewModel: FormFieldViewModel
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        viewModel.hasFocus = hasFocus
        viewModel.focusListener?.onFocusChanged(viewModel.data?.fieldKey, hasFocus)
    }
}
