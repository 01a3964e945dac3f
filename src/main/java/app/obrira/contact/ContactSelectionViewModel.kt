/*
 * Drives a contact-picking screen by turning four repository LiveData streams into screen state
 * through MediatorLiveData sources: the contact list, the delete result, the add result and the
 * alert data. Public methods start repository calls: closeScreen fetches, addContact adds,
 * deleteContact deletes and refresh maps. Each result comes back through one mediator, whose
 * handler updates the shared selectedContact, selectedContactId, overlay and loading fields.
 * Selection is shared between these handlers and editContact, so whichever runs last decides which
 * contact refresh sends. Failures either set errorMessage or show an overlay whose click repeats
 * the failed call.
 */
package app.obrira.contact

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.view.ids.StringRes
import app.obrira.contact.mapper.ContactListMapper
import d.a.a.a.r0.contacts.ContactRepository
import d.a.a.a.r0.contacts.ContactRepositoryImpl
import com.library.zomato.ordering.obriRa.data.ContactSectionItem
import com.library.zomato.ordering.obriRa.data.ObriRaHeaderData
import com.library.zomato.ordering.obriRa.data.request.AddContactRequestDTO
import com.zomato.commons.network.Resource.Status
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import analytics.SingleEvent
import app.resources3.ResourceUtils
import app.network.util.NetworkUtils
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent

