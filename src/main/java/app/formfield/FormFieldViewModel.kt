/*
 * Backs one form field row: setItem stores the snippet, the click listener reports the field as it
 * stands, and the text watcher copies typed text into the snippet's fieldValue. Typed changes are
 * reported only while hasFocus is true, which FormFieldFocusListener keeps up to date.
 */
package app.formfield

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData

class FormFieldViewModel(
    private val fieldListener: FormFieldInteraction2?,
    val focusListener: FormFieldFocusInteraction? = null
) : AdapterItemViewModel<Any>() {

    @JvmField
    var data: SnippetFormFieldData? = null
    /**
     * Starts false, so text changes before any focus event update the data silently.
     */
    var hasFocus: Boolean = false

    override fun setItem(item: Any) {
        (item as SnippetFormFieldData?)?.let {
            data = it
            notifyChange()
        }
    }

    @JvmField
    val clickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Without a field key the click is dropped.
            data?.fieldKey?.let { fieldKey ->
                fieldListener?.onFieldChanged(fieldKey, data)
            }
        }
    }

    @JvmField
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Only a real change of the stored value is applied, and reported while the field has focus
            val unMaskedChangedKey = data?.fieldKey?.takeIf {
                (data?.fieldValue ?: "") != (s?.toString() ?: "")
            }

            // Example: stored null and text "" compare equal, so nothing happens; stored "ab" and
            // text "abc" set fieldValue to "abc".
            unMaskedChangedKey?.let {
                data?.fieldValue = s?.toString()

                if (hasFocus) {
                    fieldListener?.onFieldChanged(unMaskedChangedKey, data)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
