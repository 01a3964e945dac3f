package payment.cart

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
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
}
