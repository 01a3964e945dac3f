/*
 * Reformats the amount field while the user types, when the item's capsule bottomPadding is 1. It
 * strips grouping separators, parses the text as a BigDecimal, formats it with
 * amountPresentInSelectedCurrency and writes it back through updateText. The cursor is then moved
 * to the end, and afterTextChanged reports the final text to the view.
 */
package app.cart.billitems.view

import android.text.Editable
import android.text.TextWatcher
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView
import common.utils.amountPresentInSelectedCurrency
import java.math.BigDecimal

class AmountTextWatcher(val view: LorneVioBillItemView): TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Non-Editable or empty text leaves this null, so no reformatting is done, but the cursor
        // still moves to the end.
        val processedString = when {
            text !is Editable -> null
            text.isNullOrEmpty() -> null
            else -> {
                text
            }
        }

        val decimalValuePatternDecimal = ".00"
        val decimalValuePatternSingle = ".0"

        when {
            view.billItemData?.capsule?.bottomPadding == 1 && processedString != null -> when {
                // Text ending in the decimal separator is written back as is, without parsing, so
                // the separator just typed survives.
                processedString.lastOrNull() == view.currencyFormatter.decimalFormatSymbols?.decimalSeparator -> {
                    view.updateText(processedString.toString())
                }

                else -> try {

                    // drop grouping separators and normalise the decimal separator before parsing
                    val builder = StringBuilder()
                    for (element in processedString) {
                        if (element != (view.currencyFormatter.decimalFormatSymbols?.groupingSeparator ?: ',')) {
                            builder.append(element)
                        }
                    }
                    val s = builder.toString()
                    val s2 = s.replace(view.currencyFormatter.decimalFormatSymbols?.decimalSeparator ?: '.', '.')
                    // Example with ',' grouping and '.' decimal: "1,234.0" becomes "1234.0" and
                    // keeps the ".0" suffix after formatting. "5.00" does not end in ".0", so the
                    // two checks never overlap.
                    val isDecimalSingle = s2.endsWith(decimalValuePatternSingle)
                    val isDecimalDouble = s2.endsWith(decimalValuePatternDecimal)
                    val suffix = if(isDecimalSingle) {
                        decimalValuePatternSingle
                    }
                    else if(isDecimalDouble){
                        decimalValuePatternDecimal
                    } else ""

                    view.updateText("${BigDecimal(s2).amountPresentInSelectedCurrency(
                        view.currencyFormatter)}${suffix.replace('.', view.currencyFormatter.decimalFormatSymbols?.decimalSeparator ?: '.')}")
                } catch (e: Exception) { view.updateText("") }
            }
        }
        view.moveCursorToEnd()
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs after every change, including the ones that are not reformatted; null text is
        // reported as null.
        view.onAmountTextChanged(s?.toString())
    }
}
