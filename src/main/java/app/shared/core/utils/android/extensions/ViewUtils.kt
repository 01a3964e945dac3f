package app.shared.core.utils.android.extensions

import android.os.Bundle

/**
 * Helpers of the app's notification display.
 */
object ViewUtils {

    /** Copies a push payload's string map into a bundle (key for key); a null map gives an empty bundle. */
    @JvmStatic
    fun mapToBundle(map: Map<String, String>?): Bundle {
        val bundle = Bundle()
        map?.forEach { (key, value) -> bundle.putString(key, value) }
        return bundle
    }
}
