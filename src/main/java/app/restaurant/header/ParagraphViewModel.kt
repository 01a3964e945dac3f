/*
 * Holds typed paragraph data for binding; setItem takes it without a cast and notifies observers
 * after each replacement.
 */
package app.restaurant.header

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.ParagraphVRData

class ParagraphViewModel : AdapterItemViewModel<ParagraphVRData?>() {

    @JvmField var item: ParagraphVRData? = null

    override fun setItem(data: ParagraphVRData?) {
        item = data

        notifyChange()
    }
}
