/*
 * Renders V2RestaurantCardDataType1 cards through ReadOnlyDelegate. createViewHolder builds a
 * full-width ZV2RestaurantCartType1 that holds the shared BaseActionListener. bindView fixes the
 * card image's aspect ratio before the base bind runs. rebindView lets the base class rebind first
 * and then reacts to each partial-update payload.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.action.listener.BaseActionListener
import app.ui.models.ToastPayload
import d.b.b.a.q.toggle.TogglePayload
import app.ui.toast.ToastViewAttacher
import app.ui.toast.ToastViewHolder
import app.rv.anim.AnimationPauseHelper
import app.feature.horizontaloverlay.ReadOnlyDelegate
import app.feature.horizontaloverlay.WindowAwareCallbackViewHolder
import app.feature.horizontaloverlay.WindowAwareViewHolder
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.ZV2RestaurantCartType1

class RestaurantType1Delegate(
    private val interaction: BaseActionListener
) : ReadOnlyDelegate<V2RestaurantCardDataType1>(V2RestaurantCardDataType1::class.java) {

    override fun bindView(
        item: V2RestaurantCardDataType1,
        holder: WindowAwareViewHolder<V2RestaurantCardDataType1>?
    ) {
        // The image is looked up on each bind, set to aspect ratio 2, and re-laid out so the
        // changed ratio is measured again. Both lookups are null-safe, so a missing holder or
        // image skips them.
        holder?.itemView?.findViewById<ZRoundedImageView>(ResourceIds.image)?.aspectRatio = 2f
        holder?.itemView?.findViewById<ZRoundedImageView>(ResourceIds.image)?.requestLayout()
        super.bindView(item, holder)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v2Type1 = ZV2RestaurantCartType1(parent.context).apply {
            interaction = this@RestaurantType1Delegate.interaction
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The card view fills the first two holder arguments and its own windowAwareVHImpl the
        // third, so window callbacks reach the card.
        return WindowAwareCallbackViewHolder(v2Type1, v2Type1, v2Type1.windowAwareVHImpl)
    }

    override fun rebindView(
        data: V2RestaurantCardDataType1,
        holder: WindowAwareViewHolder<V2RestaurantCardDataType1>?,
        payloads: List<Any?>
    ) {
        super.rebindView(data, holder, payloads)
        // Every payload first goes to AnimationPauseHelper along with the card's pauser listener
        // and the data. A TogglePayload then updates the card's toggle, and a ToastPayload
        // attaches a toast inside the container view. The toast gets the listener only if it also
        // implements ToastViewHolder.ToastActionListener, and null otherwise. Other payload types
        // get nothing further, and a holder whose view is not this card type skips the whole loop.
        payloads.forEach { payload ->
            (holder?.itemView as? ZV2RestaurantCartType1)?.let { view ->
                AnimationPauseHelper.handlePauseEvent(view.animationPauserListener, payload, data)
                when(payload) {
                    is TogglePayload -> {
                        view.cardHelper.updateToggle(payload)
                    }
                    is ToastPayload -> ToastViewAttacher.attachToast(
                        view.findViewById<ConstraintLayout>(ResourceIds.container),
                        payload.toastType2ActionData,
                        interaction as? ToastViewHolder.ToastActionListener
                    )
                }
            }
        }
    }
}
