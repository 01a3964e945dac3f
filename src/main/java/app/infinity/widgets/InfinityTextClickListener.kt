/*
 * On click, wraps the text view model's item data in an InteractionModel and posts it, skipping
 * the post when the live data is null.
 */
package app.infinity.widgets

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM

class InfinityTextClickListener(private val textVM: InfinityTextVM) : View.OnClickListener {
    override fun onClick(v: View?) {
        val liveData = InteractionModel(textVM.itemData)
        textVM.liveDataViewInteraction?.value = liveData
    }
}
