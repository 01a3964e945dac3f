/*
 * Backs a contact support form. Two TextWatchers copy the subject and message fields into the view
 * model and recompute whether submitting is allowed. What submitting requires depends on whether
 * the optional subject field is shown, which follows from selectedText and the topic's faqType.
 * From init until onCleared the view model observes ContactRepository's result LiveData, turning
 * loading, error and success states into overlay calls and one-shot events, and it formats the
 * issue text and device details as plain multi-line strings.
 */
package app.support.faq.contact

import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.collapse.overlay.OverlayViewModel
import analytics.SingleLiveEvent
import app.resources3.SharedPrefs
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.Resource.Status

class ContactFormViewModel(
        private val supportData: SupportData?,
        private var selectedText: String? = null,
        private val repository: ContactRepository
) : OverlayViewModel(), Observer<Any?> {

    private var subject: String? = null
    private var message: String? = null

    val submitEnabled = MutableLiveData<Boolean>()
    val successMessage = SingleLiveEvent<String>()
    val submittedEvent = SingleLiveEvent<Void>()

    /**
     * Only afterTextChanged matters: the field's final text is stored and the submit state is
     * recomputed on every edit.
     */
    private val subjectWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            subject = editable?.toString()
            updateSubmitState()
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    private val messageWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            message = editable?.toString()
            updateSubmitState()
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    val subCategoryTitle = supportData?.question
    val categoryTitle = supportData?.answer

    /**
     * Submit starts disabled until a watcher reports text. observeForever has no lifecycle owner,
     * so the observer must be removed in onCleared, or the repository keeps calling this view
     * model after it is gone.
     */
    init {
        submitEnabled.value = false
        repository.resultLiveData.observeForever(this)
    }

    fun getSubjectWatcher() = subjectWatcher

    fun getMessageWatcher() = messageWatcher

    /**
     * With the subject field hidden, only a message is required; when it is shown, both must be
     * non-empty. For example, subject "" and message "hi" with a visible subject field leave
     * submit disabled.
     */
    fun updateSubmitState() {
        val optionalField = getOptionalFieldVisibility()
        if(optionalField == View.GONE){
            submitEnabled.value = !TextUtils.isEmpty(message)
        }
        else{
            submitEnabled.value = !(TextUtils.isEmpty(subject) || TextUtils.isEmpty(message))

        }
    }

    /**
     * A null supportData or message is rendered by the string templates as the text null.
     */
    fun buildIssueDescription(): String {
        return "Category : ${supportData?.category}\n" +
                "Sub-Category : ${supportData?.question}\n" +
                "Message : $message"
    }

    fun buildDeviceInfo(): String {
        val version = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val deviceId = SharedPrefs.getAppId()

        return StringBuilder().append("Mobile version : ")
                .append(version)
                .append("\n")
                .append("Platform : ")
                .append("android")
                .append("\n")
                .append("Model : ")
                .append(manufacturer)
                .append(' ')
                .append(model)
                .append("\n")
                .append("Device Id : ")
                .append(deviceId)
                .append("\n")
                .append("App version : ")
                .append("3.2.7")
                .toString()
    }

    /**
     * Any non-empty selectedText hides the subject field; otherwise it is shown only for faqType
     * "Issue".
     */
    fun getOptionalFieldVisibility(): Int {
        return when {
            !selectedText.isNullOrEmpty() -> View.GONE
            supportData?.faqType == "Issue" -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The cast of whatever the repository posts is unchecked. A null value matches no branch and
     * changes nothing, and on success submittedEvent fires with no payload.
     */
    override fun onChanged(value: Any?) {
        val result = value as Resource<DataMessageResponse>?

        when {
            result?.status == Status.SUCCESS -> {
                showErrorOverlay()
                successMessage.value = result.data?.data?.message
                submittedEvent.value = null
            }
            result?.status == Status.ERROR -> showNetworkError()
            result?.status == Status.LOADING -> showProgress()
        }
    }

    override fun onCleared() {
        repository.resultLiveData.removeObserver(this)
        super.onCleared()
    }


    class ContactFormFactory(
            private val supportData: SupportData?,
            private var selectedText: String? = null,
            private val repository: ContactRepository
    ): ViewModelProvider.Factory{
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ContactFormViewModel(supportData, selectedText, repository) as T
        }
    }
}
