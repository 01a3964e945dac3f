/*
 * Forwards a cart click by stamping the view model's position onto its item data and posting that
 * item to the interaction live data with code 500.
 */
package app.infinity.widgets

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityCartVM

class CartAddClickListener(private val cartVM: InfinityCartVM) : View.OnClickListener {
    override fun onClick(v: View?) {
        cartVM.itemData?.position = cartVM.position
        cartVM.liveDataViewInteraction.value = InteractionModel(cartVM.itemData, 500)
    }
}
