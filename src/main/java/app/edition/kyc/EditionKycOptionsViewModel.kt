/*
 * Exposes the KYC options screen as LiveData built from the repository's results: the GET result
 * becomes the response model, recycler items and a location request model, and POST results become
 * the post response. Every stream is a map over repository LiveData, so values appear only once
 * the repository posts and someone observes. submitSelection builds a POST body from the chosen
 * option and the stored coordinates and hands it to submitter. For an option that must capture
 * location, it emits locationRequired instead of posting while no coordinates are set.
 */
package app.edition.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.misc.models.EditionSelectorData
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel
import com.zomato.library.edition.options.EditionOptionPostRequestModel
import com.zomato.library.edition.options.EditionRequestLocationModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import edition.form.mapper.EditionFormMapper
import form.viewmodel.FormViewModel
import app.edition.presenter.EditionFormValidator

/**
 * ViewModel for handling Kyc options in form
 *
 */
class EditionKycOptionsViewModel(val repository: KycFormViewModel) : ViewModel() {


    /**
     * Submissions go through a FormViewModel built on the same repository, so post results arrive
     * on repository.postResults().
     */
    val submitter = FormViewModel(repository)

    val kycOptionsData: LiveData<EditionFormGetResponseModel?> =
        repository.getResults().map(EditionGetResponseMapper::apply)

    /**
     * Status is not checked here, so any result that carries data is built into items, loading or
     * error included. A null result or null data gives an empty list.
     */
    val rvItems: LiveData<List<UniversalRvData>> = repository.getResults().map {
        if (it != null) {
            it.data?.let { data ->
                EditionFormMapper.buildFormItems(data, data.formTemplate?.mapChildrenSnippets, null)
            }
        } else {
            emptyList<UniversalRvData>()
        } ?: emptyList()
    }
    /**
     * Also ignores status: this is null only when the result or its data is null.
     */
    val locationModel: LiveData<EditionRequestLocationModel?> = repository.getResults().map {
        EditionLocationMapper.apply(it)
    }
    val postResponse: LiveData<EditionKYCOptionsPostResponseModel?> = repository.postResults().map {
        EditionPostResponseMapper.apply(it)
    }
    /**
     * Acts as a bare signal: submitSelection posts null, so observers react to the emission
     * itself.
     */
    val locationRequired: MutableLiveData<Unit?> = MutableLiveData()

    var latitude: String?=null
    var longitude: String?=null
    var pageIndex: Int?=null
    var formId: String? = null
    init {
        EditionFormValidator()
    }

    fun submitSelection(data: EditionSelectorData) {
        // Blocks only when both coordinates are null. For example, with latitude set and longitude
        // null the check passes, and the body is sent with a null longitude.
        val optionId = if (data.shouldCaptureLocation == true
            && (latitude == null && longitude == null)
        ) {
            locationRequired.postValue(null)
            null
        } else {
            data.id
        }
        // A blocked option or a null data.id leaves body null, so nothing is submitted.
        val body = optionId?.let {
            EditionOptionPostRequestModel(
                it, latitude, longitude
            )
        }
        body?.let { submitter.submitForm(it) }
    }



    companion object {

        /**
         * Factory for [EditionKycOptionsViewModel]
         */
        class Factory(private val repository: KycFormViewModel) : ViewModelProvider.NewInstanceFactory() {

            /**
             * Returns an EditionKycOptionsViewModel whatever modelClass is requested.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return EditionKycOptionsViewModel(repository) as T
            }

        }

    }


}
