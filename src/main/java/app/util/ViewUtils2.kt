package app.util

import app.callback3.Callback
import d.k.d.j.e.k.r0

/** Helpers of the home location requests. */
object ViewUtils2 {

    /** True when the coordinate is set and not zero (a zero coordinate counts as unset). */
    @JvmStatic
    fun isValidCoordinate(value: Double?): Boolean = r0.z2(value)

    /** Tells the callback that its request failed; the failure carries no cause. */
    @JvmStatic
    fun notifyFailure(callback: Callback<*>) {
        callback.onFailure(null)
    }

    /** The text, or "" when it is null. */
    @JvmStatic
    fun toNonNullString(text: String?): String = r0.P2(text)
}
