/*
 * Turns each BankListState Resource into the view model's loading, error and options LiveData; the
 * view model registers it as the source observer of optionsMediator.
 */
package app.bank

import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.payments.banks.network.BankListResponse
import payments.zomato.network.Resource

class BankStateObserver<T>(
    val viewModel : BankSelectionViewModel
) : Observer<Resource<ApiResponse2<BankListResponse>>?> {

    override fun onChanged(value: Resource<ApiResponse2<BankListResponse>>?) {
        if (value == null) {
            return
        }

        when (value.status) {
            Resource.Status.SUCCESS -> {
                viewModel.loadingVisible.value = false
                // A success with no data in the response hides loading but leaves the previous
                // options in place.
                val originalList = value.data?.data ?: return
                viewModel.optionsMediator.value = viewModel.optionsProvider.buildItems(originalList)
            }
            Resource.Status.LOADING -> {
                viewModel.errorVisible.value = false
                viewModel.loadingVisible.value = true
            }
            Resource.Status.ERROR -> {
                viewModel.errorVisible.value = true
                viewModel.loadingVisible.value = true
            }
        }
    }

}
