/*
 * Gives a view a rounded-rectangle outline that covers its full width and height, with the corner
 * radius read from the fragment's resources. It also turns on clipToOutline, so the view's content
 * is cut to those corners.
 */
package dine.paymentstatus.listeners

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import app.R
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment

class RoundedOutlineProvider(val fragment: DinePaymentStatusFragment) :
    ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        view?.let { parentView ->
            val offset = fragment.resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius)
                .toFloat()
            outline?.setRoundRect(Rect(0, 0, parentView.width, parentView.height), offset)
            parentView.clipToOutline = true
        }
    }
}
