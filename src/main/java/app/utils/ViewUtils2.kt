package app.utils

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import d.k.d.j.e.k.r0
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * View and list helpers of the UI library's atoms and snippet data: dimensions, server colours,
 * progress gradients, spacing of a snippet's configuration, and safe list access.
 */
object ViewUtils2 {

    /** A page told by the event bus that its purchase went through closes itself. */
    @JvmStatic
    fun onBusEvent(activity: android.app.Activity) = activity.finish()

    /** Pixel size of a dimension resource. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** Colour of a server colour, or null when it is null or names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /**
     * Draws the progress layer of the bar as a left-to-right gradient of the given colours (one
     * colour gives a plain fill); a bar without a layered progress drawable is left as it is.
     */
    @JvmStatic
    /**
     * Styles a progress bar: its indicator colour, its size (width and height, px) and its track colour. A plain
     * ProgressBar has no track thickness of its own, so trackThickness is only kept as the bar's minimum height.
     */
    fun styleProgressBar(progressBar: ProgressBar, color: Int, size: Int, trackColor: Int, trackThickness: Int) {
        progressBar.indeterminateTintList = android.content.res.ColorStateList.valueOf(color)
        progressBar.progressTintList = android.content.res.ColorStateList.valueOf(color)
        progressBar.progressBackgroundTintList = android.content.res.ColorStateList.valueOf(trackColor)
        progressBar.minimumHeight = trackThickness
        progressBar.layoutParams?.let {
            it.width = size
            it.height = size
            progressBar.layoutParams = it
        }
    }

    fun applyProgressGradient(progressBar: ProgressBar, colorData: List<ColorData>, colors: List<Int>) {
        if (colors.isEmpty()) return
        val layers = progressBar.progressDrawable?.mutate() as? LayerDrawable ?: return
        val gradientColors = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors.toIntArray()
        val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
        layers.setDrawableByLayerId(android.R.id.progress, ClipDrawable(gradient, Gravity.START, ClipDrawable.HORIZONTAL))
        progressBar.progressDrawable = layers
    }

    /** The element at the index, or null when the list is null or the index is outside it. */
    @JvmStatic
    fun <T> getSafely(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    @JvmStatic
    fun <T> getItemSafely(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    /** Spacing of the holder's configuration, 0 where it has none. */
    @JvmStatic
    fun getTopSpacing(holder: SpacingConfigurationHolder): Int = r0.T1(holder)

    @JvmStatic
    fun getRightSpacing(holder: SpacingConfigurationHolder): Int = r0.F1(holder)

    @JvmStatic
    fun getLeftSpacing(holder: SpacingConfigurationHolder): Int = r0.q1(holder)

    @JvmStatic
    fun getBottomSpacing(holder: SpacingConfigurationHolder): Int = r0.M0(holder)

    /** The text, or "" for null. */
    @JvmStatic
    fun nonNullString(text: String?): String = r0.P2(text)

    @JvmStatic
    fun toDisplayString(text: String?): String = r0.P2(text)

    /** The amount as the price format writes it, two decimals unless whole (see r0.p). */
    @JvmStatic
    fun computeProperAmount(amount: BigDecimal, format: DecimalFormat): String = r0.p(amount, format)

    /** The amount cut to that many decimals (see r0.q3). */
    @JvmStatic
    fun roundTo(amount: BigDecimal, decimals: Int): BigDecimal = r0.q3(amount, decimals)

    /** Runs the block on the list once its item animations have finished (at once when none run). */
    @JvmStatic
    fun runWhenAnimationsFinished(recyclerView: RecyclerView, block: (RecyclerView) -> Unit) {
        recyclerView.post {
            val animator = recyclerView.itemAnimator
            if (animator == null) block(recyclerView) else animator.isRunning { block(recyclerView) }
        }
    }
}
