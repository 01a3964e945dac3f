/*
 * Binds a TextFieldData to an inflated form text field: it shows or hides the title, sets
 * editability, hint, single-line mode, the character counter and input filters, then attaches
 * listeners and loads any existing text. Typed text flows back through a TextWatcher that writes
 * the trimmed value into the same data object and passes that object to formFieldInteraction, so
 * the data stays the live model of the field. Focus changes go to the same interaction. Font size
 * switches between 22 while empty and 23 once the field holds text.
 */
package com.zomato.ui.lib.organisms.snippets.textfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData

import app.view.utils.ViewUtils2 as ViewUtils
import app.ui.kit.core.R
import app.rv.anim.DataBindable
import kotlinx.android.synthetic.main.form_field_textfield.view.*

class TextFieldSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val formFieldInteraction: FormFieldInteraction? = null,
    private val inputFilter: InputFilter?,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextFieldData> {

    init {
        // Inflates the layout into this FrameLayout; setData reaches title and edit_text through
        // the synthetic accessors, so this must run before any binding.
        inflate(context, R.layout.form_field_textfield, this)
    }

    override fun setData(data: TextFieldData?) {
        data?.run {
            title?.run {
                ViewUtils.setTextData(
                    this@TextFieldSnippet.title,
                    ZTextData.create(
                        data = this,
                        textSize = 23,
                        color = R.color.sushi_grey_900,
                    ),
                )
            } ?: this@TextFieldSnippet.title.setVisibility(View.GONE)

            // max limit for characters count
            val inputFilterList = mutableListOf<InputFilter>().also { list ->
                inputFilter?.let {
                    // The constructor filter, if any, goes first, so it runs ahead of any length
                    // filter added below.
                    list.add(it)
                }
            }
            // An inactive field only loses editability; hint, counter and filters are set on the
            // editable branch alone.
            if (isInactive == true) {
                edit_text.setEditable(false)
            } else {
                edit_text.setEditable(true)
                edit_text.editText.hint = placeholder?.text ?: ""

                edit_text.setMaxLines(1)
                edit_text.setHintEnabled(false)

                // With maxTextLength 50 and shouldExceedCharLimitAllowed false, the counter shows
                // 50 and LengthFilter(50) is added. If that flag is true or null, takeIf yields
                // null, so the elvis turns the counter off and no length filter is added. A null
                // maxTextLength also turns it off.
                maxTextLength?.let { maxLength ->
                    edit_text.setCounterMaxLength(maxLength)
                    edit_text.setCounterEnabled(true)
                    // The length filter is added only when exceeding the limit is explicitly disallowed
                    shouldExceedCharLimitAllowed?.takeIf { !it }?.let {
                        inputFilterList.add(
                            InputFilter.LengthFilter(maxLength),
                        )
                    } ?: edit_text.setCounterEnabled(false)
                } ?: edit_text.setCounterEnabled(false)

                // Filters are assigned only when at least one exists, so an empty list leaves the
                // EditText's current filters in place.
                inputFilterList.run {
                    val filters = if (inputFilterList.isNotEmpty()) {
                        inputFilterList
                    } else {
                        null
                    }
                    filters?.let {
                        edit_text.editText.filters = inputFilterList.toTypedArray()
                    }
                }
            }
            edit_text?.setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The stored value is trimmed while the field keeps the raw input: typing 'ab
                    // ' shows 'ab ' but data.text holds 'ab'. A missing text object is created on
                    // the first change.
                    text?.let {
                        it.text = s.toString().trim()
                    } ?: run {
                        text = TextData(
                            s.toString().trim()
                        )
                    }
                    // The interaction receives the whole data object, already holding the new
                    // text, rather than just the string.
                    formFieldInteraction?.let {
                        it.handleFormField(data)
                    }

                    // Size 22 applies while the field is empty, when the hint is showing; any text
                    // switches it to 23.
                    if (s?.toString()?.isEmpty() == true) {
                        edit_text.editText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimensionPixelOffset(
                                ZTextView.getTextSizeRes(22),
                            ).toFloat(),
                        )
                    } else {
                        edit_text.editText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimensionPixelOffset(
                                ZTextView.getTextSizeRes(23),
                            ).toFloat(),
                        )
                    }
                }
            })
            edit_text?.setEditTextFocusListener { v, hasFocus -> formFieldInteraction?.onFocusChange(hasFocus) }
            edit_text?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
            // Existing text is copied into a SpannableStringBuilder, so the field edits its own
            // copy.
            text?.text?.let { spannedText ->
                edit_text.editText.setText(SpannableStringBuilder(spannedText))
            }

            // This is applied after setText only while the field is empty, so it keeps the size
            // the watcher chose for non-empty text.
            if (edit_text.editText.text.isNullOrEmpty()) {
                edit_text.editText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelOffset(
                        ZTextView.getTextSizeRes(22),
                    ).toFloat(),
                )
            }
        }
    }
}
