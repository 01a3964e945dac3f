/*
 * Fades the owning view model as its list scrolls horizontally, using half a card width as the
 * fade distance.
 */
package app.infinity.widgets

import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import com.application.zomato.R

class DineOutScrollListener(private val owner: BelveVioOutItemVM) : RecyclerView.OnScrollListener() {
    val halfCardWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.infinity_card_width) / 2f

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        owner.scrollOffset += dx
        // Alpha falls linearly with offset: with halfCardWidth 150 and offset 75, alpha is 0.5;
        // negative offsets give values above 1, which the range check skips.
        val alpha = ((halfCardWidth - owner.scrollOffset) / halfCardWidth)
        if (alpha >= 0f && alpha <= 1) {
            owner.alpha = alpha
            owner.notifyPropertyChanged(20)
        }
        // Clamps the ends the range check can miss: past half a card alpha is forced to 0, and at
        // exactly 0 it is restored to 1.
        if (owner.scrollOffset > halfCardWidth) {
            owner.alpha = 0f
            owner.notifyPropertyChanged(20)
        } else if (owner.scrollOffset == 0f) {
            owner.alpha = 1f
            owner.notifyPropertyChanged(20)
        }
    }
}
