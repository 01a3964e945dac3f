/*
 * Drives a KYC verification screen in two phases: fetching the allowed documents, then submitting
 * a chosen document (or none) to get instruction content. Each load posts a loading overlay and
 * runs the repository call on the IO dispatcher. It then posts a success overlay with its results,
 * or an error overlay whose retry click reruns the same load. Results reach the screen through
 * observable holders: the document list, a one-shot bottom sheet, the overlay state and a one-shot
 * close event. onContinue picks the starting path from the stage, and onDocumentSelected feeds the
 * instruction path.
 */
package com.application.zomato.kycverification.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.util.NetworkUtils
import analytics.SingleLiveEvent
import app.callbacks3.ClickListener
import app.kyc.repository.KycRepository
import app.kyc.contract.KycVerificationInteraction as KycVerificationListViewModel
import com.application.zomato.kycverification.repo.KycDocumentInstructionResponse
import com.application.zomato.kycverification.repo.KycVerificationAdditionalData
import com.application.zomato.kycverification.repo.KycVerificationAllowedDocumentData
import com.application.zomato.kycverification.repo.KycVerificationAllowedDocumentResponse
import com.application.zomato.kycverification.view.rvitems.KycDocumentOptionsData
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null stage fails the "complete" check, so it takes the instruction path, and it is sent to the
 * repository as "selfie".
 */
class KycVerificationListViewModelImpl(private val stage: String? = "complete", private val repository: KycRepository) : KycVerificationListViewModel, ViewModel() {

    private val documentListLiveData = MutableLiveData<List<UniversalRvData?>?>()
    private val bottomSheetEvent = SingleLiveEvent<GenericBottomSheetData?>()
    private val overlayLiveData = MutableLiveData<CyraVioData?>()
    private val refreshEvent = SingleLiveEvent<Void?>()
    /**
     * Appended to each list snippet's title on every successful instruction load.
     */
    private val titleSuffix = "\n"
    /**
     * Stays empty until a document is selected; a null document id is also stored as empty.
     */
    private var selectedDocumentId: String = ""
    private var additionalData: KycVerificationAdditionalData? = null

    override fun getTitle(): String = selectedDocumentId

    override fun getRvItemsLiveData(): MutableLiveData<List<UniversalRvData?>?> = documentListLiveData

    override fun getBottomSheetLiveData(): SingleLiveEvent<GenericBottomSheetData?> = bottomSheetEvent

    override fun getOverlayLiveData(): MutableLiveData<CyraVioData?> = overlayLiveData

    override fun getCloseEventLiveData(): SingleLiveEvent<Void?> = refreshEvent

    override fun getAdditionalData(): KycVerificationAdditionalData? = additionalData

    /**
     * With stage "complete" the document list loads first; any other stage, null included,
     * requests instructions at once with no document id.
     */
    override fun onContinue() {
        if (stage == "complete") {
            loadDocumentList()
        } else {
            loadKycInstructions(null)
        }
    }

    /**
     * The request is only launched here, so the id is stored before the network call finishes.
     */
    override fun onDocumentSelected(document: KycVerificationAllowedDocumentData) {
        loadKycInstructions(document.id)
        selectedDocumentId = document.id ?: ""
    }

