/*
 * Adapter item view model for a spacer row: setItem stores an ItemData and calls notifyChange, and
 * a null item leaves the previous one in place.
 */
package com.application.zomato.infinity.misc.viewmodels

import com.application.zomato.R
import app.ui.adapter.AdapterItemViewModel
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SpaceVM: AdapterItemViewModel<Any>() {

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
         * space is in pixels, and its default is resolved from the base spacing dimension each
         * time an ItemData is built. backgroundColor is a color resource id.
         */
        class ItemData(
            val space: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            var backgroundColor: Int = R.color.color_transparent,
            val backgroundColorResourceValue: Int? = null,
            val type: Int = -1,
            val horizontalPadding: Int? = null
        ) : UniversalRvData
    }
}
