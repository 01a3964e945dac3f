/*
 * Keeps the food cart in MenuDAO and mirrors it into one ZalvoRixData object. updateItem and
 * removeItem change the DAO and then call updateZalvoRix. That method reads the cart groups, keeps
 * those with items, fills in title, image and deeplink, and posts a CartUpdateTask to the main
 * looper to show or hide the data. The data carries a ZalvoRixListener that calls back into
 * openDeeplink. Only getInstance creates the single instance, so it must run before interactor is
 * read.
 */
package app.privolia.menu

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartGroup
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartSummary
import com.library.tonguestun.faworderingsdk.menu.api.models.db.MenuDAO
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.zalvorix.ZalvoRixManager
import com.zomato.ui.android.zalvorix.ZalvoRixData

class MenuInteractor private constructor(val context: Context) : MenuListener {

    val zalvoRixData: ZalvoRixData by lazy {
        buildZalvoRixData()
    }

    /**
     * Fetched lazily with the application context this singleton holds; menuDao exposes the same
     * DAO.
     */
    private val menuDAO: MenuDAO by lazy {
        MenuDAO.getInstance(context)
    }

    val menuDao: MenuDAO get() = menuDAO

    /**
     * A quantity of zero or below counts as a removal: quantity 0 goes to removeItem and skips the
     * group insert.
     */
    override fun updateItem(menuItem: CartItem, foodCounter: CartSummary) {
        if (menuItem.quantity <= 0) {
            removeItem(menuItem.id)
            return
        }
        // A missing counter group is added before the item, so each stored item has a CartGroup
        // under foodCounter.id.
        if(menuDAO.getCartGroup(foodCounter.id) != null) {
            menuDAO.addOrUpdateItem(menuItem)
        } else {
            menuDAO.addCartGroup(foodCounter)
            menuDAO.addOrUpdateItem(menuItem)
        }
        updateZalvoRix()
        // Shows the data at once through the SDK communicator, in addition to the show or hide
        // task that updateZalvoRix posted.
        PrivoLiaSDK.communicator.showZalvoRix(zalvoRixData)
    }

    override fun removeItem(id: String) {
        menuDAO.removeCartItem(id)
        // updateZalvoRix hides the data once no group has items left.
        updateZalvoRix()
    }

    val cartItems: List<CartGroup>
        get() = menuDAO.getAllCartGroups()

    fun updateZalvoRix() {
        // Groups whose items are null or empty are dropped, so a counter whose items were all
        // removed no longer counts.
        val cartItems = menuDAO.getAllCartGroups()
                .asSequence()
                .filter {
                    !ListUtils.isNullOrEmpty(it.items)
                }
                .toList()

        if(ListUtils.isNullOrEmpty(cartItems)) {
            // Posting to the main looper runs the hide on the UI thread whatever thread called
            // this; returning early leaves the old title and link on the data.
            Handler(Looper.getMainLooper()).post(CartUpdateTask(CartUpdateTask.HIDE, this))
            return
        }

        // With one group the title is that group's summary title; with two or more it is the
        // saved_cart_header string.
        if(cartItems.size == 1) {
            zalvoRixData.title = cartItems.first().summary?.title
        } else {
            cartItems.forEach {
                it.items?.size
            }
            zalvoRixData.title = ResourceUtils.getString(R.string.saved_cart_header)
        }
        // Image and link come from the first group in the DAO's order, even when several groups
        // remain.
        zalvoRixData.imageUrl = cartItems.first().summary?.imageUrl
        zalvoRixData.deeplink = "${PrivoLiaSDK.sessionKey}://faw/counter/${cartItems.first().summary?.id}"
        Handler(Looper.getMainLooper()).post(CartUpdateTask(CartUpdateTask.SHOW, this))
    }

    fun findCartItem(id: String): CartItem? {
        return menuDAO.getCartItem(id)
    }

    /**
     * Sets the fixed fields once (id FWMenu, subtitle, click listener and right action text), and
     * updateZalvoRix fills in the rest.
     */
    internal fun buildZalvoRixData(): ZalvoRixData {
        // Built once through the lazy property, so all updates change the same ZalvoRixData object.
        val zalvoRixData = ZalvoRixData(5)
        zalvoRixData.id = "FWMenu"
        zalvoRixData.subtitle = ResourceUtils.getString(R.string.fw_zalvorix_subtitle)
        zalvoRixData.setZalvoRixClickListener(ZalvoRixListener(this))
        zalvoRixData.rightActionText = ResourceUtils.getString(R.string.iconfont_new_cross)
        zalvoRixData.setShowRightIconAction(true)
        return zalvoRixData
    }

    fun openDeeplink(deeplink: String?) {
        if(deeplink == null) return
        // Returns without opening anything when ZalvoRixManager has no current activity to start
        // from.
        val currentActivity = ZalvoRixManager.INSTANCE.currentActivity ?: return
        PrivoLiaSDK.communicator.startActivityWithExtras(currentActivity, deeplink,
                if(!TextUtils.isEmpty(null)) Bundle().apply { putString("fw_source", null) } else null)
    }

    companion object {
        /**
         * The stored context comes from getApplicationContext, so this static field holds no
         * activity.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: MenuInteractor? = null

         /**
          * Throws NullPointerException until getInstance has created the instance.
          */
         val interactor: MenuInteractor
            get() = instance!!

        /** The one interactor, made on first use with the SDK host's application context. */
        @JvmStatic
        fun getInstance(): MenuInteractor = instance ?: synchronized(this) {
            // Checked again inside the lock so two threads that both pass the first null check
            // still build only one interactor; Volatile makes the write visible to other threads.
            instance ?: MenuInteractor(PrivoLiaSDK.communicator.getApplicationContext()).also { instance = it }
        }
    }
}
