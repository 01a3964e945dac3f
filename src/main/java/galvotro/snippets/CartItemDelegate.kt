/*
 * Shows one cart item row in a RecyclerView and lets the user change its quantity.
 * createViewHolder inflates the row and wraps it in a CartItemHolder that carries the delegate's
 * listener. bindView fills the text views from data.cartItem and sets the stepper's count from
 * data.count. For an available item, bindView attaches a CartStepperListener that shares this
 * holder and data object. Stepper clicks then change data.count and data.description in place, so
 * a later rebind shows the updated values. For an unavailable item, the stepper is reset and its
 * interface is set to null.
 */
package galvotro.snippets

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.databinding2.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.utils.setCardStyle
import app.ui.util.setTextData
import com.application.zomato.galvotro.v2.data.GalvotroCartItemData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZStepper

class CartItemDelegate(val listener: CartItemListener? = null) : TrackableViewRenderer<GalvotroCartItemData, RecyclerView.ViewHolder>(GalvotroCartItemData::class.java) {

    interface CartItemListener {
        fun onCartItemAdded(cartItem: GalvotroCartItemData)
        fun onCartItemRemoved(cartItem: GalvotroCartItemData)
    }

    /**
     * The listener is stored per holder so that CartStepperListener can reach it through the
     * holder instead of through the delegate.
     */
    class CartItemHolder(val view: View, var listener: CartItemListener?) : RecyclerView.ViewHolder(view) {
        val leftContainer: LinearLayout? = itemView.findViewById(R.id.leftContainer)
        val leftTitleView: ZTextView = itemView.findViewById(R.id.leftTitle)
        val leftSubtitleView: ZTextView = itemView.findViewById(R.id.leftSubtitle)
        val subtitleView: ZTextView = itemView.findViewById(R.id.subtitle1)
        val strikedSubtitleView: ZTextView? = itemView.findViewById(R.id.strikedSubtitle)
        val titleView: ZTextView = itemView.findViewById(R.id.title)
        val stepper: ZStepper? = itemView.findViewById(R.id.stepper)
        val rightSubtitleView: ZTextView? = itemView.findViewById(R.id.rightSubtitle)

        /**
         * This runs once per created holder, not on every bind, so the card style and
         * strike-through stay in place while the holder is recycled.
         */
        init {
            leftContainer?.let {
                it.setCardStyle(
                    ContextCompat.getColor(it.context, R.color.sushi_grey_100),
                    it.context.resources.getDimension(R.dimen.corner_radius_base),
                    0,
                    0
                )
            }
            // The strike-through is added to the flags the view already has.
            strikedSubtitleView?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        }
    }

    /**
     * A null holder skips all binding. A holder of any other class fails the cast.
     */
    override fun bindView(data: GalvotroCartItemData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        (holder as CartItemHolder?)?.apply {
            val cartItem = data.cartItem

            leftSubtitleView.setTextData(ZTextData.create(24, cartItem.leftSubtitle))
            leftTitleView.setTextData(ZTextData.create(24, cartItem.leftTitle))
            subtitleView.setTextData(ZTextData.create(24, cartItem.subtitle))
            strikedSubtitleView.setTextData(
                ZTextData.create(23, cartItem.strikedSubtitle, textColor = ColorRes.sushi_grey_500)
            )
            titleView.setTextData(ZTextData.create(24, cartItem.title))

            // The count comes from data.count, which CartStepperListener updates on each click, so
            // a rebound row keeps the quantity the user chose.
            stepper?.updateCountAndType(data.count, 1, 1)
            if (cartItem.unavailable == true) {
                stepper?.reset()
                stepper?.setStepperInterface(null)
            } else {
                stepper?.deactivate()
                // A null maxCount becomes Int.MAX_VALUE, so the stepper has no practical upper
                // limit.
                stepper?.maxCount = cartItem.maxCount ?: Int.MAX_VALUE
                // A new listener is made on every bind, so a recycled holder only changes the data
                // object it is currently showing.
                stepper?.setStepperInterface(CartStepperListener(cartItem, this, data))
            }

            // The description may already hold the max-reached or max-relieved text set by
            // CartStepperListener, and this line restores it on rebind.
            rightSubtitleView?.apply {
                setTextData(data.description)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.galvotro_cart_item,
            parent,
            false
        )
        return CartItemHolder(view, listener)
    }
}
