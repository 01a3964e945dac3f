package app.client.core.deals.details.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.application.zomato.R

/**
 * Outlines the deal details sheet's bottom button container as a rounded rectangle the size of
 * the view when drawn, and clips its children to those corners (as the deal card's button does).
 */
class ButtonOutlineProvider(private val container: View) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        view ?: return
        outline?.setRoundRect(0, 0, view.width, view.height,
            container.resources.getDimensionPixelSize(R.dimen.corner_radius_base).toFloat())
        view.clipToOutline = true
    }
}
