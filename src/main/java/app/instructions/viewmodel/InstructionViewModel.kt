/*
 * Turns delivery-instruction fetch results from the repository into screen state and collects the
 * user's choices and form input into a submit request. The repository's fetch LiveData feeds
 * FetchResponseObserver, which publishes header, button, list, footer and loading or error
 * overlays, and then registers the response's selections and form fields through addFetchedItems
 * and handleSnippetItem. Those registrations fill formFieldMap, mainInstructionId and
 * saveInstructionId. buildSubmitParams later reads that shared state when an ApiActionData click
 * submits or a retry re-posts params. Recording calls and their state are passed straight through
 * to the repository.
 */
package app.instructions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.library.ordering.core.actions.ActionHandlerHolder as ActionItemHandlerProvider
import app.instructions.snippets.InstructionsSnippetBuilder
import app.ui.models.callback.ResultCallback
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.crystalrevolution.data.CrystalSnippetItemsData
import com.library.zomato.ordering.crystalrevolution.data.InstructionCommonResponse
import com.library.zomato.ordering.crystalrevolution.data.interactions.UpdateSectionVisibilityAction
import com.library.zomato.ordering.instructions.data.InstructionRepo
import com.library.zomato.ordering.instructions.data.InstructionRequestDTO
import com.library.zomato.ordering.instructions.data.InstructionsFetchResponse
import com.library.zomato.ordering.menucart.models.ChooseOneSnippetType1Data
import com.library.zomato.ordering.menucart.models.ChooseSnippetItemData
import com.zomato.commons.network.Resource
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ApiActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import core.base.data.json.gson.BaseGsonParser
import app.network.util.NetworkUtils
import analytics.SingleEvent
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import com.library.zomato.tracking.EventTracker
import app.analytics.event.AnalyticsEvent as TrackingEvent
import utils.extensions.nonNull

