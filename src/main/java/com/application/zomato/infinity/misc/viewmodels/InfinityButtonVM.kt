/*
 * Binds one list row that shows a button to its data (button data, button type, margins,
 * background color, gravity and caps flag). setItem stores the data and notifies observers. The
 * optional MutableLiveData of InteractionModel is only held here.
 */
package com.application.zomato.infinity.misc.viewmodels

import android.view.Gravity
import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import androidx.lifecycle.MutableLiveData as r
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityButtonVM(val liveDataViewInteraction: r<InteractionModel?>?) :
    AdapterItemViewModel<Any>() {

    companion object {
        /**
         * Defaults give a white background with shade "100", START gravity, no margins and caps
         * off.
         */
        class InfinityButtonData(
            val buttonData: ButtonData,
            val buttonType: Int,
            val layoutMargins: LayoutConfigData? = null,
            val bgColor: ColorData? = ColorData("white", "100"),
            val gravity: Int? = Gravity.START,
            val isCapsOn: Boolean = false,
        ) : UniversalRvData {

        }
    }

    @JvmField var itemData: InfinityButtonData? = null

    /**
     * A null item leaves itemData as it was and sends no notification. A non-null item of another
     * type makes the cast throw ClassCastException.
     */
    override fun setItem(item: Any?) {
        (item as InfinityButtonData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }

}
