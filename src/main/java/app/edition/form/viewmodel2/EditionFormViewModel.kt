/*
 * Turns the repository's fetch, post and poller streams into LiveData that the form screen
 * observes. Each fetch result is mapped into rows: one row per supported field type, with a space
 * row at each end. Text inputs are prefilled from savedFormValues. The raw fetch and post payloads
 * and the poller's next action are exposed as separate streams. Poller status also drives a loader
 * overlay and error toasts. Clearing the view model stops and drops the repository's poller.
 */
package app.edition.form.viewmodel2

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.EditionFormDeserializer
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.library.edition.form.basic.models.EditionFormPostResponseModel
import com.zomato.library.edition.misc.models.EditionSpaceData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.inputtext.ZInputTypeData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.util.CommonUtils
import app.resources3.ResourceUtils
import app.edition.presenter.EditionFormValidator
import edition.form.mapper.EditionFormMapper
import edition.deeplink.DimenRes
import edition.deeplink.R
import edition.model.EditionFormValidationModel
import form.basic.data.FormBasicRepository
import form.viewmodel.FormViewModel

class EditionFormViewModel(val editionRepo: FormBasicRepository) : ViewModel() {

    val formSubmitter = FormViewModel(editionRepo)

    val eventTracker = EditionFormValidator()
    /**
     * Rebuilt on every fetch emission. A result with no data yields an empty list.
     */
    val formItems: LiveData<List<UniversalRvData>> =
        Transformations.map(editionRepo.getResults()) {
            val data = it?.data
            data?.run {

                // Read when the mapping runs, not at construction, so it must be assigned before
                // the fetch result is observed.
                val savedFormData = savedFormValues

                // A missing template or field list leaves only the two space rows.
                val formFieldList = formTemplate?.formFieldList

                arrayListOf<UniversalRvData>().apply {
                    add(EditionSpaceData())

                    // Field types other than the three handled below add no row.
                    formFieldList?.forEach { formFieldData ->

                        when (val fieldData = formFieldData.data) {
                            is EditionFormDeserializer.InputTextType1Data -> {
                                add(
                                    ZInputTypeData(fieldData.inputTextData).apply {

                                        // Text inputs use macro spacing in the first slot, where
                                        // text snippets use extra spacing. The other three slots
                                        // match.
                                        layoutConfigData = LayoutConfigData(
                                            DimenRes.sushi_spacing_macro,
                                            0,
                                            DimenRes.sushi_spacing_extra,
                                            DimenRes.sushi_spacing_extra
                                        )

                                        // Restore a previously entered value, if any
                                        savedFormData?.getString(inputTextData?.id)?.let {
                                            // A saved blank string is skipped, leaving text as it
                                            // was.
                                            if (!it.isNullOrBlank()) {
                                                text = it
                                            }
                                        }
                                    })
                            }

                            is EditionFormDeserializer.EditionTextSnippetType1Data -> {
                                // Only the snippet's title data becomes the row's text.
                                add(
                                    ZTextViewItemRendererData(
                                        ZTextViewItemData(
                                            textData = ZTextData.create(
                                                25,
                                                fieldData.textSnippetData?.titleData
                                            ),
                                            layoutConfigData = LayoutConfigData(
                                                DimenRes.sushi_spacing_extra,
                                                0,
                                                DimenRes.sushi_spacing_extra,
                                                DimenRes.sushi_spacing_extra
                                            )
                                        )
                                    )
                                )
                            }
                            is EditionFormDeserializer.RadioButtonType1Data -> {
                                // The mapper appends rows to this list itself instead of returning
                                // one.
                                EditionFormMapper.addRadioButtonGroup(
                                    this,
                                    fieldData,
                                    null,
                                    false
                                )
                            }
                        }
                    }
                    // Whenever data is present, the list both starts and ends with a space row.
                    add(EditionSpaceData())
                }
            } ?: listOf()
        }

    /**
     * Emits null when the result has no data; ApiResponseObserver ignores those.
     */
    val apiResponse: LiveData<APIResponseInterface?> = Transformations.map(editionRepo.getResults()) {
        it.data
    }

    val postResponse : LiveData<EditionFormPostResponseModel?> = Transformations.map(editionRepo.postResults()) {
        it.data
    }

    /**
     * Null when the poller result has no data or no next action.
     */
    val nextActionItem: LiveData<ActionItemData?> = Transformations.map(editionRepo.pollerData) {
        it.data?.nextActionItem
    }

    var pendingIndex: Int? = null

    /**
     * Keyed by input field id. Only string values are read back when rows are built.
     */
    var savedFormValues: Bundle? = null

    /**
     * Filled only while overlayData is observed, because the mapping that posts to it runs only
     * then.
     */
    val toastMessage = MutableLiveData<String>()

    // Loader overlay while polling; on error the message is shown as a toast instead
    val overlayData = Transformations.map(editionRepo.pollerData) {
        // LOADING gives a sized overlay. SUCCESS gives null through createOverlayData(false).
        // ERROR gives null and posts a toast.
        when (it.status) {
            Resource.Status.SUCCESS -> {
                createOverlayData(false)
            }
            Resource.Status.ERROR -> {
                // Falls back to a generic resource string when the error carries no message.
                toastMessage.postValue(it.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic))
                null
            }
            Resource.Status.LOADING -> {
                createOverlayData(true)
            }
            else -> null
        }
    }

    val eventState = MutableLiveData<EditionFormValidationModel>()

    /**
     * Only true builds an overlay, sized with 1 and 2. False returns null.
     */
    fun createOverlayData(showLoader: Boolean): CyraVioData? {
        return if (showLoader) CommonUtils.createSizedOverlayData(1, 2) else null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any running poller before clearing the repository's reference to it.
        editionRepo.poller?.explicitStop()
        editionRepo.poller = null
    }

    companion object {
        /**
         * Lets ViewModelProvider supply the repository argument. Every requested class yields an
         * EditionFormViewModel, cast unchecked to T.
         */
        class EditionFormViewModelFactory(private val editionFormRepo: FormBasicRepository) :
            ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return EditionFormViewModel(editionRepo = editionFormRepo) as T
            }
        }
    }
}
