/*
 * Adapter item view model for a selectable option row: setItem stores an ItemData and calls
 * notifyChange, and a null item is ignored. The resultLiveData given at construction is only held
 * as a public property, and nothing in this class posts to it.
 */
package com.application.zomato.infinity.misc.viewmodels

import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class OptionSelectKeyValueVM(
    val resultLiveData: MutableLiveData<InteractionModel>? = null
) : AdapterItemViewModel<Any>() {

    @JvmField
    var item: ItemData? = null

    override fun setItem(newItem: Any?) {
        val data = newItem as ItemData?
        data?.let {
            item = it
            notifyChange()
        }
    }

    companion object {
        /**
         * selected is a plain mutable field, so changing it does not call notifyChange.
         * startEndMarginDimen holds a dimension resource id rather than pixels.
         */
        class ItemData(
            val id: Int,
            val valueTextData: ZTextData,
            var selected: Boolean = false,
            var startEndMarginDimen: Int = R.dimen.sushi_spacing_extra,
            override val spacingConfiguration: SpacingConfiguration? = null
        ) : UniversalRvData, SpacingConfigurationHolder
    }
}
