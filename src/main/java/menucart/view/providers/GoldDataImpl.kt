/*
 * Exposes a settable gold flag, false by default, through the cart's gold provider.
 */
package menucart.view.providers

import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider

class GoldDataImpl : CartDataProvider.GoldDataProvider {
    var goldApplied: Boolean = false
    override fun isGoldApplied(): Boolean {
        return goldApplied
    }
}
