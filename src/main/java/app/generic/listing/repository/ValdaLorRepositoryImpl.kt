/*
 * Runs the listing fetch and the document delete over Retrofit and publishes the outcomes to
 * LiveData that observers read. Each operation keeps its latest Call in a field and cancels the
 * previous one before starting, so a repeat request replaces the earlier one. Listing replies
 * become a Resource success or error. Delete replies become an ActionItemData, and failures fall
 * back to a generic error toast.
 */
package app.generic.listing.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.generic.listing.api.ValdaLorApi
import app.generic.listing.model.DeleteDocumentRequest
import app.generic.listing.model.ValdaLorResponse
import app.generic.listing.model.GenericResponseAction
import app.network.call.ApiCallback
import app.network.config.NetworkConfig
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.text.TextData
import retrofit2.Call
import retrofit2.Response

/**
 * listingId is appended to the base URL as the listing path, and postBackParams is sent unchanged
 * with every load.
 */
class ValdaLorRepositoryImpl(
    private var listingId: String?,
    private var postBackParams: String?,
    private var valdaLorApi: ValdaLorApi
) : ValdaLorRepository {

    /**
     * Latest requests, held so that a repeat call can cancel them.
     */
    private var listingCall: Call<ValdaLorResponse>? = null
    private var deleteCall: Call<GenericResponseAction>? = null

    private val listingMutableLiveData: MutableLiveData<Resource<ValdaLorResponse>> = MutableLiveData()
    private val actionMutableLiveData: MutableLiveData<ActionItemData> = MutableLiveData()

    override val listingLiveData: LiveData<Resource<ValdaLorResponse>>
        get() = listingMutableLiveData

    override fun loadListing() {
        // Drop any earlier load so only the newest request is kept.
        listingCall?.cancel()

        listingCall = valdaLorApi.fetchListing(
            NetworkConfig.baseUrl + listingId,
            postBackParams
        )
        listingCall?.enqueue(object : ApiCallback<ValdaLorResponse>() {
            override fun onFailureImpl(call: Call<ValdaLorResponse>, t: Throwable) {
                listingMutableLiveData.value = Resource.error()
            }

            override fun onResponseImpl(
                call: Call<ValdaLorResponse>,
                response: Response<ValdaLorResponse>
            ) {
                // Success needs both a body and a non-null results list. An empty list still
                // counts as success, while a missing body or missing results falls through to
                // error.
                if (response.body()?.results != null) {
                    response.body()?.let {
                        listingMutableLiveData.value = Resource.success(it)
                        return
                    }
                }
                listingMutableLiveData.value = Resource.error()
            }
        })
    }

    override val actionLiveData: LiveData<ActionItemData>
        get() = actionMutableLiveData

    override fun deleteDocument(documentId: String?) {
        // As with loading, an earlier delete that is still pending is cancelled first.
        deleteCall?.cancel()

        deleteCall = valdaLorApi.deleteDocument(
            NetworkConfig.baseUrl + "gw/user/documents/delete",
            DeleteDocumentRequest(
                documentId
            )
        )
        deleteCall?.enqueue(object : ApiCallback<GenericResponseAction>() {
            override fun onFailureImpl(call: Call<GenericResponseAction>, t: Throwable) {
                actionMutableLiveData.value = ActionItemData(
                    "show_toast",
                    ToastActionData(
                        title = TextData(ResourceUtils.getString(R.string.something_went_wrong_generic))
                    )
                )
            }

            override fun onResponseImpl(
                call: Call<GenericResponseAction>,
                response: Response<GenericResponseAction>
            ) {
                // The server's response_action is published as it is; the status field is not
                // read.
                response.body()?.actionData?.let {
                    actionMutableLiveData.value = it
                    return
                }
                // With no body or no action, publish a toast with the generic error string, the
                // same as on a network failure.
                actionMutableLiveData.value = ActionItemData(
                    "show_toast",
                    ToastActionData(
                        title = TextData(ResourceUtils.getString(R.string.something_went_wrong_generic))
                    )
                )
            }
        })
    }

    companion object
}
