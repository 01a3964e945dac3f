/*
 * Holds an editable tag item and moves focus to its text field when its own tag becomes the
 * selected one. onPrimaryAction configures the field and starts observing the selected tag with
 * observeForever, and onSecondaryAction removes that observer. Because the observer is not tied to
 * a lifecycle, the two calls must be paired, or it stays registered.
 */
package address.location.rv

import address.viewmodel.LocationTagTextViewModel
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import app.ui.adapter.BindingViewHolder
import app.ui.snippets.ActionCallbacks
import com.library.zomato.ordering.databinding.LayoutLocationTagItemWithTextBinding
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithText

class LocationTagTextViewHolder(private val viewBinding: LayoutLocationTagItemWithTextBinding?,  viewModel: LocationTagTextViewModel?) : BindingViewHolder<Any, LocationTagTextViewModel>(viewBinding, viewModel), ActionCallbacks {

    private val selectedTagObserver = object : Observer<AddressTag> {
        override fun onChanged(t: AddressTag?) {
            t?.let {
                // Equality with this holder's own AddressTag decides focus. A null or different
                // selection leaves focus where it is.
                if (it == viewModel?.tagModel?.getAddressTag()) {
                    viewBinding?.textLayout?.editTextOtherAddress?.editText?.requestFocus()
                }
            }
        }

    }

    override fun onPrimaryAction() {
        // Each primary action clears any earlier error on the field, then applies the done action
        // and word capitalisation.
        viewBinding?.textLayout?.editTextOtherAddress?.setErrorEnabled(false)
        val editText = viewBinding?.textLayout?.editTextOtherAddress?.editText
        editText?.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        }
        viewModel?.tagModel?.getSelectedTag()?.observeForever(selectedTagObserver)
    }

    override fun onSecondaryAction() {
        viewModel?.tagModel?.getSelectedTag()?.removeObserver(selectedTagObserver)
    }
}
