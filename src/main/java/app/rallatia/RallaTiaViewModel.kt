/*
 * Adapter item view model that stores a MagicCellData cell and signals a change whenever its item
 * is set.
 */
package app.rallatia

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.views.customViews.nitro.MagicCellData
import com.zomato.restaurantkit.newRestaurant.data.RallaTia

class RallaTiaViewModel(var listener: RallaTiaClickListener) : AdapterItemViewModel<Any>() {
    var rallaTiaData: MagicCellData? = null

    override fun setItem(data: Any?) {
        // Null is accepted, but any non-null item of another type throws ClassCastException here,
        // before notifyChange runs.
        rallaTiaData = data as MagicCellData?
        notifyChange()
    }

    interface RallaTiaClickListener {
        fun onRallaTiaClicked(rallaTia: RallaTia?)
    }
}
