/*
 * Renders the cart credits row as a checkbox. bindView sets the checked state, the title and the
 * text style. It then switches between two modes: without a popup, the box toggles freely; with a
 * popup, check changes are vetoed and taps go to handlers that receive the holder and the item.
 * Each mode resets the listeners the other mode sets, so a recycled row does not keep the wrong
 * behavior.
 */
package app.cart.rv.delegates

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.CreditsCheckListener
import app.cart.holders.CreditsClickListener
import app.cart.holders.CreditsSwitchListener
import app.cart.holders.CreditsTapListener
import app.cart.holders.CreditsViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.ui.util.ViewUtils2
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import app.view.ids.StyleIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData

/**
 * One listener instance is shared by every holder this renderer creates.
 */
class CartCreditsAdapter(private val checkListener: CreditsViewHolder.CreditsListener) :
    TrackableViewRenderer<CartCreditsData, CreditsViewHolder>(CartCreditsData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.cart_credits, parent, false)
        return CreditsViewHolder(
                view, checkListener
        )
    }

    override fun bindView(item: CartCreditsData, holder: CreditsViewHolder?) {
        super.bindView(item, holder)
        // Nothing is bound when the holder or its checkBox is null.
        holder?.checkBox?.apply {
            isChecked = item.selected
            // A missing title gives an empty label instead of leaving the previous row's text.
            text = item.title?.text ?: ""
            // setTextAppearance(int) exists only from API 23. Older versions need the overload
            // that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.setTextAppearance(StyleIds.CartCreditsCheckStyle)
            } else {
                this.setTextAppearance(this.context, StyleIds.CartCreditsCheckStyle)
            }
            // The fallback text color differs by mode: grey 800 without a popup, grey 600 with
            // one.
            if (item.popupObject == null) {
                this.setOnCheckedChangeListener(CreditsCheckListener(holder))
                this.setTextColor(
                        ViewUtils2.getColorFromData(
                                this.context, item.title?.color
                        ) ?: ResourceUtils.getColorById(ColorRes.sushi_grey_800)
                )
                // Always allowing check changes undoes the veto a popup bind may have left on this
                // recycled view.
                this.setCheckChangeAllowedListener { true }
                this.isClickable = true
                // Clearing both click listeners removes the popup tap handlers from an earlier
                // bind.
                this.setOnClickListener(null)
                holder?.itemView?.setOnClickListener(null)
            } else {
                // With a popup, check changes are vetoed and taps on the row or box go to the
                // popup handlers instead. The row click listener is removed again when a later item
                // has no popup.
                holder?.itemView?.setOnClickListener(CreditsClickListener(holder, item))
                // The checkbox itself routes taps to CreditsTapListener, while the row routes them
                // to CreditsClickListener.
                this.setOnClickListener(CreditsTapListener(holder, item))
                this.setOnCheckedChangeListener(CreditsSwitchListener(holder, item))
                this.setTextColor(
                        ViewUtils2.getColorFromData(
                                this.context, item.title?.color
                        ) ?: ResourceUtils.getColorById(ColorRes.sushi_grey_600)
                )
                // The checkbox is marked not clickable, and its check changes are refused through
                // the allowed-listener.
                this.isClickable = false
                this.setCheckChangeAllowedListener { false }
            }
        }
    }
}
