/*
 * Binds a ZInputTypeData to a text input field, setting its text, layout, hint, enabled flag and
 * input type. It also attaches a focus listener and a text watcher that write edits back into
 * data.text and check them against an optional regex. bind does not remove earlier listeners
 * itself, so recycle is what detaches them between items. The companion check estimates whether
 * the soft keyboard is shown, and InputFocusListener uses it.
 */
package app.ui.holders2

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.ui.snippets.RecyclableHolder
import app.ui.util.setLayoutConfig
import com.zomato.ui.lib.data.inputtext.ZInputTypeData
import com.zomato.ui.lib.molecules.ZTextInputField
import kotlin.math.roundToInt

open class InputFieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    RecyclableHolder {

    val inputField: ZTextInputField = itemView.findViewById(ResourceIds.text_input_field)

    /**
     * These references let recycle remove the exact watcher and listener instances that bind
     * attached.
     */
    private var textWatcher: TextWatcher? = null
    private var focusListener: View.OnFocusChangeListener? = null

    override fun recycle(viewHolder: RecyclerView.ViewHolder?) {
        inputField.editText.removeTextChangedListener(textWatcher)
        textWatcher = null
        inputField.setEditTextFocusListener(null)
        focusListener = null
    }

    fun bind(data: ZInputTypeData) {
        with(inputField) {

            // A null text becomes an empty field. The text is set before this bind's watcher is
            // attached, so restoring it does not run the new watcher.
            editText.setText(if (data.text != null) data.text else "")

            setLayoutConfig(itemView, data.layoutConfigData)
            data.inputTextData?.placeholder?.let {
                setHint(it.text)
            }

            // The field stays enabled unless isInactive is exactly true; null inputTextData or a
            // null flag leaves it enabled.
            isEnabled = data.inputTextData?.isInactive != true

            focusListener = InputFocusListener(this@InputFieldViewHolder, data)
            editText.onFocusChangeListener = focusListener
            // createTextWatcher is open, so subclasses can replace what happens on each edit.
            textWatcher = createTextWatcher(data)
            textWatcher?.run {
                setTextWatcher(this)
            }

            // "date" uses the phone keyboard class. Any other value, or null, calls no
            // setInputType, so the field keeps its current input type.
            when (data.inputTextData?.inputType) {
                "capitals" -> setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT)
                "word_caps" -> setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT)
                "date" -> setInputType(InputType.TYPE_CLASS_PHONE)
                "numeric" -> setInputType(InputType.TYPE_CLASS_NUMBER)
            }

        }
    }

    open fun createTextWatcher(data: ZInputTypeData): TextWatcher = object : TextWatcher {

        override fun afterTextChanged(edit: Editable?) {
            edit?.run {
                // Every change, including clearing the field, is stored. Validation runs only on
                // non-empty text, so clearing the field leaves an earlier error shown.
                data.text = toString()
                if (length > 0) { validate(data, toString()) }
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, after: Int) { }

        override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, after: Int) { }
    }

    open fun validate(data: ZInputTypeData, text: String) {
        // Without a validationRegex, no error is set or cleared. matches needs the whole text to
        // fit, so "[0-9]{4}" accepts "1234" but not "12345".
        data.inputTextData?.validationRegex?.let { regexString ->
            if (Regex(regexString).matches(text)) {
                inputField.editText.error = null
            } else {
                // A null errorText also clears the error.
                inputField.editText.error = data.inputTextData.errorText?.text
            }
        }
    }
    companion object {
        // The keyboard counts as shown when more than 50dp of the root view is covered
        @JvmStatic
        fun isKeyboardVisible(holder: InputFieldViewHolder): Boolean {
            val r = android.graphics.Rect()
            val rootView = holder.inputField.rootView
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = holder.inputField.rootView.height

            // If the root view is 2000px tall and the visible frame is 1200px, keypadHeight is
            // 800px, which is well above 50dp (about 131px at density 2.625).
            val keypadHeight =
                screenHeight - r.height()
            val context = holder.inputField.context
            return keypadHeight > TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50f,
                context?.resources?.displayMetrics
            ).roundToInt()
        }
    }
}
