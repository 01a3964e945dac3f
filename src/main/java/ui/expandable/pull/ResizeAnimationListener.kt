/*
 * Resizes a page layout on each animation frame by interpolating linearly between the start and
 * end dimensions.
 */
package ui.expandable.pull

import android.animation.ValueAnimator
import com.zomato.sushilib.organisms.stacks.page.BaseExpandablePageLayout

class ResizeAnimationListener(
        val start_x: Int,
        val start_y: Int,
        private val mLayout: BaseExpandablePageLayout,
        animate: Boolean,
        val end_x: Int,
        val end_y: Int
) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Requires a Float animated value. With start 100, end 300 and amount 0.25, the size
        // becomes 150; toInt truncates the fraction.
        val amount = animation.animatedValue as Float
        mLayout.setDimensions(
                (start_x + (end_x - start_x) * amount).toInt(),
                (start_y + (end_y - start_y) * amount).toInt()
        )
    }
}
