/*
 * Reacts to interaction events from the cart bottom sheet, acting only when the event wraps a
 * MealBookDateTimeVM ItemDataHolder. It uses the sheet's presenter and the adapter's current item
 * list to decide what to change. It leaves early when the holder's state is 300 or the repository
 * is refreshing. A GuestSlot selection sets the head count. If the cart does not need
 * recalculating, one state-change list is posted. Otherwise it shows a loader, posts header,
 * summary and footer updates, and refetches.
 */
package app.zaldaro.ui

import androidx.lifecycle.Observer
import app.deals.cart.data.CartResponse2 as CartTypePOJO
import app.deals.cart.data.GuestSlot
import app.gold.unlock.DealsCartViewModel
import app.gold.unlock.buildStateChange
import app.gold.unlock.getBillIndexRange
import app.gold.unlock.insertBillProgress
import app.gold.unlock.updateItemStates
import app.rating.interaction.InteractionModel
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo
import com.application.zomato.infinity.booking.viewmodels.MealBookDateTimeVM
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * T is unconstrained, but onChanged casts each value to InteractionModel?, so this observer must
 * only watch a LiveData that emits that type or null.
 */
class ZaldaRoChangeObserver<T>(val cart: BottomSheetZaldaRo) :
    Observer<T> {

    override fun onChanged(value: T) {
        val model = value as InteractionModel?
        if (model?.model is MealBookDateTimeVM.Companion.ItemDataHolder) {
            // Without a presenter nothing changes.
            val presenter = cart.presenter ?: return
            val holder = model?.model.model
            val adapter = BottomSheetZaldaRo.getAdapterOf(cart)
            val setList: ArrayList<UniversalRvData> = adapter.items
            if (holder.currentState == 300) {
                return 
            }
            if (presenter.repository.isRefreshing) {
                return 
            }
            // Other data models leave headCount as it was; a GuestSlot with a null guestNumber
            // sets it to 0.
            val guestSlot = holder.dataModel as? GuestSlot
            if (guestSlot != null) {
                presenter.headCount = guestSlot.guestNumber ?: 0
            }
            val data: CartTypePOJO? = presenter.cartData
            // The loader is shown only on the recalculation path. The next check tests the same
            // flag again, so exactly one of its two branches runs.
            if (data?.shouldRecalculate == 1) {
                presenter.cartButtonData?.messageText = ""
                presenter.cartButtonData?.loader = true
                presenter.cartButtonLiveData.postValue(presenter.cartButtonData)
            }
            if (presenter.cartData?.shouldRecalculate != 1) {
                presenter.cartButtonData?.messageText = ""
                presenter.cartButtonLiveData.postValue(presenter.cartButtonData)
                presenter.cartUpdates.postValue(buildStateChange(holder, setList))
            } else {
                presenter.cartUpdates.postValue(ArrayList<DealsCartViewModel.CartUpdate>().apply {
                    add(DealsCartViewModel.CartUpdate.CartHeaderRvData(ArrayList<Pair<Int, Any?>>().apply { addAll(updateItemStates(holder, setList)) }))
                    add(
                        DealsCartViewModel.CartUpdate.CartSummaryRvData(ArrayList<Int>().apply {
                            // The summary update lists bill row indices in ascending order,
                            // whatever order getBillIndexRange returns them in.
                            addAll(getBillIndexRange(setList))
                            sortWith(naturalOrder())
                        }))
                    add(DealsCartViewModel.CartUpdate.CartFooterRvData(ArrayList<Pair<Int, UniversalRvData>>().apply { addAll(insertBillProgress(setList)) }))
                })
                // The fetch uses the headCount just updated from a GuestSlot, so a new guest
                // number is reflected in the recalculated cart.
                presenter.repository.fetchZaldaRo(presenter.headCount, presenter.goldUnlockedFlag)
            }
        }
    }
}
