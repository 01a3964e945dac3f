/*
 * Shows or clears a pink gradient behind the gold_gradient_image view as a Boolean stream changes.
 */
package app.drawer.viewmodel

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.user.drawer.DrawerFragment
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.GradientColorData

class GoldGradientObserver<T>(val fragment: DrawerFragment) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {

        // Only true takes this branch; false and null both clear the background.
        it?.takeIf { it }?.let {
            fragment.context?.run {
                // The gradient runs from pink 300 to pink 600, with corners rounded to
                // sushi_spacing_extra.
                val data = GradientColorData(colors = listOf(ColorData(type = "pink", tint = "300"), ColorData(type = "pink", tint = "600")))
                data.cornerRadius = this.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()

                // requireView throws if the fragment's view does not exist yet.
                fragment.requireView().findViewById<ImageView>(R.id.gold_gradient_image).background = data.getLinearGradientColorDrawable(this)
            }
            // This runs on true even when context is null and the gradient was not drawn.
            fragment.registerSensor()
        } ?: run {
            fragment.context?.run {
                fragment.requireView().findViewById<ImageView>(R.id.gold_gradient_image).background = null
            }
        }
    }
}
