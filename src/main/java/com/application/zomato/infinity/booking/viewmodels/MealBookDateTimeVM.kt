/*
 * Binds one date or time option row in the meal booking list: setItem takes an ItemData and
 * refreshes the bound views, while the two getters give the layout a disabled background drawable
 * and a grey colour from resources.
 */
package com.application.zomato.infinity.booking.viewmodels

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.resources3.ResourceUtils
import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.R
import com.application.zomato.infinity.booking.models.InfinityBookingModel.TypeData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class MealBookDateTimeVM(val viewInteraction: MutableLiveData<InteractionModel>) :
    AdapterItemViewModel<Any>() {
    companion object {
        class ItemData(
            val title: String? = "",
            val subTitle: String? = "",
            val type: String? = null,
            val dataModel: Any? = null,
        ) : UniversalRvData {
            /**
             * Unlike the constructor values, these are vars that can change after the row is
             * built; until set they hold null, 200 and -1.
             */
            var width: Int? = null
            var currentState: Int = 200
            var position: Int = -1
        }

        class ItemDataHolder(
            val model: ItemData
        )

        data class TypeDataInteger(val value: Int) : TypeData.Payload
    }

    @JvmField var itemData: ItemData? = null
    fun getCartDisabledBackground(): Drawable =
        ResourceUtils.getDrawable(R.drawable.drawable_cart_disabled_background)


    fun getSushiGrey300Color() = ResourceUtils.getColorById(R.color.sushi_grey_300)

    /**
     * A null item keeps the previous itemData and skips the refresh; a non-null item of another
     * type throws ClassCastException at the cast.
     */
    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            this.itemData = it
            notifyChange()
        }
    }
}
