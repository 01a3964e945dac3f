/*
 * Drives one editable address field row. setItem loads an AddressField and its text. The bound
 * view's focus listener and text watcher then keep text, hasFocus and the hint, cleared, text and
 * error LiveData in step, and report each change to the ViewCallbacks passed in. Gaining focus
 * reports the current text, an edit reports the new and old text, and losing focus may post an
 * error.
 */
package address.viewmodel

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.order.address.v2.models.AddressField
import app.ui.adapter.AdapterItemViewModel
import app.view.ids.StringRes
import app.resources3.ResourceUtils
import app.utils.LanguageUtils

class AddressFieldViewModel(val interaction: AddressFieldViewModel.ViewCallbacks) : AdapterItemViewModel<AddressField>(), AddressFieldViewModel2 {
    /**
     * The hint shows only while the field is focused and its text is empty; e.g. focusing an empty
     * field sets hintEnabled true and reports (identifier, "") through onFieldTextChanged.
     */
    override val focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view: View?, focused: Boolean ->
        hasFocus = focused
        hintEnabled.value = focused && TextUtils.isEmpty(text)
        if (focused) {
            field?.let { f ->
                interaction.onFieldTextChanged(f.identifier, text)
            }
        } else {
            showError()
        }

    }
    var field: AddressField? = null
    override fun isHintEnabled(): Boolean {
        // A null field or an unset hintEnabled counts as enabled.
        return field?.hintEnabled?: true
    }
    var wasSelected: Boolean = false
    override fun getHint() = LanguageUtils.normalizeLanguage(field?.hint)
    var hasFocus = false
    var text = ""
    val errorText: MutableLiveData<String?> = MutableLiveData()
    val hintEnabled: MutableLiveData<Boolean?> = MutableLiveData()
    val cleared: MutableLiveData<Boolean?> = MutableLiveData()
    val textLiveData: MutableLiveData<CharSequence?> = MutableLiveData()
    override fun getCurrentText(): String {
        return text
    }

    override fun getTextHint(): String {
        return LanguageUtils.normalizeLanguage(field?.textHint)
    }

    override val textWatcher: TextWatcher = object: TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // The stored text is trimmed, but the hint and cleared flags below test the raw
            // editable, so typing "  " leaves text as "" while hiding the hint and setting cleared
            // to true.
            text = editable?.toString()?.trim()?: ""
            // The old value is the field model's text, which this watcher does not change.
            field?.let{ f ->
                interaction.onFieldTextEdited(f.identifier, text, f.text)
            }
            hintEnabled.value = hasFocus && TextUtils.isEmpty(editable?.toString())
            cleared.value = !(editable.isNullOrEmpty())
            textLiveData.value = editable?: ""
            wasSelected = false
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun onFocusRequested() {
        interaction.onFieldFocusChanged(LanguageUtils.normalizeLanguage(field?.identifier))
    }

    interface ViewCallbacks {
        fun setLocationFields(identifier: String, address: String?)
        fun onFieldTextEdited(field: String, newValue: String, oldValue: String)
        fun onFieldTextChanged(field: String, newValue: String)
        fun onFieldFocusChanged(field: String)
    }

    fun showError() {
        // Only fields with options get an error; a null errorMessage falls back to the
        // invalid-selection string, and wasSelected being true clears the error instead.
        if (field?.options != null) {
            errorText.value = if (wasSelected) null else field?.errorMessage ?: ResourceUtils.getString(StringRes.invalid_selection_please_select_again)
        }
    }

    override fun setItem(field: AddressField?) {
        this.field = field
        this.text = LanguageUtils.normalizeLanguage(field?.text)
        // notifyChange makes data binding re-read the getters for the new field.
        notifyChange()
    }
}
