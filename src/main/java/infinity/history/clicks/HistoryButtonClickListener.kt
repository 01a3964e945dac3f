/*
 * Turns a tap on a history row into an InteractionModel for that row's item and sets it
 * synchronously on the view model's shared LiveData.
 */
package infinity.history.clicks

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.history.viewmodels.InfinityHistoryVM

class HistoryButtonClickListener(val viewModel: InfinityHistoryVM) : View.OnClickListener{
    override fun onClick(view: View?) {
        viewModel.liveDataViewInteraction.value = InteractionModel(viewModel.item )
    }

}
