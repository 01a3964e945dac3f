/*
 * Holds the gold banner item that GoldBannerButtonClickHandler and GoldBannerDeeplinkHandler read
 * when clicked. setItem ignores null, stores the item and notifies bindings.
 */
package plan.viewmodel

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.red.screens.search.recyclerview.ItemGoldBannerData
import com.zomato.ui.lib.data.action.ActionItemData

class GoldBannerViewModel(val listener: GoldBannerListener?) : AdapterItemViewModel<Any>() {
    @JvmField var bannerData: ItemGoldBannerData? = null

    override fun setItem(item: Any?) {
        val data = item as ItemGoldBannerData? ?: return
        bannerData = data
        notifyChange()
    }

    /**
     * Button actions and deeplink clicks arrive through separate callbacks.
     */
    interface GoldBannerListener {
        fun onBannerActionClicked(data: ActionItemData)
        fun onBannerDeeplinkClicked(deeplink: String, trackingData: String)
    }
}
