package payment.cart

import app.analytics2.OrderUtils
import cart.pay.data.model.LorneVioCartRequestParams
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * Amount formats of the pay-at-restaurant cart. Written from the bill item's calls (getPriceFormat
 * with the discount config's sortOrder; the bill calculator passes the cart's currencyCommaType).
 */
object ZomatoPayCartHelper {

    /**
     * The amount format for a currency comma type: type 1 groups thousands with '.' and separates
     * decimals with ','; any other type (or none) groups with ',' and separates with '.'. Up to
     * two decimals are shown, none when the amount is whole.
     */
    @JvmStatic
    fun getPriceFormat(currencyCommaType: Int?): DecimalFormat {
        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
        if (currencyCommaType == 1) {
            symbols.groupingSeparator = '.'
            symbols.decimalSeparator = ','
        }
        return DecimalFormat("#,##0.##", symbols)
    }

    /**
     * The formatted amount with the cart's currency before it: the symbol of its currency code
     * ("INR" gives "₹120"); a code that names no currency is shown as sent, and without one the
     * app's default currency is shown.
     */
    @JvmStatic
    fun formatCurrencyText(amountText: String, params: LorneVioCartRequestParams?): String {
        val currency = params?.currencyCode?.let {
            runCatching { Currency.getInstance(it).getSymbol(Locale.ENGLISH) }.getOrDefault(it)
        }
        return OrderUtils.formatCurrencyString(currency, amountText, false)
    }
}
