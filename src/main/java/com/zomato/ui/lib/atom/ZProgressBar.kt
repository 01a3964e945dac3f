/*
 * Progress bar with setters that color it from ColorData values resolved through
 * ViewUtils2.getColorFromData. The background and single-color progress setters mutate the
 * progress drawable, put a SRC color filter on the layer found by its Android id, and assign the
 * drawable again. The tint setters use tint lists instead. setGradientColor hands the colors to
 * ViewUtils2.applyProgressGradient and, below API 23, also applies the first color to the progress
 * layer.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import app.utils.ViewUtils2
import com.zomato.ui.lib.data.ColorData

class ZProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ProgressBar(context, attrs, defStyle) {

    /**
     * Copies the non-null elements into a new list. A null receiver gives an empty list.
     */
    fun <T : Any> List<T?>?.filterNonNull(): List<T> {
        val list = ArrayList<T>()
        this?.forEach {
            if (it != null) {
                list.add(it)
            }
        }
        return list
    }

    fun setBackGroundColor(colorData: ColorData?) {
        val drawable = progressDrawable?.mutate()
        val progressBackgroundDrawable =
            (drawable as? LayerDrawable)?.findDrawableByLayerId(android.R.id.background)?.mutate()
        // Returns without changing the layer when colorData is null or cannot be resolved.
        val color = colorData?.let { ViewUtils2.getColorFromData(context, it) }?.toInt() ?: return
        // SRC mode replaces the layer's pixels with the plain color.
        progressBackgroundDrawable?.setColorFilter(color, PorterDuff.Mode.SRC)
        (drawable as? LayerDrawable)?.setDrawableByLayerId(android.R.id.background, progressBackgroundDrawable)
        progressDrawable = drawable
    }

    fun setGradientColor(colorList: List<ColorData?>?) {
        val nonNullColorList = colorList.filterNonNull()
        // Colors that fail to resolve are dropped, so this list can be shorter than
        // nonNullColorList.
        val colorsIntList = nonNullColorList.map { ViewUtils2.getColorFromData(context, it) }.filterNonNull()
        if (nonNullColorList.isNotEmpty() && colorsIntList.isNotEmpty()) {
            ViewUtils2.applyProgressGradient(this, nonNullColorList, colorsIntList)
        }
        // Below API 23 the first color is also applied to the progress layer as a solid color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setProgressListColor(nonNullColorList)
        }
    }

    /**
     * Nothing changes when the color cannot be resolved; the same holds for setProgressColor.
     */
    fun setProgressBackgroundTint(color: ColorData) {
        ViewUtils2.getColorFromData(context, color)?.toInt()?.let {
            progressBackgroundTintList = ColorStateList.valueOf(it)
        }
    }

    fun setProgressColor(color: ColorData) {
        ViewUtils2.getColorFromData(context, color)?.toInt()?.let {
            progressTintList = ColorStateList.valueOf(it)
        }
    }

    fun setProgressListColor(colorlist: List<ColorData>) {
        val drawable = progressDrawable?.mutate()
        val progressDrawable =
            (drawable as? LayerDrawable)?.findDrawableByLayerId(android.R.id.progress)?.mutate()
        // Only the first color of the list is used, and an empty list leaves the drawable
        // unchanged.
        val color = ViewUtils2.getSafely(colorlist, 0)
            ?.let { ViewUtils2.getColorFromData(context, it) }?.toInt() ?: return
        progressDrawable?.setColorFilter(color, PorterDuff.Mode.SRC)
        (drawable as? LayerDrawable)?.setDrawableByLayerId(android.R.id.progress, progressDrawable)
        this.progressDrawable = drawable
    }
}
