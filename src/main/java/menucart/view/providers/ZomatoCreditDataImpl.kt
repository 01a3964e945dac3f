/*
 * Exposes mutable credit flags through the cart's credit provider interface. Its three getters
 * return useZomatoCredits, autoApplyCredits and canUseCredits, and canUseCredits is true by
 * default.
 */
package menucart.view.providers

import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider
import payments.zomato.commons.paymentkitutils.ZomatoCreditsInfo

class ZomatoCreditDataImpl : CartDataProvider.ZomatoCreditDataProvider {
    var useZomatoCredits = false
    var autoApplyCredits = false
    /**
     * None of the three overrides reads creditsInfo or showCredits.
     */
    var creditsInfo: ZomatoCreditsInfo? = null
    var canUseCredits = true
    var showCredits = false

    override fun autoApplyZCredits(): Boolean {
        return autoApplyCredits
    }

    override fun canUseZomatoCredits(): Boolean {
        return canUseCredits
    }

    override fun shouldUseZomatoCredits(): Boolean {
        return useZomatoCredits
    }

}
