package dine.welcome.bindings

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment

/**
 * The welcome page's disclaimer strip casts its elevation shadow from its own bounds.
 */
class DisclaimerOutlineProvider(private val fragment: DineWelcomeFragment) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, view.width, view.height)
    }
}
