package com.application.zomato.nitro.home.timer

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.resources3.ResourceUtils
import com.application.zomato.R

/**
 * OutlineProvider for computing outline of a TimerViewComponent to be used in
 * View.setClipToOutline() calls.
 */
internal class TimerViewComponentOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Rounds the full view bounds using the same corner radius as the timer's background.
        outline.setRoundRect(0, 0,
            view.width,
            view.height,
            ResourceUtils.getDimensionPixelSize(R.dimen.corner_radius_button).toFloat()
        )
    }
}
