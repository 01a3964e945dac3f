package common.utils

import java.math.BigDecimal
import java.text.DecimalFormat

/** The amount written in the currency's format (its grouping and decimal separators), as the pay-cart bill item shows it. */
fun BigDecimal.amountPresentInSelectedCurrency(format: DecimalFormat): String = format.format(this)
