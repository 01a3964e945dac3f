package app.main.core.deals.listing.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import com.application.zomato.R

/**
 * Outlines the deals page's progress card (progressiveViewParent) as a rounded rectangle the size
 * of the view when drawn, and clips the card's children to those corners, as the other deal cards do.
 */
class ProgressiveOutlineProvider(private val fragment: Fragment) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        view ?: return
        val resources = fragment.context?.resources ?: view.resources
        outline?.setRoundRect(0, 0, view.width, view.height,
            resources.getDimensionPixelSize(R.dimen.corner_radius_base).toFloat())
        view.clipToOutline = true
    }
}
