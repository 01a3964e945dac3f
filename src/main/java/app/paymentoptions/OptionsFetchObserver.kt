/*
 * Reacts to the payment-methods result. On data it rebuilds the shown list, then starts a wallets
 * request whose outcome goes back to the repository, and may post the payment-app consent prompt.
 * The wallet call starts only after options arrive, so wallet state is applied to an existing
 * list.
 */
package app.paymentoptions

import android.content.Context
import androidx.lifecycle.Observer
import app.R
import app.api.model.ApiResponse2 as ApiResponse
import app.payments.model3.SectionList
import payments.ui.PaymentAppsHelper
import payments.ui.PaymentsSdk.getService as getGlobalService
import app.payments.kit.utils.network.FormBodyUtils.addParam as addIfNotEmpty
import okhttp3.FormBody
import payments.zomato.network.Resource
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageTypes

class OptionsFetchObserver<T>(val viewModel: PaymentMethodsViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        val resource = t as Resource<*>
        // Ordinal 0 takes the data branch, 2 the loading branch and 1 the error branch (Resource.Status is SUCCESS,
        // ERROR, LOADING), matching the other observers here.
        when (resource.status.ordinal) {
            0 -> {
                viewModel.hideLoading()
                val cardsApiResponse = resource.data as ApiResponse<SectionList>?
                viewModel.optionsList.setValue(if (cardsApiResponse != null) viewModel.optionsListCurator.buildOptionItems(cardsApiResponse) else null)
                val repository = viewModel.repository
                val builder = FormBody.Builder()
                // Only the manage page adds this flag, the same one fetchOptions sends with the
                // options request.
                if (viewModel.pageType === PaymentOptionsPageTypes.MANAGE) {
                    addIfNotEmpty(builder, "payment_settings_page", "1")
                }
                val walletRequestBody = builder.build()
                // Publishes a loading state before queuing the call; WalletsCallback is given the
                // repository to publish the outcome.
                repository.walletsResult.setValue(Resource.loading())
                getGlobalService().getAllWallets(walletRequestBody).enqueue(WalletsCallback(repository))

                // The default -1 means no consent choice is stored; giveConsent writes 1, after
                // which this prompt is skipped.
                if (viewModel.app
                        .getSharedPreferences("payment_preferences", Context.MODE_PRIVATE)
                        .getInt("payment_apps_consent", -1) == -1) {
                    val consent = PaymentAppsHelper.paymentsPreferences
                    if (consent != null) {
                        // Server-provided pop-up text wins; the bundled string is used only when
                        // it is null, and nothing is posted when the preferences object is null.
                        viewModel.infoMessage.setValue(if (consent.popUpMessage == null) viewModel.app.getResources().getString(R.string.payments_intent_based_apps_pop_up_message) else consent.popUpMessage)
                    }
                }
            }
            2 -> {
                viewModel.isLoading.setValue(true)
                // A new load clears any earlier error flag.
                viewModel.hasError.setValue(false)
            }
            1 -> viewModel.showError()
        }
    }
}
