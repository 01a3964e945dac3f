/*
 * Fades the top container as the list scrolls, using an alpha derived from the accumulated
 * vertical scroll and the list's top padding.
 */
package dine.paymentstatus.listeners

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment

class ScrollAlphaListener(val fragment: DinePaymentStatusFragment) :
    RecyclerView.OnScrollListener() {

    /**
     * Running total of dy times two since this listener was created. Scrolling back up reduces it.
     */
    var scrollOffset = 0f

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Fade the top container out as the list scrolls past its top padding
        scrollOffset += dy * 2
        val alphaOffset = recyclerView.paddingTop.toFloat()
        var alpha = (alphaOffset - scrollOffset) / alphaOffset

        if (alpha < 0) alpha = 0f
        else if (alpha > 1) alpha = 1f

        fragment.requireView().findViewById<LinearLayout>(R.id.topContainer).alpha = alpha
    }
}
