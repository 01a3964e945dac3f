/*
 * Renders one bill row with a title, subtitle and icon, and shows the amount either in an editable
 * capsule or as a static right-hand title, with optional switcher and bottom buttons. setData
 * binds a LorneVioBillItemData and picks which amount display is shown. The amount field gets an
 * input filter, a digit-only key listener and a keyboard-hiding detach listener only when the
 * capsule is shown and its bottomPadding is 1. Each edit goes from the capsule's TextWatcher to
 * onAmountTextChanged, which resizes the text, parses amountValue and reports it through
 * Interaction. The capsule width is fixed once at construction, and updateTextType reuses those
 * measured widths and margins to choose a text type that fits.
 */
package com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import com.application.zomato.R
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZCapsule
import com.zomato.ui.lib.molecules.ZTextInputField

import app.rv.anim.DataBindable
import app.ui.models.style.TextLayoutData
import app.resources3.KeyboardPaddingHelper
import payment.cart.ZomatoPayCartHelper
import app.shared.ui.extensions.views.common.getTextBounds
import app.shared.ui.extensions.views.common.setIconData
import app.shared.ui.extensions.views.common.setPaddingDimens
import app.ui.util.setTextData

import kotlinx.android.synthetic.main.layout_zomato_pay_bill_item.view.*

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Implements DataBindable so the row is bound through setData, and CapsuleInteractionListener so
 * capsule events reach onInteraction.
 */
class LorneVioBillItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleInt: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleInt), DataBindable<LorneVioBillItemData>, ZCapsule.CapsuleInteractionListener {
    /**
     * Callbacks the row fires on its host; every call is skipped when interaction is null.
     */
    interface Interaction {
        fun onFocusRequested()
        fun onEditEnded()
        fun onAmountChanged(newAmount: String, data: LorneVioBillItemData?)
        fun onItemUpdated(data: LorneVioBillItemData?)
        fun onSwitcherClicked()
        /**
         * Queried from setData with getMaxCharsAllowed() and the current currencyFormatter; a null
         * result leaves the field with no filters and the default key listener.
         */
        fun getAmountInputFilter(maxCharsAllowed: Int, currencyFormatter: DecimalFormat): InputFilter?
        fun onCapsuleInteraction()
        fun onActionClicked(action: ActionItemData?, data: LorneVioBillItemData?)
    }

    class EmptyUpdate

    class TextDataUpdate(val textData: ZTextData?)

    class TextUpdate(val text: String?)

    internal var billItemData: LorneVioBillItemData? = null
    internal var currencyFormatter: DecimalFormat = ZomatoPayCartHelper.getPriceFormat(0)
    /**
     * The three text-type fields start at 34 and are recomputed by updateTextType: max from the
     * tertiary text type, min as the first type in the same block of ten, textType somewhere
     * between them.
     */
    private var maxTextType: Int = 34
        private set
    private var minTextType: Int = 34
        private set
    private var textType: Int = 34
        private set

    init {
        inflate(context, R.layout.layout_zomato_pay_bill_item, this)
    }

    /**
     * Hides the keyboard when the amount field leaves the window.
     */
    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {}

