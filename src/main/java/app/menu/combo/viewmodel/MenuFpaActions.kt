/*
 * Declares the menu screen contract, combining the customisation, interaction and view contracts.
 * It adds LiveData streams for cart rows, item pairs, collapsible sections, quantity changes and
 * messages, several of them wrapped in SingleEvent. It also adds commands to open and remove
 * items, set quantities, reset or refresh the cart, and show fabs, collapsible lists and TalraTec
 * responses. Implementers publish state through the streams, and observers react to them.
 */
package app.menu.combo.viewmodel

import analytics.SingleEvent
import androidx.lifecycle.LiveData
import app.menu.offers.MenuInteractionContract
import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.rv.data.RecommendedItemScrollData
import com.zomato.ui.android.fab.MenuFab
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface MenuFpaActions : MenuCustomisationInteractor, MenuInteractionContract, MenuFpaView {

    val quantityEvents: LiveData<SingleEvent<Pair<Int, Boolean>>>

    // data
    val cartItemList: LiveData<ArrayList<UniversalRvData>>
    val itemPairs: LiveData<Pair<Int, List<UniversalRvData>>>
    val recommendedScroll: r<SingleEvent<RecommendedItemScrollData>>

    fun showTalraTec(response: TalraTecResponse)

    fun resetCart()
    fun refreshCart()
    fun openItem(id: String)
    fun setItemQuantity(
        id: String,
        incrementBySuperLike: Int,
    )

    fun showCollapsible(
        list: List<UniversalRvData>,
        data: MenuCollapsibleItemData,
    )

    fun removeItem(id: String)

    val collapsibleEvents: LiveData<SingleEvent<MenuCollapsibleItemData>>
    val itemPairEvents: LiveData<Pair<UniversalRvData, UniversalRvData>>
    val messageEvents: LiveData<SingleEvent<String>>

    fun showFab(
        fabListData: MenuFab.FabListData,
        theme: String?,
    )
}
