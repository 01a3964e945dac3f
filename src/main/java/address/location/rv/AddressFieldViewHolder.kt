/*
 * Binds one address-form field to its AddressFieldViewModel. onPrimaryAction applies the enabled
 * state, input settings and option suggestions, then registers up to six observers with
 * observeForever. onSecondaryAction removes those same observers, so the two calls must come in
 * pairs. The observers copy view-model streams into the views, and OptionItemClickListener carries
 * a picked option back to the edit text and the view model.
 */
package address.location.rv

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.text.InputType
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.lifecycle.Observer
import app.ui.adapter.BindingViewHolder
import app.ui.snippets.ActionCallbacks
import app.view.ids.ViewIds
import address.viewmodel.AddressFieldViewModel
import com.library.zomato.ordering.databinding.ItemAddressFieldBinding
import com.library.zomato.ordering.order.address.v2.models.AddressField

class AddressFieldViewHolder constructor(val viewBinding: ItemAddressFieldBinding?, viewModel: AddressFieldViewModel?) : BindingViewHolder<AddressField, AddressFieldViewModel>(viewBinding, viewModel), ActionCallbacks {

    /**
     * Read once when the holder is built, before drawableObserver can clear them, so the original
     * start, top, end and bottom drawables can be put back later.
     */
    var savedDrawables: Array<Drawable>? = viewBinding?.editTextOtherAddress?.editText?.compoundDrawablesRelative