class InstructionViewModel(
    val repository: InstructionRepo,
    val curator: InstructionsSnippetBuilder,
    val tabId: String? = null,
    val addressId: String? = null,
    val cartId: String? = null,
    val sessionId: String? = null,
) : ViewModel(), InstructionsViewModel {

    /**
     * Form fields keyed by their id, filled by handleFormField and read by buildSubmitParams and
     * the continue-enabled check; a later field with the same id replaces the earlier one.
     */
    private val formFieldMap = mutableMapOf<String, FormFieldData>()

    /**
     * Id of the chosen "main_instruction" option, sent as the main_instruction param; null until a
     * snippet in that group is selected.
     */
    private var mainInstructionId: String? = null

    private var saveInstructionId: String? = null

    private val bottomButtonLiveData = MutableLiveData<SingleEvent<ButtonData>>()
    private val continueEnabledLiveData = MutableLiveData<SingleEvent<Boolean>>()
    private val titleLiveData = MutableLiveData<SingleEvent<TextData?>>()
    override val headerImageLiveData = MutableLiveData<ImageData>()
    private val footerLiveData = MutableLiveData<ChooseOneSnippetType1Data>()
    private val submitLoadingLiveData = MutableLiveData<SingleEvent<Boolean>>()
    private val shimmerLiveData = MutableLiveData<Boolean>()
    override val overlayLiveData = MutableLiveData<CyraVioData>()
    private val errorMessageLiveData = MutableLiveData<String>()
    private val submitErrorLiveData = MutableLiveData<SingleEvent<Boolean>>()
    private val fetchParamsLiveData = MutableLiveData<SingleEvent<String>>()

    /**
     * The recording LiveData are the repository's own instances, exposed as they are without
     * copying values.
     */
    private val currentStateLiveData: LiveData<Int> = repository.currentState
    private val recordingTimeLiveData: LiveData<String?> = repository.recordingTime
    private val recordedFileLiveData: LiveData<String?> = repository.recordedFileLD

    private val instructionsListLiveData = MediatorLiveData<List<UniversalRvData>>()
    override val alertLiveData = MediatorLiveData<SingleEvent<Pair<AlertData, Boolean>>>()

    init {
        instructionsListLiveData.addSource(repository.fetchInstructionsResponseLiveData, FetchResponseObserver(instructionsListLiveData, this))
        // Only the error status of a submit response is acted on: it raises the submit-error
        // event, and nothing is posted to alertLiveData from this source.
        alertLiveData.addSource(repository.submitInstructionResponseLiveData) {
            // status ordinal 1 is the error state
            when (it.status.ordinal) {
                1 -> {
                    submitErrorLiveData.value = SingleEvent(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Exposes the curated list that FetchResponseObserver builds on each successful fetch.
     */
    override val itemsLiveData: LiveData<List<UniversalRvData>> get() = instructionsListLiveData

    override val buttonLiveData: LiveData<SingleEvent<ButtonData>> get() = bottomButtonLiveData

    override val oneSnippetLiveData: LiveData<ChooseOneSnippetType1Data> get() {
        return footerLiveData
    }

    /**
     * Exposes the continue-enabled flag computed after each successful fetch.
     */
    override val loadingLiveData: LiveData<SingleEvent<Boolean>> get() {
        return continueEnabledLiveData
    }

    /**
     * Exposes the submit-error event raised by failed submits.
     */
    override val progressLiveData: LiveData<SingleEvent<Boolean>> get() {
        return submitErrorLiveData
    }

    override val recordedFileLD: LiveData<String?> get() {
        return recordedFileLiveData
    }

    /**
     * Exposes the submit-in-progress event, set true before a submit and false when it completes.
     */
    override val errorLiveData: LiveData<SingleEvent<Boolean>> get() {
        return submitLoadingLiveData
    }

    override val visibilityLiveData: LiveData<Boolean> get() {
        return shimmerLiveData
    }

    /**
     * Exposes the fetch error message published when a failed fetch carries non-blank text.
     */
    override val headerTextLiveData: LiveData<String> get() {
        return errorMessageLiveData
    }

    /**
     * Exposes the JSON params event posted by onRetryClicked, or an empty string after a
     * successful submit with no alert.
     */
    override val toastLiveData: LiveData<SingleEvent<String>> get() {
        return fetchParamsLiveData
    }

    override val recordingState: LiveData<Int> get() {
        return currentStateLiveData
    }

    override val recordingTime: LiveData<String?> get() {
        return recordingTimeLiveData
    }

    override fun refreshData() {
        // Results arrive through fetchInstructionsResponseLiveData and are handled by
        // FetchResponseObserver, not returned here.
        repository.fetchDeliveryInstructions(tabId, addressId, cartId, sessionId)
    }

    override fun onActionClicked(
        clickAction: ActionItemData?,
        item: UniversalRvData?,
    ) {
        // Dispatches on the click's payload type; a null action or an unmatched type does nothing.
        when (val actionData = clickAction?.actionData) {
            is AlertData -> alertLiveData.value = SingleEvent(actionData to false)
            is UpdateSectionVisibilityAction -> {
                // Mutates the hide flags of the cached fetch response in place, so the
                // repository's recuration sees the new visibility without a new fetch.
                var source = repository.fetchInstructionsResponseLiveData.value?.data
                // Each visibility entry is matched against every item by identifier, so one entry
                // can hide or show several items with the same identifier.
                actionData.sectionVisibilityList?.forEach { visibility ->
                    source?.items?.forEach {
                        if (it.snippetConfig?.identifier == visibility.identifier) {
                            it.snippetConfig?.shouldHide = visibility.shouldHide
                        }
                    }
                }
                // Recuration runs only when a cached response exists.
                source?.apply {
                    repository.recurateData()
                }
            }
            is ButtonData -> {
                bottomButtonLiveData.value = SingleEvent(actionData)
            }
            is ApiActionData -> {
                // Values parsed from the action's own params JSON are applied after the built
                // params, so on a shared key the action's value wins; for example an action param
                // main_instruction overrides the selected id.
                val params = buildSubmitParams()
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                val paramsJson: HashMap<String, String>? = BaseGsonParser.getGson().fromJson(actionData.params.nonNull(), type)
                paramsJson?.let { params.putAll(it) }
                submitLoadingLiveData.value = SingleEvent(true)
                // A new action is built so the server receives the merged params and the
                // completion listener can report back here.
                val newAction = ApiActionData(actionData.url, BaseGsonParser.toJson(params))
                newAction.completionListener = object : ResultCallback {
                    override fun onSuccess(data: Any?) {
                        submitLoadingLiveData.value = SingleEvent(false)
                        // A null success payload counts as a submit error.
                        if (data == null) {
                            submitErrorLiveData.value = SingleEvent(true)
                            return
                        }
                        // The payload is round-tripped through a JSON tree into
                        // InstructionCommonResponse so any map or object shape can be read with
                        // the typed model.
                        val responseBody = BaseGsonParser.getGson().toJsonTree(data).asJsonObject
                        val response = BaseGsonParser.fromJson(responseBody.toString(), InstructionCommonResponse::class.java)
                        if (response.status == "failed") {
                            submitErrorLiveData.value = SingleEvent(true)
                        } else {
                            // A returned alert is shown with the flag true; without an alert an
                            // empty-string event is posted on the params channel.
                            val alertData = response.instructionResponse?.alertData
                            if (alertData != null) {
                                alertLiveData.value = SingleEvent(alertData to true)
                            } else {
                                fetchParamsLiveData.value = SingleEvent("")
                            }
                        }
                    }

                    override fun onFailure(error: Throwable) {
                        submitLoadingLiveData.value = SingleEvent(false)
                        submitErrorLiveData.value = SingleEvent(true)
                    }
                }
                // The original click action is copied so only its payload changes, then handed to
                // the app-wide action handler; if no handler is set, nothing is sent.
                val updatedAction = clickAction.copy(actionData = newAction)
                ActionItemHandlerProvider.handler?.handleAction(ResourceUtils.getContext(), updatedAction)
            }
        }
    }

    override fun onSnippetSelected(data: ChooseSnippetItemData) {
        when (data.groupIdentifer) {
            "main_instruction" -> {
                // Choosing a main instruction drops every form field registered so far, so the
                // next submit carries only fields registered after this choice.
                formFieldMap.clear()
                mainInstructionId = data.id
            }
            "save_instruction_preference" -> {
                saveInstructionId = data.id
            }
        }
    }

    override fun onSpeechResult(data: String?) {
        // The user id is read from shared prefs and falls back to "0" when absent.
        val userId = SharedPrefs.getInt("uid", 0).toString()
        val address = addressId
        val builder = TrackingEvent.builder()
        builder.eventName = "O2AudioSnippetActionTapped"
        builder.var1 = userId
        builder.var2 = address
        // The recognised speech text goes into var3; vars four to eight are sent as empty strings.
        builder.var3 = data
        builder.var4 = ""
        builder.var5 = ""
        builder.var6 = ""
        builder.setVar(7, "")
        builder.setVar(8, "")
        EventTracker.trackEvent(builder.build(), "")
    }

    override fun stopRecording() {
        repository.stopRecording()
    }

    override fun discardRecording() {
        repository.resetRecorder()
    }

    override fun startRecording() {
        repository.startRecording()
    }

    override fun handleFormField(data: FormFieldData) {
        // Fields without an id are ignored, which is what makes the id!! reads in
        // buildSubmitParams hold.
        if (data.id == null) {
            return
        }
        // Only text fields and checkboxes are stored; other field types are dropped.
        when (data) {
            is TextFieldData -> {
                formFieldMap[data.id.nonNull()] = data
            }
            is CheckBoxModel -> {
                formFieldMap[data.id.nonNull()] = data
            }
            else -> {
            }
        }
    }

    override fun onRetryClicked() {
        // The retry request reuses the submit params and adds address_id and tab_id when those are
        // set, then posts the whole map as JSON for the screen to refetch with.
        val params = buildSubmitParams()
        if (params.isEmpty()) return
        addressId?.let {
            params["address_id"] = it
        }
        tabId?.let {
            params["tab_id"] = it
        }
        fetchParamsLiveData.value = SingleEvent(BaseGsonParser.toJson(params))
    }

    fun addFetchedItems(response: InstructionsFetchResponse?) {
        // Only visible snippets are registered, and the footer is registered whether or not it is
        // hidden.
        response?.items
            ?.filter { snippet ->
                val shouldHide = snippet.snippetConfig?.shouldHide
                // Keeps a snippet when shouldHide is null or false and drops it only when it is
                // true: true passes takeIf and is non-null, so the negation removes it.
                !(shouldHide?.takeIf { it != false } != null)
            }
            ?.forEach { snippet ->
                handleSnippetItem(snippet)
            }
        response?.footerData?.let {
            handleSnippetItem(it)
        }
    }

    // Restores the preselected choice or registers the form fields of a fetched snippet
    fun handleSnippetItem(data: CrystalSnippetItemsData) {
        // A choose-one snippet restores its selection; a list snippet registers every form field
        // it holds.
        when (val snippetData = data.snippetData) {
            is ChooseOneSnippetType1Data -> {
                // If several options are marked checked, the last one wins, because each call to
                // onSnippetSelected overwrites the group's id.
                snippetData.items?.lastOrNull { it.isChecked == true }?.let {
                    onSnippetSelected(it)
                }
            }
            is SnippetItemListResponse<*> -> {
                snippetData.itemList
                    ?.filterIsInstance<FormField>()
                    ?.forEach { field ->
                        (field.formFieldData as? FormFieldData)?.let {
                            handleFormField(it)
                        }
                    }
            }
        }
    }

    /**
     * Builds the submit map from current state: every stored field becomes one request entry,
     * serialised together as the additional_instructions JSON list.
     */
    private fun buildSubmitParams(): HashMap<String, String?> {
        val params = hashMapOf<String, String?>()
        val requestList = mutableListOf<InstructionRequestDTO>()
        formFieldMap.entries.forEach {
            when (val value = it.value) {
                is TextFieldData -> {
                    // A text field with id "a" and text "gate 2" becomes an entry with id "a" and
                    // "gate 2"; a null text is sent as null.
                    requestList.add(InstructionRequestDTO(value.id!!, value.text?.text))
                }
                is CheckBoxModel -> {
                    // Checkbox values are sent as the strings "true" or "false".
                    requestList.add(InstructionRequestDTO(value.id!!, value.isChecked.toString()))
                }
            }
        }

        // audio_url is added only after the repository has an upload URL, so it is absent when
        // there is no recorded audio URL.
        repository.audioUploadUrl?.let {
            params["audio_url"] = it
        }
        params["additional_instructions"] = BaseGsonParser.toJson(requestList)
        // These two keys are always present, with null values when nothing has been selected.
        params["main_instruction"] = mainInstructionId
        params["save_instruction_preference"] = saveInstructionId
        return params
    }

    /**
     * Observes the repository's fetch resource and maps its status onto the view model's LiveData;
     * it writes the view model's private state directly.
     */
    class FetchResponseObserver(
        private val listLiveData: MediatorLiveData<List<UniversalRvData>>,
        val viewModel: InstructionViewModel,
    ) : Observer<Any?> {
        /**
         * The value is cast to Resource unchecked, so any other type posted to the source throws.
         */
        override fun onChanged(t: Any?) {
            // status ordinals: 0 success, 1 error, 2 loading
            when ((t as Resource<*>).status.ordinal) {
                0 -> {
                    val response = t.data as InstructionsFetchResponse?
                    if (response != null) {
                        viewModel.apply {
                            response.postbackParams
                            response.header?.image?.let {
                                headerImageLiveData.value = it
                            }
                            response.bottomButton?.let {
                                bottomButtonLiveData.value = SingleEvent(it)
                            }
                            response.header?.let {
                                titleLiveData.value = SingleEvent(it.title)
                            }
                            overlayLiveData.value = CyraVioData().apply { overlayType = 0 }
                            shimmerLiveData.value = false
                        }
                        // The builder receives formFieldMap as it stands before this response's
                        // fields are registered by the next call.
                        listLiveData.value = viewModel.curator.build(
                            response,
                            viewModel.formFieldMap,
                        )
                    }
                    // Registration runs even when data is null; addFetchedItems then does nothing.
                    viewModel.addFetchedItems(t.data)
                    // The footer is published only when its snippet is a choose-one type.
                    val footerItem = t.data?.footerData
                        ?.takeIf { it.snippetData is ChooseOneSnippetType1Data }
                    footerItem?.let {
                        viewModel.footerLiveData.value = it.snippetData as ChooseOneSnippetType1Data
                    }
                    // Continue is enabled only if no stored text field is empty or over its limit.
                    val isContinueEnabled = viewModel
                        .formFieldMap.values
                        .filterIsInstance<TextFieldData>()
                        .find {
                            // The 0 fallback is never compared, because the length check below
                            // runs only when maxTextLength is set.
                            val maxLen = it.maxTextLength ?: 0
                            val currentLen = it.text?.text
                            when {
                                currentLen.isNullOrEmpty() -> true
                                // With maxTextLength 10, text of 11 characters blocks continue
                                // while 10 does not; with no limit, any non-empty text passes.
                                it.maxTextLength != null && (currentLen.length > maxLen) -> true
                                else -> false
                            }
                        } == null
                    viewModel.continueEnabledLiveData.value = SingleEvent(isContinueEnabled)
                }
                1 -> {
                    val refreshClick = {
                        viewModel.refreshData()
                    }
                    val error = t.message

                    // Shimmer stops on every error, before deciding how to show it.
                    viewModel.shimmerLiveData.value = false

                    // A non-blank server message is shown as text and the overlay is left
                    // unchanged.
                    if (!error.isNullOrBlank()) {
                        viewModel.errorMessageLiveData.value = error
                        return
                    }

                    viewModel.overlayLiveData.value =
                        CyraVioData().apply {
                            // The overlay type depends on whether the network is up, and both
                            // variants retry by calling refreshData.
                            if (NetworkUtils.isNetworkAvailable()) {
                                ncvType = 1
                                setNcvRefreshClickListener {
                                    refreshClick()
                                }
                            } else {
                                ncvType = 0
                                setNcvRefreshClickListener {
                                    refreshClick()
                                }
                            }
                            sizeType = 1
                            overlayType = 1
                        }
                }
                // Loading hides any overlay and shows the shimmer until a success or error
                // arrives.
                2 -> {
                    viewModel.apply {
                        overlayLiveData.value = CyraVioData().apply { overlayType = 0 }
                        shimmerLiveData.value = true
                    }
                }
            }
        }
    }

    class Factory(
        val repository: InstructionRepo,
        val curator: InstructionsSnippetBuilder,
        val tabId: String? = null,
        val addressId: String? = null,
        val cartId: String? = null,
        val sessionId: String? = null,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Rejects any class that InstructionViewModel cannot be assigned to, then builds the view
         * model from the factory's stored arguments; the cast to T is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(InstructionViewModel::class.java)) {
                throw IllegalArgumentException("Unknown Class Name!")
            }
            return InstructionViewModel(repository, curator, tabId, addressId, cartId, sessionId) as T
        }
    }
}
