/*
 * Shows one nutrient as three texts over a progress bar: the layout is inflated once at
 * construction, and each setData call rewrites the texts, rebuilds the bar's two-layer drawable
 * and sets its progress.
 */
package com.library.zomato.ordering.healthy.view

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.library.zomato.ordering.healthy.data.NutrientsData
import com.zomato.ui.android.utils.ViewUtils

import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.nutrient_info_view.view.*

class NutrientInfoView @JvmOverloads constructor(context: Context) : LinearLayout(context) {

    // Attaching the inflated layout to this view lets the synthetic title, subtitle and
    // progressBar lookups in setData resolve.
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(LayoutIds.nutrient_info_view, this, true)
    }

    fun setData(nutrient: NutrientsData) {
        title.text = nutrient.titleData?.text
        subtitle.text = nutrient.subtitleData?.text
        subtitle2.text = nutrient.subtitle1Data?.text
        // The track falls back to grey when progressBarData, bgColorData or the r0.W0 result is
        // null.
        val negativeProgressColor = nutrient.progressBarData?.bgColorData?.let { r0.W0(context, it) } ?: ResourceUtils.getColor(ColorRes.sushi_grey_200)

        // takeIf keeps get(0) from throwing on an empty list, and only the first color is used,
        // with red as the fallback.
        val progressColor = nutrient.progressBarData?.progressColors?.takeIf { it.isNotEmpty() }?.get(0)?.let { r0.W0(context, it) }
                ?: ResourceUtils.getColor(ColorRes.sushi_red_200)

        val backgroundRadius = ViewUtils.dpToPx(2.0f)
        val negativeProgressDrawable: Drawable = ViewUtils.getRoundedRectDrawable(negativeProgressColor, backgroundRadius)
        val positiveProgressDrawable: Drawable = ViewUtils.getRoundedRectDrawable(progressColor, backgroundRadius)
        // Clipping from the left makes the fill grow rightward as the bar's level rises.
        val clipDrawable = ClipDrawable(positiveProgressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        val initProgressDrawable = LayerDrawable(arrayOf<Drawable>(negativeProgressDrawable, clipDrawable))
        // These ids tell the ProgressBar which layer is the track and whose level to drive.
        initProgressDrawable.setId(0, android.R.id.background)
        initProgressDrawable.setId(1, android.R.id.progress)

        progressBar.progressDrawable = initProgressDrawable
        // Missing progress data shows an empty bar.
        progressBar.progress = nutrient.progressBarData?.totalProgress ?: 0
    }
}
