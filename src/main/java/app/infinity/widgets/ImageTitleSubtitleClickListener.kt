/*
 * On click, wraps the view model's item data in an InteractionModel and posts it; the safe call
 * skips posting when the view model has no interaction live data.
 */
package app.infinity.widgets

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityImageTitleSubTitleVM

class ImageTitleSubtitleClickListener(private val imageVM: InfinityImageTitleSubTitleVM) : View.OnClickListener {
    override fun onClick(v: View?) {
        val liveData = InteractionModel(imageVM.itemData)
        imageVM.liveDataViewInteraction?.value = liveData
    }
}
