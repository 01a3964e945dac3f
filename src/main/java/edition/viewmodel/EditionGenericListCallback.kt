package edition.viewmodel

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.misc.models.EditionGenericListResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Routes the generic list response onto the owning view model's result LiveData.
 */
internal class EditionGenericListCallback(
    private val viewModel: EditionGenericListViewModel,
) : ApiCallback<EditionGenericListResponse>() {
    /**
     * Any transport failure reaches observers as an error resource with no message.
     */
    override fun onFailureImpl(call: Call<EditionGenericListResponse>?, t: Throwable?) {
        viewModel.result.postValue(Resource.Companion.error<EditionGenericListResponse>())
    }

    override fun onResponseImpl(
        call: Call<EditionGenericListResponse>,
        response: Response<EditionGenericListResponse>,
    ) {
        // Only a body whose status is exactly "success" counts as a result; a null body or any
        // other status falls through to the error branch. The success value is set directly, so
        // this path expects the main thread.
        response.body()?.takeIf { it.status == "success" }?.let {
            viewModel.result.value = Resource.Companion.success(it)
        } ?: viewModel.result.postValue(
            Resource.Companion.error<EditionGenericListResponse>(
                // Falls back to the HTTP status message when the body carries no message
                if (response.body()?.message.isNullOrBlank()) response.message() else response.body()?.message
            )
        )
    }
}
