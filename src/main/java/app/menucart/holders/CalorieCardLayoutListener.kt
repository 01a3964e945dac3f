/*
 * Places the calorie card so that it straddles the bottom edge of the expanded image each time the
 * card reports a new size, and moves the stepper down to clear it.
 */
package app.menucart.holders

import android.widget.FrameLayout
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.helper.CalorieInfoCardView

class CalorieCardLayoutListener(
    private val holder: MenuItemImageViewHolder): CalorieInfoCardView.SizeChangeListener {
    override fun onSizeChanged(verticalSize: Int, horizontalSize: Int) {
        val layoutParams = holder.calorieInfoCardView.layoutParams as FrameLayout.LayoutParams
        // Half the card overlaps the image: an image height of 300 and a card height of 80 give a
        // top margin of 260.
        layoutParams.topMargin = holder.expandedImageHeight - verticalSize / 2
        holder.calorieInfoCardView.layoutParams = layoutParams
        // Pushes the stepper down by the card's overhang below the image plus 8 dp.
        holder.setStepperTopPadding(verticalSize - verticalSize / 2 + ViewUtils.dpToPx(8f).toInt())
    }
}
