/*
 * Turns a number into display text by scaling it with factor, formatting it to roundOff decimal
 * places and putting the result in place of the @@ marker in display.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.logging.ZCrashLogger
import java.io.Serializable

data class Formatter(
        @SerializedName("type")
        @Expose
        val type: String? = null,
        @SerializedName("round_off")
        @Expose
        val roundOff: Int? = null,
        @SerializedName("display")
        @Expose
        val display: String? = null,
        @SerializedName("factor")
        @Expose
        val factor: Double? = null
) : Serializable {

    companion object {
        const val TO_BE_REPLACED = "@@"
    }

    fun getFormattedDisplayString(unit: Double): String {
        val defaultValue = ""
        // A null factor counts as 1.0, so unit 2.5 with factor 1000 gives 2500.0, and with no
        // factor stays 2.5.
        val driverAmount = unit * (factor ?: 1.0)

        return try {
            // String.format uses the default locale, so the decimal separator can differ between
            // devices.
            val driverAmountText = if (roundOff != null) String.format("%." + roundOff + "f", driverAmount) else null
            // The return inside the elvis leaves the whole function with an empty string when
            // roundOff is null; e.g. display "@@ g", roundOff 0 and 2500.0 give "2500 g", while a
            // null display also yields "".
            display?.replace(TO_BE_REPLACED, driverAmountText.takeIf { !it.isNullOrBlank() } ?: return defaultValue)
                    ?: defaultValue
        } catch (e: Exception) {
            // A negative roundOff builds an invalid format pattern; that error is logged and an
            // empty string returned.
            ZCrashLogger.e(e)
            defaultValue
        }
    }

}
