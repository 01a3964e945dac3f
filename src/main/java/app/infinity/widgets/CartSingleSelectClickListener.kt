/*
 * Posts a single-select cart click to the view model's interaction live data after copying its
 * position into the item data.
 */
package app.infinity.widgets

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityCartSingleSelectVM

class CartSingleSelectClickListener(private val singleSelectVM: InfinityCartSingleSelectVM) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        singleSelectVM.itemData?.position = singleSelectVM.position
        // The code toggles: an item in state 100 sends 200, and any other state or a null item
        // sends 100.
        singleSelectVM.liveDataViewInteraction.value =
                InteractionModel(singleSelectVM.itemData, if (singleSelectVM.itemData != null && singleSelectVM.itemData?.currentState == 100) 200 else 100)
    }
}
