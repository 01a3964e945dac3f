/*
 * Holds the payment options screen state: it creates a repository, joins its six result streams
 * into one MediatorLiveData through one observer per stream, and exposes LiveData for loading,
 * errors, toasts, info and actions. Requests go out through the global service or the repository;
 * their callbacks publish Resources to the repository, and the observers turn those into list
 * rebuilds, toasts and reloads. Building the model fetches the options at once, and several
 * success paths call fetchOptions again so the list follows server state.
 */
package app.paymentoptions

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2 as ApiResponse
import j5.a.d.x.action.ActionBinding
import j5.a.d.x.adapter.PaymentMethodViewItem
import app.payments.model3.Section2 as Section
import app.payments.model3.SectionList
import payments.ui.PaymentAppsHelper
import payments.ui.PaymentsSdk.getService as getGlobalService
import app.sections.paymentoption.PaymentOption
import app.payments.kit.utils.network.FormBodyUtils.addParam as addIfNotEmpty
import okhttp3.FormBody
import payments.zomato.network.Resource
import com.zomato.library.payments.banks.ZBank
import payments.zomato.paymentkit.cards.response.CardResponse
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.models.GsonGenericRemoveWalletResponse
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageTypes
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.paymentmethodsv2.recyclerview.PaymentOptionsListCurator
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.wallets.ZWalletWrapper

class PaymentMethodsViewModel(paymentOptionPageTypes: PaymentOptionsPageTypes, paymentRequest: PaymentMethodRequest, application: Application) : AndroidViewModel(application) {
    /**
     * Holds the raw request results; callbacks write into it and the source fields below read from
     * it.
     */
    val repository: PaymentOptionsViewModel
    val optionsListCurator: PaymentOptionsListCurator
    val paymentMethodsSource: LiveData<Resource<ApiResponse<SectionList>>>
    val walletSource: LiveData<Resource<ZWalletWrapper.Container>>
    val removeVpaSource: LiveData<Resource<GSONGenericResponseObject.GsonGenericResponseContainer>>
    val removeWalletSource: LiveData<Resource<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>>
    val prefOverrideSource: LiveData<Resource<GSONGenericResponseObject.GsonGenericResponseContainer>>
    val removeCardSource: LiveData<Resource<ApiResponse<CardResponse>>>
    val pageType: PaymentOptionsPageTypes
    val paymentMethodRequest: PaymentMethodRequest
    val app: Application
    val hasError: MutableLiveData<Boolean>
    /**
     * Each Live field is the same object as its mutable partner, typed as LiveData so views cannot
     * set it.
     */
    val hasErrorLive: LiveData<Boolean>
    val isLoading: MutableLiveData<Boolean>
    val isLoadingLive: LiveData<Boolean>
    /**
     * Besides the shown items, this mediator keeps the six source observers attached; they run
     * only while something observes it.
     */
    val optionsList: MediatorLiveData<List<PaymentMethodViewItem>>
    val optionsListLive: LiveData<List<PaymentMethodViewItem>>
    val action: MutableLiveData<ActionBinding>
    val actionLive: LiveData<ActionBinding>
    val toastMessage: MutableLiveData<String>
    val toastMessageLive: LiveData<String>
    val infoMessage: MutableLiveData<String>
    val infoMessageLive: LiveData<String>
    fun hideLoading() {
        isLoading.setValue(false)
    }

    /**
     * OptionsFetchObserver calls this from its error branch and clears hasError again when a new
     * load starts.
     */
    fun showError() {
        hasError.setValue(true)
        isLoading.setValue(true)
    }

    /**
     * Sends the same form fields as removeMethod, differing only in pref_status "add".
     */
    fun addBank(bank: ZBank, paymentMethodType: String?) {
        repository.setPaymentPreference(buildRequestBody(bank.getId().toString(), paymentMethodType, "add"))
    }

    /**
     * Maps server action strings to Actions; unknown strings post nothing, and the last three
     * actions carry no option.
     */
    fun handleAction(paymentOption: PaymentOption) {
        when (paymentOption.action) {
            "show_banks" -> action.setValue(ActionBinding(Actions.SHOW_BANKS, paymentOption))
            "link_wallet" -> action.setValue(ActionBinding(Actions.LINK_WALLET, paymentOption))
            "add_card" -> action.setValue(ActionBinding(Actions.ADD_CARD, paymentOption))
            "select" -> action.setValue(ActionBinding(Actions.SELECT, paymentOption))
            "add_vpa" -> action.setValue(ActionBinding(Actions.ADD_VPA, null))
            "show_credits_ledger" -> action.setValue(ActionBinding(Actions.SHOW_CREDITS_LEDGER, null))
            "credit_line_create_wallet" -> action.setValue(ActionBinding(Actions.CREDIT_LINE_CREATE_WALLET, null))
        }
    }

