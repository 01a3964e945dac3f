/*
 * Binds a footer action row on the confirmation screen; ItemData carries the text, type, image and
 * an optional payload, with a light grey background and preset spacing as defaults.
 */
package com.application.zomato.infinity.confirmation.viewmodels

import androidx.lifecycle.MutableLiveData
import app.rating.interaction.InteractionModel
import app.resources3.ResourceUtils
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.R
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityFooterVM(val viewInteraction: MutableLiveData<InteractionModel>? = null) :
    AdapterItemViewModel<Any>() {
    companion object {
        /**
         * Defaults are evaluated on each construction, so bgColor is looked up in resources
         * whenever it is omitted.
         */
        class ItemData(
            val text: String,
            val type: String,
            val imageURL: String,
            val model: TypeData.TypeDataPayload? = null,
            val bgColor: Int = ResourceUtils.getColorById(R.color.sushi_grey_100),
            val layoutConfigData: LayoutConfigData = LayoutConfigData(
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_base
            ),
            val icon: String? = null,
            val color: Int? = null
        ) : UniversalRvData
        /**
         * Mutable companion values, so a change is seen by every footer that reads them.
         */
        var paymentText: String = "Payment"
        var cancelText: String = "Cancel"
        var chatText: String = "Chat"
    }

    var itemData: ItemData? = null

    /**
     * A null item keeps the previous itemData; notifyChange makes binding reread every property.
     */
    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            this.itemData = it
            notifyChange()
        }
    }
}
