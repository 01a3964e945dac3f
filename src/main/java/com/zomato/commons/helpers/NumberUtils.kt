/*
 * Shortens counts above 999 to K or M form, keeping one decimal only when the fraction exceeds
 * 0.1.
 */
package com.zomato.commons.helpers

import java.text.DecimalFormat

object NumberUtils {
   @JvmStatic
   fun formatCount(count: Int): String {
      return when {
         // M starts at 999950, so 999950 gives 1M, not 1000K.
         count >= 999950 -> formatWithSuffix((count.toFloat() / 1000000), "M")
         count > 999 -> formatWithSuffix(count.toFloat() / 1000, "K")
         else -> count.toString()
      }
   }

   fun formatWithSuffix(floatCount: Float, suffix: String): String {
      val intCount = floatCount.toInt()
      return if (floatCount - intCount > 0.1) {
         decimalFormat.format(floatCount) + suffix
      } else {
         "$intCount$suffix"
      }
   }

   val decimalFormat by lazy {
      DecimalFormat("#.#")
   }
}
