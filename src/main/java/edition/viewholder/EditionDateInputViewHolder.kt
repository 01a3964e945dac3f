/*
 * Input field holder that validates text as it is typed and, for date fields, inserts slashes
 * after the day and month while characters are added. The watcher built here runs on every edit:
 * it validates non-empty text, formats it when the input type is "date", and copies the field's
 * current text back into the bound data.
 */
package edition.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.holders2.InputFieldViewHolder
import com.zomato.ui.lib.data.inputtext.ZInputTypeData

class EditionDateInputViewHolder(view: View) : InputFieldViewHolder(view) {
    override fun createTextWatcher(data: ZInputTypeData) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { /* not used */
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* not used */
        }

        // Empty text skips validation, but it is still formatted and stored.
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            sequence?.toString()?.let { s ->
                if (s.isNotEmpty()) validate(data, s)
                when (data.inputTextData?.inputType) {
                    "date" -> {
                        // before < count means characters were added, so deleting back to "12"
                        // does not append another slash.
                        if (before < count) {
                            // Typing "1", "2" gives length 2 and appends "/" to make "12/"; the
                            // append fires this watcher again with length 3, which adds nothing,
                            // and typing "0", "3" then gives "12/03/".
                            formatDateInput(this@EditionDateInputViewHolder, s, data)
                        }
                    }
                }
                // Reads the edit text instead of s so that the stored value includes any slash
                // just appended.
                data.text = inputField.editText.text?.toString()
            }
        }

    }

    companion object {
        // Inserts a slash after the day and month digits while typing
        fun formatDateInput(
            holder: EditionDateInputViewHolder,
            s: String,
            data: ZInputTypeData,
        ) {
            // Checks only the exact lengths 2 and 5, which are where the day and month digits end
            // in dd/mm.
            if (s.length == 2 || s.length == 5) {
                holder.inputField.editText.append("/")
            }
        }

    }
}