    /**
     * Stores consent locally before uploading, so the prompt stops even if the upload fails; the
     * upload result is ignored and the options reload at once.
     */
    fun giveConsent() {
        val preferences = app.getSharedPreferences("payment_preferences", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt("payment_apps_consent", 1)
            .apply()
        val builder = FormBody.Builder()
        addIfNotEmpty(builder, "consent", "1")
        val requestBody = builder.build()
        getGlobalService().updateAppInfoConsent(requestBody).enqueue(ConsentCallback())
        fetchOptions()
    }

    /**
     * Shared by addBank and removeMethod; for example removeMethod(42, "card") gives
     * payment_method_id "42", payment_method_type "card" and pref_status "remove".
     */
    fun buildRequestBody(id: String?, type: String?, prefStatus: String?): FormBody {
        val builder = FormBody.Builder()
        addIfNotEmpty(builder, "payment_method_id", id)
        addIfNotEmpty(builder, "payment_method_type", type)
        addIfNotEmpty(builder, "pref_status", prefStatus)
        return builder.build()
    }

    fun removeMethod(id: Long, paymentMethodType: String?) {
        repository.setPaymentPreference(buildRequestBody(id.toString(), paymentMethodType, "remove"))
    }

    /**
     * Replaces a section's rows with its expanded rows at the same place: removeSection returns
     * the index where the section began, and the new header, link, option and text rows are
     * inserted there.
     */
    fun expandItem(sectionId: Long) {
        val list = optionsListLive.getValue()
        if (list != null) {
            // Section data comes from the last cached payment-methods response, not from the shown
            // list.
            val items = paymentMethodsSource.getValue()?.data?.data?.sections
            val modifiedList: MutableList<PaymentMethodViewItem> = list.toMutableList()
            val startIndex: Int = optionsListCurator.removeSection(modifiedList, sectionId).toInt()
            val expandedPart: ArrayList<PaymentMethodViewItem> = ArrayList()
            if (items != null) {
                // sectionId serves directly as an index, so section 2 expands sections[2].
                val section: Section = items.get(sectionId.toInt())
                optionsListCurator.addHeaderSection(expandedPart, sectionId)
                optionsListCurator.addLinkItem(expandedPart, sectionId, section.title, section.subtitle, section.image)
                // A null moreData counts as empty, so only header, link and text rows are added.
                optionsListCurator.addPaymentOptions(expandedPart, section.moreData ?: ArrayList())
                optionsListCurator.addTextItem(expandedPart, sectionId, section.moreDataText)
            }
            // With no cached response expandedPart stays empty, and the section's rows are just
            // removed.
            modifiedList.addAll(startIndex, expandedPart)
            // Wallet state is reapplied so the rebuilt list keeps wallet items current, using the
            // last wallet data or null.
            optionsList.setValue(optionsListCurator.refreshWalletItems(modifiedList, if (walletSource.getValue() == null) null else walletSource.getValue()?.data))
        }
    }

    /**
     * Builds the options request afresh from the stored PaymentMethodRequest on each call; it can
     * run many times, from init, giveConsent and the removal observers.
     */
    fun fetchOptions() {
        val paymentMethodRequestBody = FormBody.Builder()
        addIfNotEmpty(paymentMethodRequestBody, "amount", paymentMethodRequest.amount)
        addIfNotEmpty(paymentMethodRequestBody, "city_id", paymentMethodRequest.cityId)
        addIfNotEmpty(paymentMethodRequestBody, "phone", paymentMethodRequest.phone)
        addIfNotEmpty(paymentMethodRequestBody, "subscription_support", paymentMethodRequest.subscriptionSupport)
        addIfNotEmpty(paymentMethodRequestBody, "user_data", paymentMethodRequest.userData)
        addIfNotEmpty(paymentMethodRequestBody, "additional_params", paymentMethodRequest.additionalParams)
        addIfNotEmpty(paymentMethodRequestBody, "online_payments_flag", paymentMethodRequest.onlinePaymentsFlag)
        if (pageType === PaymentOptionsPageTypes.MANAGE) {
            addIfNotEmpty(paymentMethodRequestBody, "payment_settings_page", "1")
        }
        val requestBody = paymentMethodRequestBody.build()
        val headers: Map<String, String> = PaymentAppsHelper.getPaymentHeaders(app)
        // Publishes a loading state before queuing the call; PaymentMethodsCallback gets the
        // repository to publish the outcome.
        repository.paymentMethodsResult.setValue(Resource.loading())
        getGlobalService().getPaymentMethodsV3(requestBody, headers).enqueue(PaymentMethodsCallback(repository))
    }

    init {
        pageType = paymentOptionPageTypes
        paymentMethodRequest = paymentRequest
        app = application
        repository = PaymentOptionsViewModel()
        optionsListCurator = PaymentOptionsListCurator(paymentOptionPageTypes, application)
        paymentMethodsSource = repository.paymentMethodsResults
        walletSource = repository.walletsResults
        removeVpaSource = repository.removeUpiResults
        removeWalletSource = repository.removeWalletResults
        prefOverrideSource = repository.prefOverrideResults
        removeCardSource = repository.removeCardResults
        hasError = MutableLiveData<Boolean>()
        hasErrorLive = hasError
        isLoading = MutableLiveData<Boolean>()
        isLoadingLive = isLoading
        optionsList = MediatorLiveData<List<PaymentMethodViewItem>>()
        optionsListLive = optionsList
        action = MutableLiveData<ActionBinding>()
        actionLive = action
        toastMessage = MutableLiveData()
        toastMessageLive = toastMessage
        infoMessage = MutableLiveData()
        infoMessageLive = infoMessage
        // Only the first two observers set the list; the removal and preference observers just
        // drive loading, toasts and reloads.
        optionsList.addSource(paymentMethodsSource, OptionsFetchObserver(this))
        optionsList.addSource(walletSource, OptionsListObserver(this))
        optionsList.addSource(removeVpaSource, VpaRemovalObserver(this))
        optionsList.addSource(removeWalletSource, WalletRemovalObserver(this))
        optionsList.addSource(prefOverrideSource, GenericResponseObserver(this))
        optionsList.addSource(removeCardSource, CardRemovalObserver(this))
        // Runs last because it reads pageType, paymentMethodRequest, app and repository, all
        // assigned above.
        fetchOptions()
    }
}
