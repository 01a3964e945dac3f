/*
 * Backs the linking sheet with LiveData that the sheet observes: rows, confirm and dismiss events
 * carrying the request id, and toast messages. Rows appear only after loadData runs, and a retry
 * runs it again. A button tap goes through onActionItemClicked, which launches triggerFawLinking
 * in viewModelScope. handleFawLinkingResponse takes a call result and clears the in-flight flag.
 */
package com.application.zomato.privolia.fawlinking.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.verify.model.BaseResponse2
import com.application.zomato.privolia.fawlinking.network.FawLinkingModelPopupModel
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.c.a.v.linking.api.FawLinkingRepository
import d.c.a.v.linking.view.FawLinkingPopupMapper
import kotlinx.coroutines.launch

/**
 * The linking confirmation popup for one request: its rows come from the popup model through the
 * mapper; a button whose action dismisses closes the request, any other button asks the server to
 * link the account for this request id (through the repository) and confirms only when the server
 * answers with a success status; a failure shows its message and keeps the sheet open.
 */
class FawLinkingConfirmationViewModelImpl(
    val requestId: String,
    private val popupModel: FawLinkingModelPopupModel,
    internal val repository: FawLinkingRepository,
    private val mapper: FawLinkingPopupMapper
) : ViewModel(), FawLinkingConfirmationViewModel, FawLinkingToastProvider {

    private val items = MutableLiveData<List<UniversalRvData>>()
    private val confirmEvent = MutableLiveData<String>()
    private val dismissEvent = MutableLiveData<String>()
    private val toastEvent = MutableLiveData<String>()
    /**
     * This is true from a non-dismiss tap until a response is handled, so further taps in that
     * time start no second call.
     */
    private var linking = false

    override fun getTitle(): TextData? = popupModel.modelTitle

    override fun getItems(): LiveData<List<UniversalRvData>> = items

    override fun getConfirmEvent(): LiveData<String> = confirmEvent

    override fun getDismissEvent(): LiveData<String> = dismissEvent

    override fun getToastEvent(): LiveData<String> = toastEvent

    override fun loadData() {
        // It replaces the whole row list and sets value directly, so it must run on the main
        // thread.
        items.value = mapper.mapResponse(popupModel)
    }

    override fun onActionItemClicked(actionItemData: ActionItemData, isLongPressed: Boolean) {
        val type = actionItemData.actionType
        // The match ignores case, so "DISMISS" or "Dismiss_Page" also dismiss. A null actionType
        // matches neither and goes on to linking.
        if (type.equals("dismiss", true) || type.equals("dismiss_page", true)) {
            // Dismissing leaves the linking flag alone, so a dismiss during a call in flight still
            // posts.
            dismissEvent.value = requestId
        } else if (!linking) {
            linking = true
            viewModelScope.launch { triggerFawLinking() }
        }
    }

    override fun onTextItemClick(textView: View, data: ZTextViewItemRendererData?) {}

    override fun onRetryClicked() {
        loadData()
    }

    /**
     * The body's message wins over the resource's. When both are null, no toast is posted and the
     * sheet stays open.
     */
    internal fun handleFawLinkingResponse(data: Resource<BaseResponse2>) {
        linking = false
        val response = data.data
        // All three checks must hold. A network success with a null body, or one whose isSuccess()
        // is false, falls to the error branch.
        if (data.status == Resource.Status.SUCCESS && response != null && response.isSuccess()) {
            confirmEvent.value = requestId
        } else {
            (response?.message ?: data.message)?.let { toastEvent.value = it }
        }
    }

    class Builder(
        private val requestId: String,
        private val popupModel: FawLinkingModelPopupModel,
        private val repository: FawLinkingRepository,
        private val mapper: FawLinkingPopupMapper
    ) : ViewModelProvider.Factory {
        /**
         * The factory builds this view model whatever modelClass is asked for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            FawLinkingConfirmationViewModelImpl(requestId, popupModel, repository, mapper) as T
    }
}