    val drawableObserver = FieldStateObserver<Boolean?>(0, this)
    val disabledObserver = FieldStateObserver<Boolean?>(1, this)
    val hintObserver = FieldStateObserver<Boolean?>(2, this)
    /**
     * Each emission shakes the whole row sideways, moving translationX through offsets that shrink
     * from 25 to 6 and end at 0, over 400 ms.
     */
    val shakeObserver = object : Observer<Void?> {
        override fun onChanged(value: Void?) {
            viewBinding?.root?.let { root ->
                ObjectAnimator.ofFloat(root, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(400).start()
            }
        }
    }
    val errorObserver = object : Observer<String?> {
        override fun onChanged(value: String?) {
            // A null message hides the error view; any non-null string shows it, even an empty
            // one.
            viewBinding?.errorView?.visibility = if (value !=null) View.VISIBLE else View.GONE
            viewBinding?.errorView?.text = value
        }
    }
    val textObserver = object : Observer<CharSequence?>{

        override fun onChanged(value: CharSequence?) {
            viewBinding?.autoCompleteOtherAddress?.setText(value)
            // The text is mirrored even when it is null, and only then does a null stop the
            // method. The drop-down opens only while the field has focus and some option's text
            // contains the new text case-sensitively: "Tow" matches "Tower A".
            val text = value ?: return
            if(viewModel?.hasFocus == true && text.isNotEmpty()) {
                viewModel.field?.options?.firstOrNull { it.text?.contains(text)==true }?.let {
                    viewBinding?.autoCompleteOtherAddress?.showDropDown()
                }
            }
        }
    }

    /**
     * One class serves three streams, chosen by state: 0 restores or clears the drawables, 1
     * applies the enabled state, and 2 shows or hides the hint. In every case a null value counts
     * as false.
     */
    class FieldStateObserver<T> (private val state: Int, private val holder: AddressFieldViewHolder) : Observer<T> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: T) {
            when (state) {
                0 -> { //drawables
                    val shouldShow = value as Boolean? == true
                    // Either all four saved drawables go back in start, top, end, bottom order, or
                    // all four are removed.
                    holder.viewBinding?.editTextOtherAddress?.getEditText()?.setCompoundDrawablesRelative(
                        if (shouldShow) holder.savedDrawables?.getOrNull(0) else null,
                        if (shouldShow) holder.savedDrawables?.getOrNull(1) else null,
                        if (shouldShow) holder.savedDrawables?.getOrNull(2) else null,
                        if (shouldShow) holder.savedDrawables?.getOrNull(3) else null
                    )
                }
                1 -> {
                    val shouldEnable = value as Boolean? == true
                    holder.updateEnabled(shouldEnable)
                    holder.viewBinding?.disabledView?.visibility = if (shouldEnable) View.GONE else View.VISIBLE
                }
                2 -> {
                    val shouldShow = value as Boolean?
                    val rootLayout = holder.viewBinding?.rootLayout ?: return
                    val fade = Fade()
                    fade.duration = 200
                    fade.addTarget(ViewIds.image)
                    // The delayed transition must begin before the visibility change below, so
                    // that the change is animated by the 200 ms fade rather than applied at once.
                    TransitionManager.beginDelayedTransition(rootLayout, fade)
                    holder.viewBinding?.hintView?.visibility = if (shouldShow == true) View.VISIBLE else View.GONE
                }
                else -> throw NullPointerException()
            }
        }
    }

    class OptionItemClickListener(private val text: EditText?, private val holder: AddressFieldViewHolder): AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            val selected = parent.getItemAtPosition(position) as? String
            if (selected != null) {
                text?.setText(selected)
                holder.viewModel.wasSelected = true
                holder.viewModel.showError()
                holder.viewModel.field?.let {
                    // The chosen text is sent under the field's identifier. With no field, the
                    // edit text still changes but nothing is sent.
                    holder.viewModel.interaction.setLocationFields(it.identifier, selected)
                }
            }
        }
    }

    /**
     * Disabling also wipes any entered text, while enabling keeps it. Focus, clicks, long clicks
     * and the cursor all follow the flag together, and the error display is switched off in both
     * cases.
     */
    private fun updateEnabled(enabled: Boolean) {
        viewBinding?.editTextOtherAddress?.getEditText()?.apply {
            if (!enabled && !text.isNullOrEmpty()) {
                setText("")
            }
            isFocusable = enabled
            isFocusableInTouchMode = enabled
            isClickable = enabled
            isLongClickable = enabled
            isCursorVisible = enabled
        }
        viewBinding?.editTextOtherAddress?.isErrorEnabled = false
    }

    override fun onPrimaryAction() {
        val viewModel = viewModel ?: return
        // Without an enabled LiveData the field is enabled; otherwise only an explicit true enables it
        val initialEnabled = if (viewModel.field?.enabledLD != null) viewModel.field?.enabledLD?.value == true else true
        // The state is applied at once so the field is set even when enabledLD is absent. A
        // LiveData that already holds a value also calls disabledObserver as it is registered.
        updateEnabled(initialEnabled)
        viewModel.field?.enabledLD?.observeForever(disabledObserver)
        viewModel.field?.shakeLD?.observeForever(shakeObserver)

        viewModel.hintEnabled.observeForever(hintObserver)
        viewModel.cleared.observeForever(drawableObserver)
        viewModel.textLiveData.observeForever(textObserver)
        viewModel.errorText.observeForever(errorObserver)

        val editText = viewBinding?.editTextOtherAddress?.editText
        // A null field or a null setting falls back to IME_ACTION_NEXT and plain text input.
        editText?.imeOptions = viewModel.field?.imeAction ?: EditorInfo.IME_ACTION_NEXT
        editText?.inputType = viewModel.field?.inputType ?: InputType.TYPE_CLASS_TEXT

        val autoComplete = viewBinding?.autoCompleteOtherAddress
        val options = viewModel.field?.options
        if (autoComplete != null && !options.isNullOrEmpty()) {
            autoComplete.threshold=1
            autoComplete.setAdapter(ArrayAdapter(itemView.context, android.R.layout.simple_list_item_1, viewModel.field?.options?.map { it.text } ?: emptyList()))
            // A picked option is written into editTextOtherAddress's edit text, not into the
            // autocomplete view.
            autoComplete.onItemClickListener = OptionItemClickListener(editText, this)
        }
    }

    /**
     * Removes each observer that onPrimaryAction registered, from the same LiveData, so none of
     * them updates this holder's views after this call.
     */
    override fun onSecondaryAction() {
        val viewModel = viewModel ?: return
        viewModel.field?.shakeLD?.removeObserver(shakeObserver)
        viewModel.field?.enabledLD?.removeObserver(disabledObserver)
        viewModel.hintEnabled.removeObserver(hintObserver)
        viewModel.cleared.removeObserver(drawableObserver)
        viewModel.textLiveData.removeObserver(textObserver)
        viewModel.errorText.removeObserver(errorObserver)
    }
}
