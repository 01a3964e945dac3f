/*
 * A callback contract with no default bodies, so an implementer must answer every action; each
 * method returns Unit, so an item learns nothing back from its call about whether the action was
 * handled.
 */
package app.ui.adapter

import android.view.View
import com.application.zomato.data.ZAdsObject
import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionHeaderRendererData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderExtraData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.MerchantPost

/**
 * Item actions of the restaurant page's adapter items (contacts, directions, posts, uploads,
 * section headers, links and ads) that the page's listener handles.
 */
interface AdapterActionListener {
    /**
     * The contact data may be null, so the handler has to cope with a click that carries none.
     */
    fun onContactClicked(data: RestaurantContactNextPageData?)
    fun onGenericPostClicked(position: Int, data: UniversalRvData)
    fun onDirectionsClicked()
    fun onItemChanged(adapterPosition: Int, data: UniversalRvData, sendRequest: Boolean)
    /**
     * The url may be null; the handler decides what a click without one does.
     */
    fun onUrlClicked(url: String?)
    fun onSponsoredAdClicked(zAdsObject: ZAdsObject?)
    fun onOpeningHoursClicked(view: View?, headerExtraData: RestaurantHeaderExtraData?)
    fun onUploadRetry(source: String?, item: Any?)
    fun onSectionHeaderClicked(data: RestaurantSectionHeaderRendererData)
    fun onTextViewItemClicked(view: View, data: ZTextViewItemRendererData?)
    fun onMerchantPostShown(post: MerchantPost?)
}
