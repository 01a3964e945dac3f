/*
 * Row model for a title, a subtitle and a value, each a ZTextData, with a resolved background
 * color. setItem stores the data and notifies observers, and a null item is ignored.
 */
package com.application.zomato.infinity.misc.viewmodels

import app.ui.adapter.AdapterItemViewModel
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityTitleSubTitleVM :
    AdapterItemViewModel<Any>() {

    companion object {
        class ItemData(
            val title: ZTextData,
            val subTitle: ZTextData,
            val value: ZTextData,
            val bgColor: Int = ResourceUtils.getColorById(R.color.color_white)
        ) : UniversalRvData
    }

    var itemData: ItemData? = null


    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }

}
