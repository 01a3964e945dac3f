/*
 * Exposes the form repository's results to the form screen as LiveData. The fetched form becomes
 * both a list of recycler items and the raw response, and a successful submit becomes phone
 * verification data. Each mapping uses Transformations.map, so it only runs while the derived
 * LiveData has an active observer. As a side effect, the formItems mapping records the template's
 * child snippet map and reads savedState when it builds items.
 */
package app.edition.form.viewmodel

import androidx.lifecycle.Transformations as k
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.edition.presenter.EditionFormValidator
import app.edition.form.repository.FormRepositoryImpl
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.EditionFormDeserializer
import com.zomato.library.edition.form.additional.models.EditionFormAdditionalPostResponse
import com.zomato.library.edition.form.basic.models.EditionFormGetRequestModel
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.basic.models.EditionFormPostRequestModel
import com.zomato.library.edition.form.basic.models.EditionPhoneVerificationModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import edition.form.mapper.EditionFormMapper
import edition.model.EditionFormValidationModel
import form.repository.FormDataRepository
import form.viewmodel.FormViewModel as BaseFormViewModel
import com.zomato.library.edition.form.base.models.FormGetRequestModel
import com.zomato.library.edition.form.base.models.FormPostRequestModel

class FormViewModel(private val editionRepo: FormDataRepository<EditionFormGetRequestModel, EditionFormGetResponseModel,
        EditionFormPostRequestModel, EditionFormAdditionalPostResponse>) : ViewModel() {

    /**
     * Hands the same repository to the shared base form view model under its base request types;
     * the cast is unchecked and erased at runtime, so it never fails here.
     */
    @Suppress("UNCHECKED_CAST")
    val formHelper = BaseFormViewModel(editionRepo as FormDataRepository<FormGetRequestModel, *, FormPostRequestModel, *>)
    var childrenSnippets: HashMap<String, EditionFormDeserializer.TypeData>? = null
    /**
     * Passed to the item builder on each fetched response, so it must be set before the response
     * arrives to affect those items.
     */
    var savedState: Bundle? = null
    val utils = EditionFormValidator()

    val toastMessage = MutableLiveData<String>()
    val submitStatus = MutableLiveData<EditionFormValidationModel>()

    // Builds the form items from each fetched form response
    val formItems: LiveData<List<UniversalRvData>> = k.map(editionRepo.getResults()) {
        val items: List<UniversalRvData>

        // A loading or error Resource with null data resets childrenSnippets to null and yields an
        // empty list; only a Resource carrying data builds items.
        if (it != null) {
            val response = it.data
            childrenSnippets = response?.formTemplate?.mapChildrenSnippets
            items = when {
                response != null -> EditionFormMapper.buildFormItems(model = response,
                        formTypes = childrenSnippets,
                        bundle = savedState)

                else -> listOf()
            }
        } else {
            items = listOf()
        }

        items
    }

    val formResponse: LiveData<EditionFormGetResponseModel?> =
        k.map(editionRepo.getResults(), FormResponseMapper)

    val phoneVerification: LiveData<EditionPhoneVerificationModel?> =
        k.map(editionRepo.postResults(), PhoneVerificationMapper)

    companion object {
        // Ignores modelClass and always builds a FormViewModel, so the unchecked cast only holds
        // when this factory is asked for FormViewModel.
        class ViewModelFactory(private val repository: FormRepositoryImpl) : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FormViewModel(repository) as T
            }
        }
    }

    object FormResponseMapper : Function<Resource<EditionFormGetResponseModel>, EditionFormGetResponseModel?> {
        override fun apply(input: Resource<EditionFormGetResponseModel>): EditionFormGetResponseModel? {
            return input.data
        }
    }

    object PhoneVerificationMapper : Function<Resource<EditionFormAdditionalPostResponse>,
            EditionPhoneVerificationModel?> {
        override fun apply(input: Resource<EditionFormAdditionalPostResponse>): EditionPhoneVerificationModel? {
            var phoneVerification: EditionPhoneVerificationModel? = null
            // Only a SUCCESS Resource builds a model; every other status maps to null. Example:
            // countryID 5 and phoneNumber "12345" give a model of "5", "", "12345", subTitle,
            // null, null. A null countryID stays null rather than becoming "null".
            if (input.status == Resource.Status.SUCCESS) {
                phoneVerification =
                    EditionPhoneVerificationModel(input.data?.countryID?.toString(),
                        "",
                        input.data?.phoneNumber,
                        input.data?.subTitle,
                        null,
                        null)
            }
            return phoneVerification
        }
    }
}
