/*
 * View model for a row with a title, an optional subtitle and image URL, margins, a caps flag and
 * a background color. setItem replaces the data and notifies observers. The interaction
 * MutableLiveData defaults to null, so the row can be built without one.
 */
package com.application.zomato.infinity.misc.viewmodels

import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import app.resources3.ResourceUtils
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.R
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityImageTitleSubTitleVM(val liveDataViewInteraction: r<InteractionModel?>? = null) :
    AdapterItemViewModel<Any>() {

    companion object {
        /**
         * Only title is required. bgColor defaults to the white color resource, resolved when the
         * object is built.
         */
        class ItemData(
            val title: ZTextData,
            val subTitle: ZTextData? = null,
            val imageURL: String? = null,
            val layoutMargins: LayoutConfigData? = null,
            val isCapsOn:Boolean = false,
            val bgColor: Int = ResourceUtils.getColorById(R.color.color_white)
        ) : UniversalRvData {

        }
    }

    @JvmField var itemData: ItemData? = null

    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }

}
