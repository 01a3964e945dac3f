/*
 * Holds one brand tile's data (set by setItem), its rank and the tap callbacks
 * BrandTileClickHandler uses: either a BrandClickListener or two trigger lambdas.
 */
package app.home.brand.model

import com.library.zomato.ordering.nitro.home.api.data.Brand
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.HomeBrandData
import app.ui.adapter.AdapterItemViewModel
import app.recyclerview.core.LegacyItemContract

class HomeBrandTile : AdapterItemViewModel<Any> {

    var brandClickListener: BrandClickListener? = null
    lateinit var triggerBrandsBottomSheet: (String, Int) -> Boolean
    lateinit var triggerDeeplink: (String) -> Boolean

    var brandData: HomeBrandData? = null
    var rank = 0

    interface BrandClickListener {
        fun onBrandClick(brand: Brand?)
    }

    constructor(triggerBrandsBottomSheet: (String, Int) -> Boolean, triggerDeeplink: (String) -> Boolean) : super() {
        this.triggerBrandsBottomSheet = triggerBrandsBottomSheet
        this.triggerDeeplink = triggerDeeplink
    }

    constructor(listener: LegacyItemContract?) : super() {
        // The listener is kept only if the contract implements BrandClickListener, else it is
        // null. The lateinit lambdas stay unassigned here and throw if read before being set.
        this.brandClickListener = listener as? BrandClickListener
    }

    override fun setItem(item: Any?) {
        brandData = item as HomeBrandData?
        this.notifyChange()
    }
}
