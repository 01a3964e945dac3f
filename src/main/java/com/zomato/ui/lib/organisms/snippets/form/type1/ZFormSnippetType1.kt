/*
 * A vertical form row that shows a title, subtitle, message and text field, and passes non-blank
 * input to a FormSnippetInteraction when the action button or the keyboard's Done or Next key is
 * used. The constructor wires the button, keyboard action and a first text watcher; setData then
 * binds a ZFormSnippetDataType1 and installs a FormEditTextWatcher and a
 * FormEditTextFocusListener. Focus changes come back through handleFocusChange into updateHint.
 * The bound data object is shared state that gets written back to: typing stores inputFieldText
 * and a submit stores addedText.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import com.zomato.ui.lib.atom.ZTextView

import app.ui.kit.lib.R
import app.rv.anim.DataBindable
import app.form.interaction.FormEditTextFocusListener
import app.form.interaction.FormEditTextWatcher
import app.form.interaction.FormSnippetInteraction
import app.ui.icons.drawable.font.builder.IconBuilder
import app.ui.util.setTextData
import kotlinx.android.synthetic.main.layout_form_snippet_type_1.view.*

/**
 * Type 1: Accepts an input text and passes it to the interaction on submit.
 */
class ZFormSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: FormSnippetInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZFormSnippetDataType1> {
    // Holds the last model given to setData. The write-backs in the watcher and in submitInput
    // reach it only after setData has run.
    var data: ZFormSnippetDataType1? = null
        private set

    init {
        orientation = VERTICAL

        inflate(context, R.layout.layout_form_snippet_type_1, this)

        action_button.setOnClickListener {
            submitInput(this@ZFormSnippetType1)
        }

        inputField.inputEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        inputField.inputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (data != null && data!!.editable == false) {
                return@setOnEditorActionListener true
            }

            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                submitInput(this@ZFormSnippetType1)
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        inputField.setTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                data?.apply {
                    inputFieldText = s
                }
                // A null value counts as valid, while text such as "  " disables the button.
                val validInput = s == null || !s.isBlank()
                action_button.isEnabled = validInput
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // Only the bottom padding is replaced; the start, top and end padding are kept.
        val currentBottomPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        inputField.inputEditText.setPadding(
            inputField.inputEditText.paddingStart,
            inputField.inputEditText.paddingTop,
            inputField.inputEditText.paddingEnd,
            currentBottomPadding
        )
    }

    override fun setData(data: ZFormSnippetDataType1?) {
        // A null model is ignored, so the view keeps showing whatever it was last bound to.
        if (data == null) {
            return
        }
        this@ZFormSnippetType1.data = data

        // If inputFieldText is also set, it overwrites this text further down and places the
        // selection.
        data.addedText?.apply { inputField.inputEditText.setText(data.addedText) }

        title.setTextData(data.titleData)
        subtitle.setTextData(data.subtitleData)

        inputField.inputEditText.hint = data.hint?.text ?: ""
        val hint = data.hint
        val hintStart = hint?.iconStart
        val icon = hintStart?.icon
        // The icon is shown only when the hint, its iconStart and the icon are all present.
        // Otherwise the drawables are cleared, so a reused view drops an earlier icon.
        if (hint == null || hintStart == null || icon == null) {
            inputField.inputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            val inputIconColor = context.resources.getColor(R.color.sushi_grey_800)
            val iconDrawable = IconBuilder(context).apply {
                setIcon(icon)
                setColor(inputIconColor)
                setSize(context.resources.getDimensionPixelSize(R.dimen.sushi_textsize_400))
            }.drawable

            inputField.inputEditText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        }

        data.inputFieldText?.let {
            inputField.setTextWithSelection(it.toString())
        }

        inputField.setEditable(data.editable)

        action_button.setData(data.actionButton)
        // Checks the field after both text sources have been applied, matching the watcher's blank
        // rule.
        action_button.isEnabled = !inputField.getInputText().isBlank()

        message.setTextData(data.message)

        // The loader takes the button's place, so no submit by button is possible while showLoader
        // is set.
        if (data.showLoader) {
            action_button.visibility = GONE
            loader.visibility = VISIBLE
        } else {
            action_button.visibility = VISIBLE
            loader.visibility = GONE
        }

        // Chooses between two size keys by whether the field holds non-blank text. This is
        // evaluated only when data is bound, not as the user types.
        inputField.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelOffset(
                ZTextView.getTextSizeRes(
                    if (inputField.inputEditText.text != null && !inputField.inputEditText.text.toString().isBlank()) {
                        23 } else { 22 }
                )
            ).toFloat()
        )

        inputField.setTextWatcher(FormEditTextWatcher(this))

        inputField?.inputEditText?.onFocusChangeListener = (FormEditTextFocusListener(this@ZFormSnippetType1))
        // Applies the hint layout for the current focus straight away instead of waiting for a
        // focus change.
        updateHint(inputField.inputEditText.hasFocus())
    }

    // Moves the hint between the input layout and the edit text depending on focus and the added text.
    private fun updateHint(hasFocus: Boolean) {
        if (hasFocus) {
            // When focused, the hint moves up to the input layout's label and the edit text's own
            // hint is cleared.
            inputField.hint = data?.hint?.text ?: ""
            inputField.inputEditText.hint = ""
        } else {
            // With addedText "abc" and hint "Name", the layout shows "Name" and the edit text
            // shows no hint. With empty addedText, "Name" stays inside the edit text.
            val hintText = if(data?.addedText.isNullOrEmpty()){ "" } else  { data?.hint?.text ?: "" }
            inputField.hint = hintText
            inputField.inputEditText.hint = if(hintText.isEmpty()) data?.hint?.text ?: "" else ""
        }
    }

    companion object {
        // Moves the hint when the edit text's focus changes (FormEditTextFocusListener).
        fun handleFocusChange(snippet: ZFormSnippetType1, hasFocus: Boolean) = snippet.updateHint(hasFocus)

        private fun submitInput(type: ZFormSnippetType1) {
            val inputFieldText = type.inputField.getInputText()

            // Blank or whitespace-only input never reaches the interaction or the model.
            if (inputFieldText.isBlank()) {
                return
            }

            type.data?.apply {
                // Storing the submitted text makes later unfocused updateHint calls keep the hint
                // on the layout label.
                addedText = inputFieldText.toString()
            }

            type.interaction?.onFormActionButtonClicked(type.data, inputFieldText, type.inputField)
        }
    }
}
