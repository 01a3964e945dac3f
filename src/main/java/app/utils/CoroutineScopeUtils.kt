package app.utils

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/**
 * View helpers that the map screen calls (its marker pins).
 */
object CoroutineScopeUtils {

    /** Tints the image of the view (null: no tint), on every API level. */
    @JvmStatic
    fun setImageTintList(view: ImageView, tint: ColorStateList?) {
        ImageViewCompat.setImageTintList(view, tint)
    }
}
