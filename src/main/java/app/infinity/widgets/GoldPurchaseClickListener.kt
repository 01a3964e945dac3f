/*
 * On click, sends the gold purchase item data to the view model's interaction live data, using the
 * single-argument InteractionModel with no position stamped first.
 */
package app.infinity.widgets

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityGoldPurchaseVM

class GoldPurchaseClickListener(private val goldVM : InfinityGoldPurchaseVM): View.OnClickListener {
    override fun onClick(v:View?){
        goldVM.liveDataViewInteraction.value = InteractionModel(goldVM.itemData)
    }
}
