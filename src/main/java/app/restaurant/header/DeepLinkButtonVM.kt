/*
 * Pairs one deep-link button's data with the DeepLinkListener that handles its tap.
 */
package app.restaurant.header

import com.application.zomato.newRestaurant.models.data.v14.DeepLinkButtonData
import com.zomato.ui.lib.utils.rv.ViewModel

class DeepLinkButtonVM(@JvmField val deepLinkData: DeepLinkButtonData, @JvmField val listener: DeepLinkListener) : ViewModel() {
    companion object
}