        override fun onViewDetachedFromWindow(v: View?) {
            KeyboardPaddingHelper.hideKeyboard(v?.context, v)
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so these lookups must stay
     * below the inflate call or capsule's children would not exist yet.
     */
    private val inputField: ZTextInputField = capsule.findViewById(R.id.inputField)
    private val rightSymbol: View = capsule.findViewById(R.id.symbolRight)
    internal val editText = inputField.editText
    private var leftMargin: Int = 0
    private var rightMargin: Int = 0
    private var symbolWidth: Float = 0F
    private var totalWidth: Float = 0F


    init {
        orientation = HORIZONTAL
        switcherButton.setOnClickListener { interaction?.onSwitcherClicked() }
        bottomButton.setOnClickListener { interaction?.onItemUpdated(billItemData) }
        capsule.interaction = this
        // Margins fall back to 0 when the layout params are not margin params.
        leftMargin = (inputField.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        rightMargin = (rightSymbol.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        // billItemData is still null during construction, so both measurements here use type 34;
        // symbolWidth is the width of two copies of the symbol.
        symbolWidth = measureTextWidth(billItemData?.capsule?.primaryText?.type ?: 34, 1, '₹')
        // totalWidth adds six zeros to both paddings, both margins and two symbol widths, for
        // example 60 + 8 + 8 + 4 + 4 + 10 + 10 = 104 px.
        val startWidth = capsule.paddingStart + 0F + symbolWidth + leftMargin
        totalWidth = measureTextWidth(billItemData?.capsule?.tertiaryText?.type ?: 34, 5, '0') +
            startWidth +
            rightMargin +
            symbolWidth + capsule.paddingEnd
        ViewUtils.setViewWidth(capsule, totalWidth)
        // A click on the capsule is handled like ACTION_DOWN on the field itself, so it focuses
        // the field and opens the keyboard.
        capsule.setOnClickListener { onInputTouched(MotionEvent.ACTION_DOWN) }
        capsule.textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onAmountTextChanged(s?.toString())
            }
        }
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        if (billItemData?.capsule?.bottomPadding == 1) {
            editText.addOnAttachStateChangeListener(this.windowAttachListener)
        }
        // Done clears focus and reports onEditEnded, and returning true consumes the action; every
        // other action returns false and gets default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.clearFocus()
                interaction?.onEditEnded()
                true
            } else {
                false
            }
        }
        editText.setOnTouchListener { _, event ->
            onInputTouched(event.action)
            // Returning false lets the EditText still handle the touch itself, for example to
            // place the cursor.
            false
        }
        // The capsule draws the frame, so the EditText loses its own background and padding and
        // right-aligns the amount.
        editText.background = null
        editText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        editText.setPadding(0, 0, 0, 0)
        (editText.parent as? View).setPaddingDimens(
            top = R.dimen.sushi_spacing_micro,
            bottom = R.dimen.sushi_spacing_micro
        )
    }

    /**
     * Falls back to 10 characters when the capsule or its rightPadding is missing.
     */
    private fun getMaxCharsAllowed() = billItemData?.capsule?.rightPadding ?: 10

    // Width of (length + 1) copies of the given char at the given text type
    private fun measureTextWidth(width: Int, length: Int, char: Char): Float {
        // The text type is turned into a pixel size through the ZTextView dimension for that type.
        val textSize = context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(width)).toFloat()
        var text = ""
        for (i in 0..length) {
            text += char
        }
        return text.getTextBounds(textSize).width().toFloat()
    }



    private fun getTextSizePixels(textSizeAttr: Int): Float {
        return context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(textSizeAttr)).toFloat()
    }

    internal fun moveCursorToEnd() {
        // A null text places the cursor at 0.
        editText.setSelection(editText.text?.length ?: 0)
    }

    private fun updateTextType(text: String?) {
        text?.apply {
            var allowedWidth: Int = inputField.getWidth()
            // A width of 0 removes every non-digit part from totalWidth, which leaves the width of
            // the six measured zeros.
            if (allowedWidth == 0) {
                //inputField is not laid out yet, deriving the allowed width from totalWidth
                allowedWidth = (totalWidth - (capsule.paddingStart + symbolWidth + leftMargin+ rightMargin+ symbolWidth + capsule.paddingEnd)).toInt()
            }

            maxTextType = billItemData?.capsule?.tertiaryText?.type ?: 34
            // Integer division keeps the tens digit, so 34 gives a minimum of 31 and 47 gives 41.
            minTextType = (maxTextType / 10 * 10 + 1)
            var textWidth = 0
                textType = minTextType
                textWidth = text.getTextBounds(getTextSizePixels(textType)).width()
                // Grow the text type while the amount still fits
                while (leftMargin + textWidth +rightMargin < allowedWidth && textType < maxTextType) {
                    textType++
                    textWidth = text.getTextBounds(getTextSizePixels(textType)).width()

                }

            if (textType > maxTextType) {
                textType = maxTextType
            }
            // One step back after an overflow, so the example above settles on 32.
            if (leftMargin + textWidth + rightMargin > allowedWidth) {
                textType--
            }
            // A text that overflows even at the minimum stays at minTextType instead of dropping
            // below it.
            if (textType < minTextType) {
                textType = minTextType
            }
            // The chosen type is only stored here; onAmountTextChanged applies it with
            // setFontSize.
            capsule.overrideZTextViewType = textType
        }
    }

    internal fun updateRightTitle(capsule: TextLayoutData?) {
        // Only a tertiary text that is exactly empty switches to the secondary text, and the style
        // comes from whichever text is used.
        if (capsule?.centered == true) {
            rightTitle.visibility = View.VISIBLE
            if (capsule.tertiaryText?.text?.length == 0){
                rightTitle.setTextData(ZTextData.copyWithText(capsule.primaryText?.text.toString()+" "+capsule.secondaryText?.text.toString(),capsule.secondaryText))
            }
            else{
                rightTitle.setTextData(ZTextData.copyWithText(capsule.primaryText?.text.toString()+" "+capsule.tertiaryText?.text.toString(),capsule.tertiaryText))

            }
        } else {
            rightTitle.visibility = View.INVISIBLE
        }
    }

    override fun onInteraction() {
        interaction?.onCapsuleInteraction()
    }

    override fun setData(data: LorneVioBillItemData?) {
        this.billItemData = data
        // The formatter is rebuilt on each bind, and it sets the separators used for the key
        // listener and for parsing.
        currencyFormatter = ZomatoPayCartHelper.getPriceFormat(billItemData?.config?.sortOrder)
        title.setTextData(billItemData?.title)
        subtitle.setTextData(billItemData?.subtitle)
        icon.setIconData(billItemData?.iconData)
        if (billItemData?.showCapsule == true) {
            capsule.setData(billItemData?.capsule)
            rightTitle.visibility = View.GONE
        } else {
            capsule.visibility = View.GONE
            rightTitle.visibility = View.VISIBLE
            updateRightTitle(billItemData?.capsule)
        }
        bottomButton.updateVisibilityStatic(billItemData?.bottomButton)
        switcherButton.updateVisibilityStatic(billItemData?.switcherButton)
        // The listener is removed before it may be added again, so rebinding a reused view never
        // registers it twice.
        editText.removeOnAttachStateChangeListener(this.windowAttachListener)
        if (billItemData?.capsule?.bottomPadding == 1 && billItemData?.showCapsule == true) {

                editText.addOnAttachStateChangeListener(this.windowAttachListener)
                // Filters from an earlier binding are cleared before the new filter is added, so
                // they do not pile up.
                editText.filters = arrayOf()
                interaction?.getAmountInputFilter(
                    maxCharsAllowed = getMaxCharsAllowed(),
                    currencyFormatter = currencyFormatter
                )?.apply {
                    inputField.addInputFilters(this)
                    // Input is limited to digits plus the formatter's decimal separator; grouping
                    // separators can come only from the filter.
                    editText.keyListener = DigitsKeyListener.getInstance(
                        "0123456789${currencyFormatter.decimalFormatSymbols.decimalSeparator}"
                    )
                }



        }    }

    internal fun onInputTouched(action: Int) {
        // A bottomPadding of 0 turns off touch-to-edit completely.
        if (billItemData?.capsule?.bottomPadding == 0) {
            return
        }
        if (action == MotionEvent.ACTION_DOWN) {
            editText.requestFocus()
            moveCursorToEnd()
            // The keyboard request runs 200 ms after focus is requested, not immediately.
            postDelayed({
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }, 200)
        }
    }

    internal fun onAmountTextChanged(text: String?) {
        updateTextType(text)
        if (billItemData?.capsule?.bottomPadding == 1) {
            capsule.overrideZTextViewType?.let { capsule.setFontSize(it) }
            // Strip grouping separators and normalise the decimal separator before parsing
            val digits = text?.filter {
                it != (currencyFormatter.decimalFormatSymbols?.groupingSeparator ?: ',')
            }
            val amount = digits.toString()
                .replace(currencyFormatter.decimalFormatSymbols?.decimalSeparator ?: '.', '.')
            // Text that cannot be parsed, such as a lone separator, sets amountValue to zero, but
            // the raw string is still reported.
            billItemData?.amountValue = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
            interaction?.onAmountChanged(amount, billItemData)
        }
    }

    /**
     * Sets the text through setTextSilently, then resizes it and moves the cursor to the end.
     */
    fun updateText(text: String?) {
        capsule.setTextSilently(text)
        updateTextType(text)
        moveCursorToEnd()
    }


}
