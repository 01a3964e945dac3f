/*
 * Binds one cart row that offers an on-time-or-free option, and keeps the bound data in a mutable
 * field that the animator listener and the companion helpers share. A Lottie animation may play
 * only while its state is 0. When it ends or is cancelled, the state becomes 2, playback is
 * switched off in the data and the listener is notified. Item clicks flip the checkbox and report
 * the new value.
 */
package app.cart.holders

import android.animation.Animator
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZTextView

class CartOnTimeOrFreeViewHolder(itemView: View, val cartOnTimeOrFreeClickListener: CartOnTimeOrFreeClickListener) : RecyclerView.ViewHolder(itemView) {

    val checkBox: SushiCheckBox = itemView.findViewById(ViewIds.check)
    val title: ZTextView = itemView.findViewById(ViewIds.title)
    val subtitle: ZTextView = itemView.findViewById(ViewIds.subtitle)
    val knowMoreButton: ZLinkButton = itemView.findViewById(ViewIds.know_more)
    val image: ImageView = itemView.findViewById(ViewIds.image)
    val animatedImage: ZLottieAnimationView = itemView.findViewById(ViewIds.animatedImage)
    val rightLabel: ZTextView = itemView.findViewById(ViewIds.rightLabel)
    val iconContainer: LinearLayout = itemView.findViewById(ViewIds.iconContainer)
    /**
     * While this is null, every animation that starts is cancelled, and onAnimationFinished only
     * notifies the listener.
     */
    var data: CartOnTimeOrFreeData? = null

    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator?) {

        }

        override fun onAnimationEnd(animator: Animator?) {
            onAnimationFinished(this@CartOnTimeOrFreeViewHolder)
        }

        override fun onAnimationCancel(animator: Animator?) {
            onAnimationFinished(this@CartOnTimeOrFreeViewHolder)
        }

        override fun onAnimationStart(animator: Animator?) {
            // Missing data, image or animation data also counts as not 0, so such an animation is
            // stopped at once.
            try {
                // Only an animation in state 0 is allowed to run
                if (!(data?.image?.animationData?.currentState == 0)) {
                    animator?.cancel()
                }
            } catch (e: Exception) {
            }
        }
    }

    init {
        animatedImage.addAnimatorListener(animatorListener)
    }


    interface CartOnTimeOrFreeClickListener {
        fun onItemSelected(checked: Boolean, amount: Double, itemName: String, popupObject: PopupObject?)
        fun onKnowMoreUrl(deeplink: String?)
        fun shouldShowPopup(): Boolean
        fun onAnimationComplete()
    }

    companion object {
        /**
         * Runs on both end and cancel; exceptions are ignored, so a failure skips the remaining
         * steps.
         */
        fun onAnimationFinished(holder: CartOnTimeOrFreeViewHolder) {
            try {
                // State 2 marks the animation as done
                holder.data?.image?.animationData?.currentState = 2
                holder.data?.playAnimation = false
                holder.cartOnTimeOrFreeClickListener.onAnimationComplete()
            } catch (e: Exception) {
            }
        }

        fun handleItemClick(holder: CartOnTimeOrFreeViewHolder, data: CartOnTimeOrFreeData) {
            if (!TextUtils.isEmpty(data.itemName)) {
                // The box is checked only if the item was unselected and has no apply popup:
                // selected=false with no popup gives checked, while selected=true or any popup
                // gives unchecked.
                holder.checkBox.isChecked = !(data.selected == true) && data.applyPopupObject == null
                // The listener gets the value just set on the box; the !! relies on the non-empty
                // name check above.
                holder.cartOnTimeOrFreeClickListener.onItemSelected(holder.checkBox.isChecked, data.amount ?: 0.0, data.itemName!!, data.applyPopupObject)
            }
        }

    }
}
