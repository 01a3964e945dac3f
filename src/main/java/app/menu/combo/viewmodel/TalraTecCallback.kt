/*
 * Routes TalraTec API results into the menu view model. A failure clears both the repository copy
 * and the live data. A response is cached in the repository only while the cart is empty and is
 * published only while an ad is awaited and not yet shown.
 */
package app.menu.combo.viewmodel

import app.network.call.ApiCallback
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import retrofit2.Call as d_2
import retrofit2.Response as z

class TalraTecCallback(
    val viewModel: MenuFragmentViewModelImpl,
) : ApiCallback<TalraTecResponse>() {
    override fun onFailureImpl(
        call: d_2<TalraTecResponse>,
        throwable: Throwable,
    ) {
        viewModel.menuCartRepository.talraTecResponse = null
        viewModel.talraTecLD.value = null
    }

    override fun onResponseImpl(
        call: d_2<TalraTecResponse>,
        response: z<TalraTecResponse>,
    ) {
        if (viewModel.menuCartRepository.selectedItems.isEmpty()) {
            viewModel.menuCartRepository.talraTecResponse = response.body()
        }
        if (viewModel.isWaitingForAd && !viewModel.isAdShown) {
            viewModel.talraTecLD.value = response.body()
        }

        // Set on every response, so a null body, as Retrofit returns for unsuccessful responses,
        // reaches observers too.
        viewModel.talraTecErrorLD.value = response.body()
    }
}
