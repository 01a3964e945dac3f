/*
 * Declares what a contacts screen's view model exposes: observable state as LiveData, two plain
 * Boolean flags, and the actions a view calls to add, edit, delete, refresh, retry or close.
 * Properties typed with the r alias are MutableLiveData, so any holder of this interface can write
 * them, while those typed with p are read-only LiveData.
 */
package app.obrira.contact

import analytics.SingleEvent
import androidx.lifecycle.LiveData as p
import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.obriRa.data.ContactSectionItem
import com.library.zomato.ordering.obriRa.data.ObriRaHeaderData
import com.library.zomato.ordering.obriRa.data.request.AddContactRequestDTO
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface ContactSectionViewModel {
    val loadingState: r<Boolean>

    val alertStream: p<SingleEvent<AlertData>>

    val errorMessage: r<String>

    val headerData: r<ObriRaHeaderData>

    val contactItems: p<UniversalRvData>

    val footerItems: p<UniversalRvData>

    val listItems: p<ArrayList<UniversalRvData>>

    val contactUpdateState: r<SingleEvent<Boolean>>

    val saveButtonEnabled: r<Boolean>

    val primaryContactItem: r<UniversalRvData>

    val overlayData: r<CyraVioData>

    val subtitleText: r<String>

    /**
     * Plain value rather than LiveData, so it reflects state only at the moment it is read.
     */
    val isSaveEnabled: Boolean

    val isContactsEmpty: Boolean

    fun setProgressVisible(state: Boolean)

    fun onRetry()

    fun refresh()

    fun formatPhoneNumber(phoneNumber: String): String

    fun addContact(contact: AddContactRequestDTO)

    fun editContact(contact: ContactSectionItem?)

    fun deleteContact(contact: ContactSectionItem?)

    fun closeScreen()
}