    private fun loadKycInstructions(documentId: String?) {
        // The retry lambda captures documentId, so a retry resubmits the same document.
        overlayLiveData.postValue(createOverlayData(Resource.Status.LOADING) {
            loadKycInstructions(documentId)
        })
        // Results arrive on an IO thread, which is why every update below uses postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.submitDocumentDetails(documentId, stage ?: "selfie")
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    overlayLiveData.postValue(createOverlayData(Resource.Status.SUCCESS, null))
                    (response.data as? KycDocumentInstructionResponse)?.let { data ->
                        data.documentInstructionData?.let {
                            // Titles are changed in place: a title "Upload front" becomes "Upload
                            // front\n". Only snippets whose data is a SnippetItemListResponse are
                            // touched.
                            it.items?.forEach { snippet ->
                                (snippet.snippetData as? SnippetItemListResponse<*>)?.let { response ->
                                    response.titleData?.let {data->
                                        data.text = data.text + titleSuffix
                                    }
                                }
                            }
                            // The sheet is posted whenever items is non-null, even if the list is
                            // empty.
                            if (it.items != null) {
                                bottomSheetEvent.postValue(it)
                            }
                        }
                        // Set only when the payload has the expected type, even if it carries no
                        // instruction data; read later through getAdditionalData.
                        additionalData = data.verificationAdditionalData
                        // The close event is posted after the sheet, and only for a "selfie" stage
                        // in any letter case.
                        if(stage.equals("selfie",ignoreCase = true)){
                            refreshEvent.postValue(null)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    overlayLiveData.postValue(createOverlayData(Resource.Status.ERROR) {
                        loadKycInstructions(documentId)
                    })
                }
                else -> {
                }
            }
        }
    }

    private fun loadDocumentList() {
        overlayLiveData.postValue(createOverlayData(Resource.Status.LOADING) {
            loadDocumentList()
        })
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getAllowedDocuments()
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    overlayLiveData.postValue(createOverlayData(Resource.Status.SUCCESS, null))
                    // Holds at most one item, which wraps the whole allowed-documents collection.
                    val items: MutableList<UniversalRvData> = ArrayList()
                    (response.data as? KycVerificationAllowedDocumentResponse)?.let {
                        it.allowedDocuments?.let {
                            items.add(KycDocumentOptionsData(it))
                        }
                    }
                    // A successful reply with no documents, or with a payload of another type,
                    // shows the error overlay with a retry.
                    if (items.isEmpty()) {
                        overlayLiveData.postValue(createOverlayData(Resource.Status.ERROR) {
                            loadDocumentList()
                        })
                    } else {
                        documentListLiveData.postValue(items)
                    }
                }
                Resource.Status.ERROR -> {
                    overlayLiveData.postValue(createOverlayData(Resource.Status.ERROR) {
                        loadDocumentList()
                    })
                }
                else -> {
                }
            }
        }
    }

    /**
     * LOADING and SUCCESS set only overlayType. Every other status builds an error view with a
     * refresh listener that runs action; a null action makes the click do nothing.
     */
    private fun createOverlayData(
        status: Resource.Status,
        action: (() -> Unit?)?
    ): CyraVioData {
        val data = CyraVioData()
        when (status) {
            Resource.Status.LOADING -> data.overlayType = 2
            Resource.Status.SUCCESS -> data.overlayType = 0
            else -> {
                // Network availability is checked when the overlay is built, not when retry is
                // clicked.
                if (NetworkUtils.isNetworkAvailable()) {
                    data.ncvType = 1
                    data.ncvRefreshClickListener = NcvRefreshClickListener(status, action)
                } else {
                    data.ncvType = 0
                    data.ncvRefreshClickListener = DefaultRefreshClickListener(status, action)
                }
                data.sizeType = 5
                data.overlayType = 1
            }
        }
        return data
    }

    /**
     * The status argument is not kept; a click only runs the stored action.
     */
    private class NcvRefreshClickListener(status: Resource.Status?, private val action: (() -> Unit?)?) : ClickListener {
        override fun onClick(view: View?) {
            action?.invoke()
        }
    }

    /**
     * Behaves like NcvRefreshClickListener and is chosen when no network is available.
     */
    private class DefaultRefreshClickListener(status: Resource.Status?, private val action: (() -> Unit?)?) : ClickListener {
        override fun onClick(view: View?) {
            action?.invoke()
        }
    }

    /**
     * Factory that allows us to pass an optional parameter to the ViewModel.
     */
    class ViewModelFactory(
        private val stage: String?,
        private val repository: KycRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Always builds this view model whatever modelClass asks for, so the unchecked cast holds
         * only when the factory is asked for this class.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return KycVerificationListViewModelImpl(stage, repository) as T
        }
    }
}
