/*
 * Limits an amount field's edits to at most maxIntegerDigits integer digits, one decimal separator
 * and two fraction digits, with both separators taken from the given DecimalFormat. Each filter
 * call rebuilds the text the field would hold after the edit. It returns the typed text to accept
 * the edit, or an empty string to drop it.
 */
package app.lornevio.cart.billing

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormat

class CartAmountInputFilter(private val format: DecimalFormat, private val maxIntegerDigits: Int) :
    InputFilter {
    /**
     * Scratch state, reset at the top of every filter call, so nothing carries over between edits.
     */
    private var integerDigitCount = 0
    private var hasDecimal = false
    private var fractionDigitCount = 0
    private var inIntegerPart = true
    private var groupingSeparator = ','
    private var decimalSeparator = '.'
    private var tempInput: CharSequence = ""

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        integerDigitCount = 0
        inIntegerPart = true
        hasDecimal = false
        fractionDigitCount = 0
        groupingSeparator = format.decimalFormatSymbols?.groupingSeparator ?: '.'
        decimalSeparator = format.decimalFormatSymbols?.decimalSeparator ?: ','

        tempInput = source ?: ""

        // a decimal separator typed into an empty field is accepted as is
        if (tempInput.firstOrNull() == decimalSeparator && dest?.isEmpty() == true)
            return tempInput

        // A typed '.' at the start is rewritten to the format's decimal separator, so with ',' as
        // the decimal separator ".5" becomes ",5".
        if (tempInput.firstOrNull() == '.')
            tempInput = "" + decimalSeparator + tempInput.subSequence(1, tempInput.length)

        // Counts the integer and fraction digits the field would hold after this edit; separators
        // are not counted as digits.
        val result = (dest?.toString() ?: "").replaceRange(dstart, dend, tempInput)
        result.forEachIndexed { _, c ->
            when {
                c == decimalSeparator || c == groupingSeparator -> {
                    if (c == decimalSeparator) {
                        hasDecimal = true
                        inIntegerPart = false
                    }
                }
                inIntegerPart -> integerDigitCount++
                else -> fractionDigitCount++
            }
        }

        if (result.count { it == decimalSeparator } > 1) {
            return ""
        }

        // integer part would exceed the allowed number of digits
        if (integerDigitCount > maxIntegerDigits)
            return ""

        // With ',' as the decimal separator, adding "4" to "12,3" gives two fraction digits and is
        // kept, while one more digit makes three and the edit is dropped.
        return if(fractionDigitCount <= 2) tempInput else ""
    }
}
