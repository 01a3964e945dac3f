package app.common.base.utils.view.ext

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0

/**
 * Helpers of the deal cards of the UI library: spacing of a snippet from its spacing
 * configuration, text and image data on views, and card backgrounds with a border.
 */
object ViewUtils2 {

    @JvmStatic
    fun getTopSpacing(holder: SpacingConfigurationHolder): Int = r0.T1(holder)

    @JvmStatic
    fun getBottomSpacing(holder: SpacingConfigurationHolder): Int = r0.M0(holder)

    @JvmStatic
    fun getLeftSpacing(holder: SpacingConfigurationHolder): Int = r0.q1(holder)

    @JvmStatic
    fun getRightSpacing(holder: SpacingConfigurationHolder): Int = r0.F1(holder)

    /** The list's item at the index, or null when there is no such index. */
    @JvmStatic
    fun <T> getItemAt(list: List<T>?, index: Int): T? = r0.H1(list, index)

    /** Shows the text data on the view (hidden without data). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)

    /** Loads the image's url into the view and shows it; a view without an image url is hidden. */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ZImageData?) {
        view ?: return
        val url = data?.url
        if (url.isNullOrBlank()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        data?.scaleType?.let { view.scaleType = it }
        ZImageLoader.loadUrl(view, url)
    }

    /** A background of the colour with the eight corner radii and a border behind the view. */
    @JvmStatic
    fun setRoundedStrokeBackground(view: View?, color: Int, radii: FloatArray, strokeColor: Int, strokeWidth: Int) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = radii
            setColor(color)
            setStroke(strokeWidth, strokeColor)
        }
    }

    /**
     * A background of the colour with one corner radius and a border behind the view; dashes
     * (dash width, gap) make the border dashed, null draws it solid.
     */
    @JvmStatic
    fun setRoundedBackgroundWithStroke(view: View?, color: Int, radius: Int, strokeColor: Int, strokeWidth: Int, dashes: FloatArray?) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius.toFloat()
            setColor(color)
            if (dashes != null && dashes.size >= 2) {
                setStroke(strokeWidth, strokeColor, dashes[0], dashes[1])
            } else {
                setStroke(strokeWidth, strokeColor)
            }
        }
    }

    /**
     * The feedback tags to offer for a star [value] of a rating: those of its tags whose ids the
     * tag map lists for that value (in the order of the tags), each marked with the value and as
     * selected when the user had picked it. No tag map, no list for the value or no tags: none.
     */
    @JvmStatic
    fun createRatingItems(value: Int, rating: com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData?):
        List<com.library.zomato.ordering.crystalrevolution.data.snippets.RatingTagData> {
        val tagMap = rating?.tagMap ?: return emptyList()
        val ids = when (value) {
            1 -> tagMap.tag1Map
            2 -> tagMap.tag2Map
            3 -> tagMap.tag3Map
            4 -> tagMap.tag4Map
            5 -> tagMap.tag5Map
            else -> null
        } ?: return emptyList()
        val selected = rating.selectedTagIdList.orEmpty()
        return rating.tags.orEmpty().filter { it.id != null && it.id in ids }.onEach {
            it.rating = value
            it.isSelected = it.id in selected
        }
    }
}
