/*
 * Shares the state and flow of form screens. A subclass turns its data into list and footer items
 * through buildUiState, and applyData publishes them and recomputes whether submit is enabled.
 * Each field edit goes through onFieldChanged, which stores the field in formFieldValues,
 * re-checks validity and publishes the field's validation result as the selected field.
 */
package app.evdator.viewmodel

import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.actionbutton.ActionButtonInteraction
import app.collapse.overlay.OverlayViewModel
import app.events.EventKey
import app.form.model.FormFieldError
import app.form.model.RvDataListWithBottomLayout
import app.formfield.FormFieldFocusInteraction
import app.formfield.FormFieldInteraction2
import app.ui.zalvorix.FormValidator as FormFieldValidator
import com.library.tonguestun.faworderingsdk.pendingInfo.model.ButtonActionData
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

abstract class BaseFormViewModel<DATA : Any> :
    OverlayViewModel(),
    FormFieldInteraction2,
    ActionButtonInteraction,
    FormFieldFocusInteraction {

    val dataLiveData = MutableLiveData<DATA?>()
    val submitEnabled = MutableLiveData(true)
    val items = MutableLiveData<List<UniversalRvData>?>()
    val toastMessage = SingleLiveEvent<String>()
    val selectedField = MutableLiveData<FormFieldError?>() // this is field that was last active
    // OR  is in error or invalid

    val footerItems = MutableLiveData<List<UniversalRvData>?>()

    /**
     * Latest field data per field key. Entries are added or replaced but never removed, so every
     * key ever stored counts in isFormValid.
     */
    var formFieldValues: HashMap<String, SnippetFormFieldData> = HashMap()


    /**
     * Only mandatory fields can fail. A null type or value is checked as an empty string, and an
     * empty map counts as valid.
     */
    fun isFormValid(): Boolean {
        for (entry in formFieldValues.entries) {
            val isValid = FormFieldValidator.isValidValue(entry.value.formFieldType ?: "", entry.value.fieldValue ?: "")
            if (entry.value.isMandatory && !isValid) {
                return false
            }
        }
        return true
    }

    abstract fun buildUiState(data: DATA): RvDataListWithBottomLayout

    fun applyData(data: DATA) {
        val result = buildUiState(data)
        this.items.value = result.rvData
        this.footerItems.value = result.bottomLayoutData
        // Runs after buildUiState so the check sees the field values that buildUiState just
        // stored.
        this.submitEnabled.value = isFormValid()
        showErrorOverlay()
        // Cleared on every rebuild, so any earlier field error is dropped.
        selectedField.value = null
    }

    override fun onFieldChanged(formKey: String, data: SnippetFormFieldData?) {
        // A null update is ignored: nothing is stored and validity is not recomputed.
        data?.let {
            formFieldValues[formKey] = data
            this.submitEnabled.value = isFormValid()
            selectField(FormFieldValidator.validate(it))
        }
    }

    override fun onFocusChanged(formKey: String?, hasFocus: Boolean) {
    }

    override fun onActionClick(data: ButtonActionData?) {

    }

    fun selectField(formFieldError: FormFieldError) {
        // Posts only when the error differs from the current one by equals, so observers are not
        // notified again for the same error.
        if (selectedField.value == null || formFieldError != selectedField.value) {
            selectedField.value = formFieldError
        }
    }

    abstract val events: LiveData<EventKey?>

    abstract fun retry()
}
