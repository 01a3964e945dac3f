/*
 * Drives a change-email form that shows either the filled state or the default state of a
 * ChangeEmailContainer, depending on whether the typed email still equals the filled one.
 * buildUiState picks the state, carries the typed email into it and records every field in
 * formFieldValues. onFieldChanged flips isEmailUnchanged when the email starts or stops matching,
 * then rebuilds through applyData. The action button re-fetches or submits through
 * personalInfoRepo, and alertData maps that repository's login results into an alert or a field
 * error.
 */
package app.evdator.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty as EventPropertyFactory
import app.databinding.AppStrings
import app.databinding.ResourceIds
import app.events.EventKey
import app.form.model.FormFieldError
import app.form.model.RvDataListWithBottomLayout
import app.profile.viewmodel.ProfileUpdateViewModel
import app.resources3.ResourceUtils
import app.snippet.mapper.SnippetTwoTextMapper
import snippet.twotext.render.MarginData
import app.ui.zalvorix.FormValidator as FormFieldValidator
import com.library.tonguestun.faworderingsdk.baseclasses.EvdaTorFieldType
import com.library.tonguestun.faworderingsdk.baseclasses.FwUserState
import com.library.tonguestun.faworderingsdk.pendingInfo.model.ButtonActionData
import com.library.tonguestun.faworderingsdk.personalinfo.models.ChangeEmailContainer
import com.library.tonguestun.faworderingsdk.garvonor.persistence.FormField
import com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton.SnippetActionButtonData
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.DialogActionItem
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ChangeEmailViewModel(val personalInfoRepo: ProfileUpdateViewModel) :
    BaseFormViewModel<ChangeEmailContainer>() {

    val buttonVisibility = MutableLiveData<Int>()

    /**
     * Last focus flag passed to onFocusChanged. A true value makes updateButtonVisibility hide the
     * button.
     */
    var isChecked = false
    /**
     * True while the typed email equals the filled state's email. It starts true, buildUiState
     * forces it false when there is no filled state, and onFieldChanged toggles it at each
     * crossing.
     */
    var isEmailUnchanged = true

    val resultEvents: LiveData<EventKey?> = MutableLiveData()
    /**
     * Transformations.map is lazy, so these branches and their overlay and progress calls run only
     * while alertData has an active observer.
     */
    val alertData = Transformations.map(personalInfoRepo.loginLiveData) { data ->
        when (data.status) {
            Resource.Status.SUCCESS -> {
                showErrorOverlay()

                val loginDetailsResponse = data.data

                // Yields an alert only when userUpdateStatus is present and its status is
                // "success" in any letter case. A missing status or any other status gives null.
                loginDetailsResponse?.data?.user?.userUpdateStatus?.let{
                    if(it.status.equals("success",true)){
                        AlertActionData(
                            title = it.title?:"",
                            message = it.message?:"",
                            postivedialogActionItem = DialogActionItem(
                                text = ResourceUtils.getString(AppStrings.ok_caps)),
                        )
                    }else{
                      null
                    }
                }
            }

            Resource.Status.ERROR -> {
                showErrorOverlay()

                // The message is shown against the email field. With no message nothing is
                // selected, and the result is still null.
                data.message?.let { msg ->
                    selectField( FormFieldError(
                        fieldKey  =  EvdaTorFieldType.EMAIL.type,
                        errorText = msg,
                       ))
                }

                null

            }

            Resource.Status.LOADING -> {
                showProgress()
                null
            }
        }
    }

    override fun buildUiState(data: ChangeEmailContainer): RvDataListWithBottomLayout {

        // Stored so that onFieldChanged can later compare the typed email with the filled state
        // and rebuild from the same data.
        dataLiveData.value = data

        // Example: with a filled state and an untouched email, the filled state is shown. After
        // the email is edited the flag is false, so the default state is shown instead. A missing
        // filled state always falls back to the default.
        var formData = if (isEmailUnchanged) data.formFilledState ?: data.defaultState else data.defaultState

        // Once false, the flag stays false here; only onFieldChanged can set it back to true.
        isEmailUnchanged = data.formFilledState != null && isEmailUnchanged

        formData?.let { formData ->

            val submittedEmailFormField = formFieldValues[formData.formFields?.let {
                findEmailField(
                    it
                )
            }?.fieldKey]
            submittedEmailFormField?.let {
                formData.formFields?.let {
                    findEmailField(
                        it
                    ).value = submittedEmailFormField.fieldValue
                }
            }

        }
        // keeps the rendered field data so the form can be validated
        val listener: (FormField, SnippetFormFieldData) -> Unit = { _, formFieldData ->
            formFieldValues[formFieldData.fieldKey] = formFieldData
        }
        val twoTextSnippetMapper = SnippetTwoTextMapper

        val rvList: ArrayList<UniversalRvData> = ArrayList()
        val footerList: ArrayList<UniversalRvData> = ArrayList()
        // region add formField to List for Rendering
        var isFormValid = true
        // With no form data, both lists stay empty.
        formData?.let { form ->


            // region add title and form fields
            rvList.add(
                twoTextSnippetMapper.map(
                    form.title,
                    sectionId = 15,
                    layoutStyle = 17,
                    layoutData = LayoutConfigData(
                        paddingTop = ResourceIds.sushi_spacing_loose,
                        paddingBottom = ResourceIds.sushi_spacing_alone,
                        paddingStart = ResourceIds.sushi_spacing_alone,
                        paddingEnd = ResourceIds.sushi_spacing_alone,
                    )
                )
            )

            form.formFields?.let {
                // A field with no key is recorded under the email key, so it can overwrite the
                // email entry in formFieldValues.
                it.forEach { formField: FormField ->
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

                    rvList.add(
                        formFieldData
                    )

                    // Records each field as it is rendered, because applyData checks
                    // formFieldValues right after this method returns.
                    listener.invoke(formField, formFieldData)
                    // Only mandatory fields can disable the footer button. Its enabled flag is
                    // fixed at build time, while submitEnabled is recomputed on every edit.
                    if (formFieldData.isMandatory) {
                        val isValid = FormFieldValidator.isValid(formFieldData)
                        isFormValid = isFormValid && isValid
                    }

                }
            }

            // endregion

            // region add form button

            val bottomButton = form.bottomButton
            val buttonLayoutConfig = LayoutConfigData(
                marginTop = ResourceIds.sushi_spacing_base,
                marginBottom = ResourceIds.sushi_spacing_base,
                marginStart = ResourceIds.sushi_spacing_base,
                marginEnd = ResourceIds.sushi_spacing_base
            )
            // The footer holds the response's bottom button, with its spacing resources turned
            // into pixel offsets. The description text follows it when present.
            footerList.add(
                SnippetActionButtonData(
                    buttonData = bottomButton,
                    buttonAction = null,
                    enabled = isFormValid,
                    margin = MarginData(
                        topMargin = ResourceUtils.getDimensionPixelOffset(buttonLayoutConfig.marginTop),
                        bottomMargin = ResourceUtils.getDimensionPixelOffset(buttonLayoutConfig.marginBottom),
                        startMargin = ResourceUtils.getDimensionPixelOffset(buttonLayoutConfig.marginStart),
                        endMargin = ResourceUtils.getDimensionPixelOffset(buttonLayoutConfig.marginEnd)
                    )
                )
            )

            form.descriptionText?.let {
                footerList.add(
                    twoTextSnippetMapper.map(
                        it,
                        sectionId = 32,
                        layoutStyle = 17,
                        layoutData = LayoutConfigData(
                            paddingBottom = ResourceIds.sushi_spacing_base,
                            paddingStart = ResourceIds.sushi_spacing_base,
                            paddingEnd = ResourceIds.sushi_spacing_base
                        )
                    )
                )

            }

        }
        // endregion

        return RvDataListWithBottomLayout(
            rvData = rvList,
            bottomLayoutData = footerList
        )
    }

    fun updateButtonVisibility(){

        // VISIBLE only when the email is unchanged and the focus flag is false. Any other
        // combination gives INVISIBLE, which keeps the button's space.
        val eventData = if(isEmailUnchanged && !isChecked)  View.VISIBLE
        else View.INVISIBLE
        if(buttonVisibility.value == null || eventData != buttonVisibility.value){
            buttonVisibility.value = eventData
        }
    }

    fun findEmailField(list: ArrayList<FormField>): FormField {
        // Matches the key ignoring case, and throws NoSuchElementException when no field has the
        // email key.
        return list.first { it.fieldKey.equals(EvdaTorFieldType.EMAIL.type, ignoreCase = true) }
    }

    override val events: LiveData<EventKey?>
        get() = resultEvents

    override fun retry() {
        showProgress()
    }

    override fun onActionClick(data: ButtonActionData?) {

        val button = if (isEmailUnchanged) "resend" else "update"
        AnalyticsEvent.create(FwEventName.UPDATE_EMAIL_CLICKED).dispatch(
            listOf(EventPropertyFactory.create(FwEventProperties.STATE, button))
        )


        // An unchanged email asks for the verification mail again, while a changed one submits every field with the
        // PERSONAL_INFO state.
        if (isEmailUnchanged) {
            personalInfoRepo.fetch()
        } else {
            personalInfoRepo.updateProfile(formCurrentData = this.formFieldValues,
                currentUserState = FwUserState.PERSONAL_INFO.userState)
        }
    }

    /**
     * The second argument is the focus flag (named hasFocus in the base class) and is kept in
     * isChecked.
     */
    override fun onFocusChanged(formKey: String?, isChecked: Boolean) {

        this.isChecked = isChecked
        updateButtonVisibility()
    }

    override fun onFieldChanged(formKey: String, data: SnippetFormFieldData?) {
        // The base call first stores the field, recomputes submitEnabled and selects the field's
        // validation result.
        super.onFieldChanged(formKey, data)

        val currentData = dataLiveData.value
        if(formKey.equals(EvdaTorFieldType.EMAIL.type, ignoreCase = true)){
            val value = data?.fieldValue
            // Null when there is no filled state or it has no fields, so any non-null typed value
            // then counts as changed.
            val oldValue = currentData?.formFilledState?.formFields?.let {
                findEmailField(
                    it
                ).value
            }
            // Only crossings rebuild. For example, with a filled email a@x, typing a@y sets the
            // flag false and rebuilds from the default state, and typing a@x again sets it true
            // and rebuilds from the filled state.
            if(value == oldValue){
                if(!isEmailUnchanged){
                    isEmailUnchanged = true
                    // With no stored data, only the flag changes and nothing is rebuilt.
                    currentData?.let { applyData(it) }
                    // Repeated after applyData because the rebuild cleared selectedField and
                    // replaced this key's entry with freshly built field data. This call restores
                    // the user's data and its validation result.
                    super.onFieldChanged(formKey, data)
                }
            }else if(isEmailUnchanged){
                isEmailUnchanged = false
                currentData?.let { applyData(it) }
                super.onFieldChanged(formKey, data)
            }
        }


        // Runs after every edit, because the flag or focus may have changed.
        updateButtonVisibility()
    }




    class ChangeEmailViewModelFactory(
        val repository: ProfileUpdateViewModel,
    ) : ViewModelProvider.Factory {

        /**
         * Returns a ChangeEmailViewModel for whatever class is requested, through an unchecked
         * cast to T.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ChangeEmailViewModel(
                repository
            ) as T
        }
    }
}
