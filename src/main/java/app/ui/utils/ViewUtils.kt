package app.ui.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2 as SnippetViews

/**
 * View helpers of the QR page and the dine/menu snippets: texts and images from their data,
 * margins and sizes given as dimension resources, the screen width, a snippet's spacing, and safe
 * list access.
 */
object ViewUtils {

    /** The text view type of a server font (shared.utils.ViewUtils.getTextSizeType). */
    @JvmStatic
    fun getTextSizeType(font: com.zomato.ui.lib.data.text.TextSizeData): Int = shared.utils.ViewUtils.getTextSizeType(font)

    /** Shows the text data in the view; see app.view.utils.ViewUtils2.setTextData. */
    @JvmStatic
    @JvmOverloads
    fun setTextData(view: TextView?, data: ZTextData?, emptyVisibility: Int = View.GONE, defaultsMask: Int = 0) =
        SnippetViews.setTextData(view, data, emptyVisibility, defaultsMask)

    /**
     * Loads and shows the image, or hides the view without image data; a positive
     * [defaultAspectRatio] is the image's ratio when its data gives none.
     */
    @JvmStatic
    @JvmOverloads
    fun setImageData(view: ImageView?, data: ImageData?, defaultAspectRatio: Float = 0f) {
        if (data != null && data.aspectRatio == null && defaultAspectRatio > 0f) {
            data.aspectRatio = defaultAspectRatio
        }
        SnippetViews.setImageData(view, data)
    }

    /** Sets the view's margins from dimension resources (0 gives no margin). */
    @JvmStatic
    fun setMargins(view: View?, startRes: Int, topRes: Int, endRes: Int, bottomRes: Int) =
        SnippetViews.setMargins(view, startRes, topRes, endRes, bottomRes)

    /** Pixel size of a dimension resource; 0 or null (no resource) gives 0. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int?): Int = SnippetViews.getDimensionPixelSize(context, dimenRes)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The element at the index, or null when the list is null or the index is outside it. */
    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    /** Spacing of the holder's configuration, 0 where it has none. */
    @JvmStatic
    fun getTopSpacing(holder: SpacingConfigurationHolder): Int = r0.T1(holder)

    @JvmStatic
    fun getBottomSpacing(holder: SpacingConfigurationHolder): Int = r0.M0(holder)

    @JvmStatic
    fun getLeftSpacing(holder: SpacingConfigurationHolder): Int = r0.q1(holder)

    @JvmStatic
    fun getRightSpacing(holder: SpacingConfigurationHolder): Int = r0.F1(holder)
}
