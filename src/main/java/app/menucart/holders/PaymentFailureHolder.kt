/*
 * Wraps a payment failure view. init wires the retry and change buttons to the listener once, bind
 * fills the texts from PaymentFailureData, and setViewVisible shows or removes the whole view.
 */
package app.menucart.holders

import android.view.View
import app.utils.nonNullText
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView

/**
 * A null itemView is allowed: every lookup and call safe-calls it, so all views stay null and each
 * method does nothing.
 */
class PaymentFailureHolder(val itemView: View?, private val listener: PaymentFailureListener?) {

    interface PaymentFailureListener {
        fun onRetryClicked()
        fun onChangeClicked()
    }

    val titleView = itemView?.findViewById<ZTextView>(ViewIds.title)
    val descriptionView = itemView?.findViewById<ZTextView>(ViewIds.description)
    val retryButton = itemView?.findViewById<ZButton>(ViewIds.retry_button)
    val changeButton = itemView?.findViewById<ZButton>(ViewIds.change_button)

    init {
        retryButton?.setOnClickListener { listener?.onRetryClicked() }
        changeButton?.setOnClickListener { listener?.onChangeClicked() }
    }

    fun bind(data: PaymentFailureData) {
        // The root stops handling clicks itself, while the two buttons keep their own listeners.
        itemView?.isClickable = false
        titleView?.text = data.title.nonNullText()
        descriptionView?.text = data.message.nonNullText()
        retryButton?.text = data.tryAgainText.nonNullText()
        changeButton?.text = data.buttonText.nonNullText()
    }

    fun setViewVisible(isVisible: Boolean) {
        itemView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