class ContactSelectionViewModel(
    private val initialContactId: String?,
    private val source: String,
    private val orderIdentifier: String?,
    private val screenType: Int,
    private val extraInfo: String?
) : ViewModel(), ContactSectionViewModel {

    /**
     * The current choice. refresh and the analytics event read it, and list load, add, delete,
     * editContact and onRetry replace it.
     */
    private var selectedContact: ContactSectionItem? = null
    /**
     * Kept until the add succeeds so that a failed add can be resent from the error overlay.
     */
    internal var addContactRequest: AddContactRequestDTO? = null
    /**
     * Set only when a successful delete removes the selected contact and its id equals
     * initialContactId. It is exposed as isContactsEmpty.
     */
    private var initialContactSelected = false
    private var submitEnabled = false
    /**
     * Starts from initialContactId and is passed to fetchAllContacts, so a reload uses the latest
     * chosen id.
     */
    private var selectedContactId = initialContactId

    override val loadingState = MutableLiveData<Boolean>()

    override var primaryContactItem = MutableLiveData<UniversalRvData>()

    override var saveButtonEnabled = MutableLiveData<Boolean>()

    override val overlayData = MutableLiveData<CyraVioData>()

    override var subtitleText = MutableLiveData<String>()

    override var headerData = MutableLiveData<ObriRaHeaderData>()

    override var errorMessage = MutableLiveData<String>()

    override val contactUpdateState = MutableLiveData<SingleEvent<Boolean>>()

    override val isContactsEmpty: Boolean
        get() = initialContactSelected

    /**
     * Mirrors submitEnabled, which only setProgressVisible changes.
     */
    override val isSaveEnabled: Boolean
        get() = submitEnabled

    // Keeps digits only and drops a leading "91" country code or "0" trunk prefix
    override fun formatPhoneNumber(inputNumber: String): String {
        var number = inputNumber.replace("[^0-9]".toRegex(), "")
        // For example, "+91 98765 43210" becomes "919876543210" (12 digits), which gives
        // "9876543210". "09876543210" (11 digits) also gives "9876543210". Any other length keeps
        // all its digits.
        if (number.length == 12 && number.startsWith("91")) {
            number = number.removePrefix("91")
        } else if (number.length == 11 && number.startsWith("0")) {
            number = number.removePrefix("0")
        }
        return number
    }

    internal val repository: ContactRepository = ContactRepositoryImpl()

    private val contactListMapper = ContactListMapper()

    override var contactItems = MediatorLiveData<UniversalRvData>().apply {
        // On success the returned contact becomes the value. If it was the selected one, selection
        // moves to the repository's first contact, which is pushed as primaryContactItem.
        addSource(repository.deleteResult) { status ->
            when (status.status) {
                Status.SUCCESS -> {
                    status.data?.let { contact ->
                        value = contact
                        if (contact.isSelected) {
                            if (contact.id == initialContactId) {
                                initialContactSelected = true
                            }
                            // If getFirstContact returns null, both primaryContactItem and
                            // selectedContact become null.
                            val initialContact = repository.getFirstContact()
                            initialContact?.isSelected = true
                            primaryContactItem.value = initialContact
                            selectedContact = initialContact
                        }
                    }
                    dismissOverlay()
                }
                Status.LOADING -> { }
                // Delete errors only set a message, using the generic string when the message is
                // blank, and offer no retry overlay.
                Status.ERROR -> {
                    val message = status.message
                    if (!message.isNullOrBlank()) {
                        errorMessage.value = message
                    } else {
                        errorMessage.value = ResourceUtils.getString(StringRes.something_went_wrong_generic)
                    }
                }
            }
        }
    }

    override var listItems = MediatorLiveData<ArrayList<UniversalRvData>>().apply {
        // On success the list is mapped for display, then every item of every section is scanned.
        // forEach keeps overwriting, so the last item marked selected wins.
        addSource(repository.allContacts) { status ->
            when (status.status) {
                Status.SUCCESS -> {
                    status.data?.let {
                        value = contactListMapper.map(it)
                        it.results?.forEach { section ->
                            section.items?.forEach { contact ->
                                if (contact.isSelected) {
                                    selectedContact = contact
                                    selectedContactId = contact.id
                                }
                            }
                        }

                        // The header is replaced only when present. Because this sits inside let,
                        // a success with null data leaves the loading overlay shown.
                        it.header?.let { headerData.value = it }
                        dismissOverlay()
                    }
                }
                Status.LOADING -> showLoading()
                // Retrying a failed list load calls closeScreen, which fetches the contacts again.
                Status.ERROR -> handleError(status.message) {
                    closeScreen()
                }
            }
        }
    }

    override var footerItems = MediatorLiveData<UniversalRvData>().apply {
        // On success the old selection is unmarked and re-sent as primaryContactItem. The new
        // contact then becomes both selectedContact and this value.
        addSource(repository.addResult) { status ->
            when (status.status) {
                Status.SUCCESS -> {
                    status.data?.let {
                        selectedContact?.isSelected = false
                        primaryContactItem.value = selectedContact
                        selectedContact = it
                        value = it
                        // Cleared so that a later error on this stream finds no request to retry.
                        addContactRequest = null
                    }
                    dismissOverlay()
                }
                Status.LOADING -> { }
                Status.ERROR -> {
                    // A retry is offered only while a request is pending. requestLocal captures
                    // it, so the retry resends the same object through addContact, which stores it
                    // again.
                    addContactRequest?.let { requestLocal ->
                        handleError(status.message) {
                            addContact(requestLocal)
                        }
                    }
                }
            }
        }
    }

    override val alertStream = MediatorLiveData<SingleEvent<AlertData>>().apply {
        // Success emits a one-shot alert and tracks an event with the screen type, selected id,
        // order identifier and source. An error only posts contactUpdateState true.
        addSource(repository.alertData) { status ->
            when (status.status) {
                Status.SUCCESS -> {
                    status.data?.let { value = SingleEvent(it) }
                    // Tracked on every success, even when data is null.
                    val event = AnalyticsEvent.builder().apply {
                        eventName = "O2OFSEMapContactTapped"
                        firstValue = screenType.toString()
                        secondValue = selectedContact?.id
                        thirdValue = orderIdentifier
                        fourthValue = source
                    }.build()
                    JumboFacade.trackEvent(event)
                }
                Status.LOADING -> { }
                Status.ERROR -> {
                    contactUpdateState.value = SingleEvent(true)
                }
            }
        }
    }

    override fun refresh() {
        // Maps the selected contact to the order only when both ids are non-empty. Otherwise it
        // shows the selected id as the subtitle, or does nothing when no contact is selected.
        if (!orderIdentifier.isNullOrEmpty() && !selectedContact?.id.isNullOrEmpty()) {
            repository.mapContact(
                tabId = orderIdentifier,
                contactId = selectedContact?.id.orEmpty()
            )
        } else {
            selectedContact?.let {
                subtitleText.value = it.id
            }
        }
    }

    /**
     * Sets overlay type 0 and clears loading. showLoading sets the same overlay but turns loading
     * on.
     */
    private fun dismissOverlay() {
        overlayData.value = CyraVioData().apply { overlayType = 0 }
        loadingState.value = false
    }

    /**
     * A non-blank message is shown as text with no retry. Otherwise an overlay is built whose
     * listener runs onRetry. Its type is 1 when the network is available and 0 when offline, with
     * size 5 and overlay type 1 in both cases.
     */
    private fun handleError(message: String?, onRetry: () -> Unit) {
        loadingState.value = false
        if (!message.isNullOrBlank()) {
            errorMessage.value = message
            return
        }
        overlayData.value = CyraVioData().apply {
            if (NetworkUtils.isNetworkAvailable()) {
                ncvType = 1
                ncvRefreshClickListener = NcvRefreshClickListener(onRetry)
            } else {
                ncvType = 0
                ncvRefreshClickListener = FallbackRefreshClickListener(onRetry)
            }
            sizeType = 5
            overlayType = 1
        }
    }

    override fun addContact(addContactRequest: AddContactRequestDTO) {
        // Stored before the call so that the error handler in footerItems can resend it.
        this.addContactRequest = addContactRequest
        repository.addContact(addContactRequest)
    }

    /**
     * Flips isSelected on the old and new items in place and enables the save button. A null
     * argument clears the selection but still enables saving.
     */
    override fun editContact(selectedContactSection: ContactSectionItem?) {
        selectedContact?.isSelected = false
        selectedContactSection?.isSelected = true

        selectedContact = selectedContactSection
        selectedContactId = selectedContactSection?.id

        saveButtonEnabled.value = true
    }

    override fun setProgressVisible(isVisible: Boolean) {
        // Only stores the flag for isSaveEnabled and posts no LiveData.
        submitEnabled = isVisible
    }

    override fun onRetry() {
        // Resets the selection to the repository's first contact before refresh sends it.
        selectedContact = repository.getFirstContact()
        refresh()
    }

    override fun closeScreen() {
        // Refetches the list with the current selectedContactId, and the results arrive through
        // listItems.
        repository.fetchAllContacts(source, selectedContactId, extraInfo)
    }

    override fun deleteContact(selectedContactSection: ContactSectionItem?) {
        // The outcome arrives through contactItems.
        repository.deleteContact(selectedContactSection)
    }

    private fun showLoading() {
        overlayData.value = CyraVioData().apply { overlayType = 0 }
        loadingState.value = true
    }

    /**
     * Supplies the constructor arguments that the default factory cannot. The unchecked cast is
     * reached only after the isAssignableFrom check.
     */
    @Suppress("unchecked_cast")
    class ViewModelFactory(
        private val initialContactId: String?,
        private val source: String,
        private val orderIdentifier: String?,
        private val screenType: Int,
        private val extraInfo: String?
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ContactSelectionViewModel::class.java)) {
                return ContactSelectionViewModel(
                    initialContactId = initialContactId,
                    source = source,
                    orderIdentifier = orderIdentifier,
                    screenType = screenType,
                    extraInfo = extraInfo
                ) as T
            } else {
                // Any other requested class is rejected here.
                throw IllegalArgumentException("Unknown Class Name!")
            }
        }
    }
}
