/*
 * On click, the rating is set to 0, the reset button is made INVISIBLE so that it keeps its layout
 * space, and then resetClickListener is notified.
 */
package app.ui.rating.listeners

import android.view.View
import com.zomato.ui.android.rating.ZRatingBlockExtended

class RatingResetClickListener(private val ratingBlock: ZRatingBlockExtended) : View.OnClickListener {
    override fun onClick(view: View?) {
        ratingBlock.ratingBar?.setRating(0)
        ratingBlock.resetButton?.setVisibility(View.INVISIBLE)
        ratingBlock.resetClickListener?.onResetClick()
    }
}
