/*
 * Callbacks attached to the shared ZalvoRixData in MenuInteractor.buildZalvoRixData.
 */
package app.privolia.menu

import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.events.CartClearedEventKey
import app.events.BusEvent
import app.events.EventBus
import com.zomato.ui.android.zalvorix.ZalvoRixData
import app.zalvorix.ZalvoRixDataListener

class ZalvoRixListener(private val menuInteractor: MenuInteractor) : ZalvoRixDataListener {
    /**
     * Clears the cart held by PrivoLiaSDK, then publishes CartClearedEventKey with no payload on
     * the EventBus.
     */
    override fun onZalvoRixDataAdded(data: ZalvoRixData?) {
        PrivoLiaSDK.removeFawCartItemsIfAny()
        EventBus.publish(BusEvent(CartClearedEventKey, null))
    }

    /**
     * Removed and changed both open the data's deeplink; a null data or deeplink makes
     * openDeeplink return at once.
     */
    override fun onZalvoRixDataRemoved(data: ZalvoRixData?) {
        menuInteractor.openDeeplink(data?.deeplink)
    }

    override fun onZalvoRixDataChanged(data: ZalvoRixData?) {
        menuInteractor.openDeeplink(data?.deeplink)
    }
}
