/*
 * Redraws the audio fab whenever a new integer state arrives. It records the state on the fab
 * before installing a click listener, sets a pause or play icon, shows or hides the label, and
 * reapplies a white capsule background with a blue outline.
 */
package app.menucart.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.R
import com.library.zomato.ordering.menucart.views.AudioFab
import com.zomato.ui.lib.utils.ViewUtils
import lib.utils.applyBackground

class AudioFabStateObserver(private val audioFab: AudioFab) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The cast throws if the payload is null or not an Int, so the source must post integers.
        val state = data as Int
        // Stored before the listener is set, because AudioFabClickListener chooses play or pause
        // from lastState at click time.
        audioFab.lastState = state
        audioFab.viewHolder?.fabLayout?.setOnClickListener(AudioFabClickListener(audioFab))
        audioFab.viewHolder?.fabIconFont?.apply {
            visibility = View.VISIBLE
            text = context.getString(
                if (state == 1) {
                    R.string.icon_font_mer_pause
                } else {
                    R.string.icon_font_play
                }
            )
            textSize = ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_micro)
                .toFloat()
            setTextColor(context.resources.getColor(R.color.sushi_blue_500))
        }

        // The label is hidden for states -1 and 99
        if (state == -1 || state == 99) {
            audioFab.viewHolder?.fabButton?.visibility = View.GONE
        } else {
            audioFab.viewHolder?.fabButton?.visibility = View.VISIBLE
        }

        audioFab.viewHolder?.fabLayout?.apply {
            val background = context.resources.getColor(R.color.sushi_white)
            val cornerRadius =
                ViewUtils.getDimensionPixelSize(audioFab.context, lib.sushi.R.dimen.sushi_large_capsule_tag_corner_radius)
                    .toFloat()
            val strokeColor = context.resources.getColor(R.color.sushi_blue_500)
            // The stroke width falls back to zero if the layout has no context.
            val strokeWidth = context?.let { ViewUtils.getDimensionPixelSize(it, R.dimen.dimen_point_five) } ?: 0
            audioFab.applyBackground(background, cornerRadius, strokeColor, strokeWidth)
        }
    }
}
