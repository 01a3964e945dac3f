/*
 * Page transformer that fades pages by their position relative to the centered page (0), hiding
 * any page one full width or more away.
 */
package app.menucart.listeners

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

object DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, pos: Float) {
        when {
            // At -1 or beyond the page is off screen, so it is moved by its offset and hidden.
            pos <= -1f -> {
                page.apply {
                    translationX = width * pos
                    alpha = 0f
                }
            }
            // The centered page has no offset and is fully opaque.
            pos == 0f -> {
                page.apply {
                    translationX = width * pos
                    alpha = 1f
                }
            }
            pos >= 1f -> {
                page.apply {
                    translationX = width * pos
                    alpha = 0f
                }
            }
            else -> {
                // Between -1 and 1 the page is shifted against the scroll, cancelling the pager's
                // own movement so it fades in place; e.g. pos 0.25 gives translationX of -0.25
                // width and alpha 0.75.
                page.apply {
                    translationX = width * -pos
                    alpha = 1 - abs(pos)
                }
            }
        }
    }
}
