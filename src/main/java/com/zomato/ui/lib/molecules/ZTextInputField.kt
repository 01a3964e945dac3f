/*
 * Wraps the library text input field with helpers that act directly on its inner EditText:
 * filters, colors, focus, editability, line limits, watchers and text size. The init block sends
 * an end-drawable tap to crossClickListener with the current text and then clears the field;
 * start-drawable taps do nothing. setZTextViewType maps a text type to a pixel size and a font
 * weight, using the same formula as ZCapsule.
 */
package com.zomato.ui.lib.molecules

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import com.zomato.ui.lib.utils.toNonNullString
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import com.zomato.ui.lib.atom.ZTextView

class ZTextInputField @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SushiTextInputField(context, attrs, defStyleAttr) {

    /**
     * This array grows with every addInputFilters call and is assigned as a whole, so filters set
     * on the EditText by other means are replaced.
     */
    private var inputFilters = emptyArray<InputFilter>()

    interface CrossClickListener {
        fun onCrossClick(inputText: String)
    }

    var crossClickListener: CrossClickListener? = null

    init {
        edgeDrawableClickListener = object : SushiTextInputField.EdgeDrawableClickListener() {
            override fun onStartDrawableClick() {}

            override fun onEndDrawableClick() {
                crossClickListener?.run {
                    // The listener sees the text before it is cleared below.
                    onCrossClick(editText.text?.toString().toNonNullString())
                }
                editText?.setText("")
            }
        }
    }
    fun getInputText() = editText?.text ?: ""

    val inputEditText: EditText get() = editText

    fun addInputFilters(vararg filters: InputFilter) {
        inputFilters = inputFilters.plus(filters)
        editText.filters = inputFilters
    }

    fun setEditTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setEditTextFocusListener(focus: View.OnFocusChangeListener?) {
        editText.onFocusChangeListener = focus
    }

    /**
     * Only the cursor and touch focus change; setText from code still works on a read-only field.
     */
    fun setEditable(newEditable: Boolean) {
        editText.isCursorVisible = newEditable
        editText.isFocusableInTouchMode = newEditable
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun setMaxLines(maxLines: Int) {
        if (maxLines == 1) {
            editText.isSingleLine = true
        } else {
            editText.isSingleLine = false
            editText.maxLines = maxLines
        }
    }

    /**
     * Adds without removing earlier watchers, so repeated calls stack them.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun setTextWithSelection(newText: String?) {
        newText?.let {
            editText.setText(newText)
            editText.setSelection(newText.length)
        }
    }

    fun setZTextViewType(textType: Int) {
        // -1 leaves the current text appearance untouched
        if (textType != -1) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(textType)).toFloat())
            // Example: type 32 gives 100 * (3 + 3) = 600.
            val fontWeight = (100 * (3 + (textType / 10)))
            setTextFontWeight(fontWeight)
        }
    }
}
