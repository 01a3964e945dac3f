/*
 * Text row view model. ItemData carries a ZTextData plus margins, background color, gravity, a
 * caps flag, an untyped extraData payload and a type string. setItem replaces the data and
 * notifies observers. The interaction LiveData is optional and defaults to null.
 */
package com.application.zomato.infinity.misc.viewmodels

import android.view.Gravity
import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import androidx.lifecycle.MutableLiveData as r
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityTextVM(val liveDataViewInteraction: r<InteractionModel?>? = null) :
    AdapterItemViewModel<Any>() {

    companion object {
        class ItemData(
            val textData: ZTextData,
            val layoutMargins: LayoutConfigData? = null,
            val bgColor: ColorData? = ColorData("white", "100"),
            val gravity: Int? = Gravity.START,
            val isCapsOn: Boolean = false,
            val extraData: Any? = null,
            val type:String = "",
        ) : UniversalRvData {

        }
    }

    var itemData: ItemData? = null

    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }

}
