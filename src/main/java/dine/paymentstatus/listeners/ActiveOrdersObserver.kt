/*
 * Animates the active orders list and its top icon in or out each time the active-orders model
 * changes. The fragment's isVisibleToUser flag is read first to choose fade-in or fade-out, then
 * flipped at the end, so successive emissions alternate direction. The top icon is lined up
 * horizontally with the page header icon before both views get fade animations built from the
 * adapter rows.
 */
package dine.paymentstatus.listeners

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.dine.paymentstatus.contract.ZDinePaymentStatusActiveOrders
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.zomato.ui.lib.atom.ZIconFontTextView

class ActiveOrdersObserver(val fragment: DinePaymentStatusFragment) :
    Observer<ZDinePaymentStatusActiveOrders?> {

    override fun onChanged(model: ZDinePaymentStatusActiveOrders?) {
        val isFadeIn = fragment.isVisibleToUser

        val topIcon = fragment.requireView()
            .findViewById<ZIconFontTextView>(R.id.activeOrderRvTopIcon)
        val pageIcon = fragment.requireView()
            .findViewById<ZIconFontTextView>(R.id.pageHeaderIcon)

        topIcon.x = pageIcon.x
        topIcon.translationY = topIcon.resources.getDimensionPixelOffset(R.dimen.dimen_10).toFloat()

        // A null model or null adapter rows are animated as an empty list.
        val adapterList = model?.adapterOrders ?: listOf()
        val fadeAnimRv = fragment.createFadeAnimation(isFadeIn, adapterList, true, false)
        val fadeAnimIcon = fragment.createFadeAnimation(isFadeIn, adapterList, false, true)

        // Clearing first cancels any animation still running from the previous toggle before the
        // new one starts.
        fragment.requireView().findViewById<RecyclerView>(R.id.activeOrdersRv).clearAnimation()
        fragment.requireView().findViewById<RecyclerView>(R.id.activeOrdersRv)
            .startAnimation(fadeAnimRv)

        fragment.requireView().findViewById<ZIconFontTextView>(R.id.activeOrderRvTopIcon)
            .clearAnimation()
        fragment.requireView().findViewById<ZIconFontTextView>(R.id.activeOrderRvTopIcon)
            .startAnimation(fadeAnimIcon)

        fragment.requireView().findViewById<View>(R.id.pageAlphaView).visibility =
            if (isFadeIn) View.GONE else View.VISIBLE
        // Toggle the expanded state of the active orders list
        fragment.isVisibleToUser = !fragment.isVisibleToUser
    }
}
