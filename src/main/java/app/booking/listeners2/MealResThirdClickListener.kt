/*
 * Posts the bound meal item as an interaction tagged 300 when the view is clicked.
 */
package app.booking.listeners2

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.booking.viewmodels.MealBookResVM

class MealResThirdClickListener(private val mViewModel: MealBookResVM) : View.OnClickListener {
    override fun onClick(v: View) {
        // The sibling listeners send 100 and 200 for the same item.
        mViewModel.liveDataViewInteraction.value = InteractionModel(mViewModel.itemData, 300)
    }
}
