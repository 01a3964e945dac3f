/*
 * Supplies the outline for the info header view by reading the renderer's corner radius dimension
 * as whole pixels, passing it to setCornerRadius and turning on clipping to that outline.
 */
package lornevio.success.snippets

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.ui.util.setCornerRadius

class HeaderOutlineProvider(val renderer: LorneVioInfoHeaderRenderer) : ViewOutlineProvider() {

    // Rounds the view's corners using the renderer's corner radius resource
    override fun getOutline(view: View?, outline: Outline?) {
        // A null view leaves the outline untouched.
        if (view != null) {
            view.context.resources.getDimensionPixelOffset(renderer.cornerRadius).let {
                setCornerRadius(view, it)
                view.clipToOutline = true
            }
        }
    }
}
