/*
 * On click, posts the button's item data, wrapped in an InteractionModel, to the view model's
 * interaction live data when that live data is present.
 */
package app.infinity.widgets

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityButtonVM

class InfinityButtonClickListener(private val buttonVM: InfinityButtonVM) : View.OnClickListener {
    override fun onClick(v: View?) {
        val liveData = InteractionModel(buttonVM.itemData)
        buttonVM.liveDataViewInteraction?.value = liveData
    }
}
