/*
 * Provides cart delivery-instruction rows backed by a view built in code instead of inflated.
 * createViewHolder builds the row view with the interaction listener, the audio view model and the
 * lifecycle owner. It sizes the view and wraps it in a delegating holder that uses the same object
 * as both arguments.
 */
package app.cart.rv.delegates

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import address.viewmodel.AudioPlayerViewModel2
import com.library.zomato.ordering.order.address.v2.viewmodels.AudioPlayerViewModel
import app.cart.holders.DeliveryInstructionListener
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartInstructionDataVH

/**
 * imageLoader is declared as AudioPlayerViewModel2 but is cast with as? to AudioPlayerViewModel.
 * Any other type, or null, reaches the row as null.
 */
class CartDeliveryInstructionAdapter(
    private val interaction: DeliveryInstructionListener,
    private val imageLoader: AudioPlayerViewModel2?,
    private val lifecycleOwner: LifecycleOwner
) : ViewWidthDelegate<CartDeliveryInstructionData>(
    CartDeliveryInstructionData::class.java
) {
    /**
     * The view model and the lifecycle owner given here are shared by every row this delegate
     * creates.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CartInstructionDataVH(
            parent.context, interaction = interaction, audioPlayerViewModel = imageLoader as? AudioPlayerViewModel, lifecycleOwner = lifecycleOwner
        )
        // The view is built without a parent, so it needs explicit params: full width, and a
        // height that follows its content.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same object is passed twice, because the row view here also acts as the second
        // delegating argument.
        return DelegatingViewHolder(
            view,
            view
        )
    }
}
