/*
 * Supplies paged data for one user's been-there list. The page size of 10, the page key, a UserApi
 * client and the signed-in user's id are all set at construction. toBeenHereItems maps fetched
 * Wishlistitem rows to BeenHereItem rows and counts them. buildItems returns a one-item list
 * holding an overlay with a no-content view, whose refresh click calls retryFailedLoad.
 */
package user.beenhere

import android.view.View
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.R
import com.zomato.commons.network.LoadState
import com.zomato.zdatakit.userModals.Wishlistitem
import app.resources.text.TextConfig
import app.ui.color.EmptyStateImages
import app.network.call.ApiClients
import app.callbacks3.ClickListener
import app.ui.util.CommonUtils
import app.paging.source.PagedDataController
import app.recyclerview.list.ListAdapterBase.AdapterItem
import app.user.api.UserApi
import app.bootstrap.AppPrefs
import user.beenhere.item.BeenHereItem

class BeenHereProvider(val userId: Int) : PagedDataController<AdapterItem>() {

    val loadState = r<LoadState>()
    val pageKey: String = "beenthere"
    init { pageSize = 10 }

    /**
     * Grows by one for each mapped row on every toBeenHereItems call, so it adds up across pages:
     * two pages of 10 give 20.
     */
    var itemCount = 0

    /**
     * Read once at construction, so a later change to the stored id is not seen here.
     */
    val defaultUserId: Int = AppPrefs.getUid2()

    val userService = ApiClients.create(UserApi::class.java)

    fun toBeenHereItems(items: List<Wishlistitem>): List<BeenHereItem> {
        val result = ArrayList<BeenHereItem>(items.size)
        for (item: Wishlistitem in items) {
            itemCount++
            result.add(
                BeenHereItem(
                    id = item._id,
                    name = item.name,
                    locality = item.localityVerbose,
                    thumb = item.thumb
                )
            )
        }

        return result
    }

    fun buildItems(): List<AdapterItem> {
        val items: MutableList<AdapterItem> = ArrayList()
        val emptyViewData = CommonUtils.createSizedOverlayData(2, 1)
        emptyViewData.ncvRefreshClickListener = object : ClickListener {
            override fun onClick(view: View) {
                retryFailedLoad()
            }
        }
        emptyViewData.ncvType = 2
        val textConfig = TextConfig()
        textConfig.styleValue = -1
        textConfig.setTitleRes(R.string.ncv_empty_been_there)
        textConfig.titleStyle = EmptyStateImages.noActivityImage
        emptyViewData.noContentViewData = textConfig
        items.add(emptyViewData)
        return items
    }
}
