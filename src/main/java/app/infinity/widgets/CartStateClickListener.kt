package app.infinity.widgets

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityCartVM

/**
 * [CartStateClickListener] is a click Listener to wrap [InfinityCartVM] to [OnClickListener]
 */
class CartStateClickListener(private val cartVM: InfinityCartVM) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The item gets the current position before the interaction with code 600 is posted, so
        // observers can locate the row.
        cartVM.itemData?.position = cartVM.position
        cartVM.liveDataViewInteraction.value = InteractionModel(cartVM.itemData, 600)
    }
}
