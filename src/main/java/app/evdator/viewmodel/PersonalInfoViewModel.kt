/*
 * Drives a personal-details form built from an InfoMetaDataResponse and submits it through
 * repository. buildUiState renders a header, one input per field and a submit button inside the
 * list. While building, it records every field in formFieldValues and sets the button's enabled
 * flag from the mandatory fields. A click sends all recorded values to updateProfile. resultEvents
 * turns the repository's login results into a toast and, on success, a saved event, and is exposed
 * as events.
 */
package app.evdator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.actionbutton.ActionButtonInteraction
import app.databinding.AppStrings
import app.databinding.ColorIds
import app.databinding.ResourceIds
import app.events.EventKey
import app.form.model.RvDataListWithBottomLayout
import app.user.keys.PersonalInfoEventKey as DetailsSavedEvent
import app.formfield.FormFieldInteraction2
import app.profile.viewmodel.ProfileUpdateViewModel
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.snippet.mapper.SnippetTwoTextMapper
import app.ui.zalvorix.FormValidator as FormFieldValidator
import com.library.tonguestun.faworderingsdk.baseclasses.EvdaTorFieldType
import com.library.tonguestun.faworderingsdk.baseclasses.FwUserState
import com.library.tonguestun.faworderingsdk.pendingInfo.model.ButtonActionData
import com.library.tonguestun.faworderingsdk.pendingInfo.model.InfoMetaDataResponse
import com.library.tonguestun.faworderingsdk.garvonor.persistence.FormField
import com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton.SnippetActionButtonData
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PersonalInfoViewModel(val repository : ProfileUpdateViewModel) :
    BaseFormViewModel<InfoMetaDataResponse>(),
    ActionButtonInteraction,
    FormFieldInteraction2 {


    /**
     * Transformations.map is lazy, so the toasts and the overlay and progress calls happen only
     * while events has an active observer.
     */
    val resultEvents: LiveData<EventKey?> = Transformations.map(repository.loginLiveData) { data ->
        when (data.status) {
            Resource.Status.SUCCESS -> {
                showErrorOverlay()
                toastMessage.value = app.resources3.ResourceUtils.getString(
                    AppStrings.details_saved_successfully
                )
                // Only a successful result emits a non-null event; error and loading both map to
                // null.
                DetailsSavedEvent

            }

            Resource.Status.ERROR -> {
                showErrorOverlay()
                // Falls back to a generic message when the error carries none.
                toastMessage.value = data.message ?: app.resources3.ResourceUtils.getString(AppStrings.something_went_wrong_generic)
                null
            }

            Resource.Status.LOADING -> {
                showProgress()
                null
            }
        }
    }

    override val events: LiveData<EventKey?>
        get() = resultEvents

    override fun retry() {
        showProgress()
    }

    /**
     * Unlike the change-email form, this does not store data in dataLiveData. It also places the
     * submit button in the list itself, so applyData always publishes an empty footer.
     */
    override fun buildUiState(data: InfoMetaDataResponse): RvDataListWithBottomLayout {

        val infoMetaDataResponse = data


        val twoTextSnippetMapper = SnippetTwoTextMapper
        // keeps the rendered field data so the form can be validated
        val listener: (FormField, SnippetFormFieldData) -> Unit = { _, formFieldData ->
            formFieldValues[formFieldData.fieldKey] = formFieldData
        }

        val rvList: ArrayList<UniversalRvData> = ArrayList()

        // region add formField to List for Rendering

        var isFormValid = true
        // Without a form, the list is empty and no field is recorded.
        infoMetaDataResponse.form?.let { form ->

            // region add form field data to List for Rendering
            // header title
            rvList.add(
                SnippetTwoTextData(
                    title = ZTextData.Companion.create(
                        textPresets = 15,
                        text = form.subtitle,
                        color = ColorIds.sushi_grey_900
                    ),
                    titleGravity = 17,
                    padding = snippet.twotext.render.PaddingData(
                        topPadding = app.resources3.ResourceUtils.getDimensionPixelOffset(
                            ResourceIds.sushi_spacing_base
                        ),
                        bottomPadding = SnippetTwoTextMapper.SPACING_BASE,
                        startPadding = SnippetTwoTextMapper.SPACING_BASE,
                        endPadding = SnippetTwoTextMapper.SPACING_BASE
                    )
                )
            )

            // A keyless field is recorded under the email key, so several keyless fields share one
            // entry and the last one wins.
            form.fields?.forEach { formField: FormField ->
                val formFieldData: SnippetFormFieldData = SnippetFormFieldData(
                    fieldLabel = formField.label,
                    formFieldType = formField.type,
                    isMandatory = formField.isMandatory,
                    fieldKey = formField.fieldKey ?: EvdaTorFieldType.EMAIL.type,
                    fieldValue = formField.value,
                    margin = snippet.twotext.render.MarginData(
                        topMargin = SnippetTwoTextMapper.SPACING_BASE,
                        startMargin = SnippetTwoTextMapper.SPACING_BASE,
                        endMargin = SnippetTwoTextMapper.SPACING_BASE
                    ),
                    subtitle = app.ui.zalvorix.TextFactory.createTextData(formField.notice, null)
                )
                listener.invoke(formField, formFieldData)

                // Uses the same raw type and value check, with empty-string defaults, that
                // isFormValid applies. One failing mandatory field disables the button. This flag
                // is fixed when the list is built, while submitEnabled follows later edits.
                if (formField.isMandatory) {

                    if (!FormFieldValidator.isValidValue(
                            formField.type ?: "",
                            formField.value ?: ""
                        )
                    ) {
                        isFormValid = false
                    }
                }

                rvList.add(
                    formFieldData
                )

            }


            // endregion

            // region add submit button
            val submitButton = ButtonData().apply {
                // Built here with fixed style and size, rather than taken from the response.
                type = "solid"
                text = ResourceUtils.getString(AppStrings.submit)
                size = "large"
            }
            // No bottom margin is set here, so the bottom offset comes from LayoutConfigData's
            // default for that value.
            val buttonLayoutConfig = LayoutConfigData(
                marginTop = ResourceIds.sushi_spacing_base,
                marginStart = ResourceIds.sushi_spacing_base,
                marginEnd = ResourceIds.sushi_spacing_base
            )
            // Placed as the last list item, after the fields.
            rvList.add(
                SnippetActionButtonData(
                    buttonAction = null,
                    enabled = isFormValid,
                    margin = snippet.twotext.render.MarginData(
                        topMargin = app.resources3.ResourceUtils.getDimensionPixelOffset(
                            buttonLayoutConfig.marginTop
                        ),
                        bottomMargin = app.resources3.ResourceUtils.getDimensionPixelOffset(
                            buttonLayoutConfig.marginBottom
                        ),
                        startMargin = app.resources3.ResourceUtils.getDimensionPixelOffset(
                            buttonLayoutConfig.marginStart
                        ),
                        endMargin = app.resources3.ResourceUtils.getDimensionPixelOffset(
                            buttonLayoutConfig.marginEnd
                        ),
                    ),
                    buttonData = submitButton
                )
            )
            // endregion
        }

        // endregion

        return RvDataListWithBottomLayout(
            rvData = rvList,
            bottomLayoutData = listOf()
        )
    }




    override fun onActionClick(data: ButtonActionData?) {
        // Sends every recorded field, including keys kept from earlier builds. The user state is
        // read from shared preferences under "fw_user_current_state", with the not-logged-in state
        // passed as the default.
        repository.updateProfile(
            formCurrentData = this.formFieldValues,
            currentUserState = SharedPrefs.getString("fw_user_current_state",FwUserState.NOT_LOGGED_IN.userState)
        )
    }

    class PersonalInfoViewModelFactory(
        val repository: ProfileUpdateViewModel,
    ) :
        ViewModelProvider.Factory {

        /**
         * Returns a PersonalInfoViewModel for whatever class is requested, through an unchecked
         * cast to T.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PersonalInfoViewModel(
                repository
            ) as T
        }
    }

}
