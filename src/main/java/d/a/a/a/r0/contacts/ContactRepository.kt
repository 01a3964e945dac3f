/*
 * Declares a contacts data source that exposes four LiveData holders of Resource values alongside
 * request methods. Every method except getFirstContact returns nothing, so callers learn each
 * outcome by observing the matching property before making the call.
 */
package d.a.a.a.r0.contacts

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.obriRa.data.AllContactDetails
import com.library.zomato.ordering.obriRa.data.ContactSectionItem
import com.library.zomato.ordering.obriRa.data.request.AddContactRequestDTO
import com.zomato.commons.network.Resource
import com.zomato.library.garsario.model.AlertData

interface ContactRepository {
    val allContacts: MutableLiveData<Resource<AllContactDetails>>
    val addResult: MutableLiveData<Resource<ContactSectionItem>>
    val deleteResult: MutableLiveData<Resource<ContactSectionItem>>
    val alertData: MutableLiveData<Resource<AlertData>>

    fun fetchAllContacts(source: String, contactId: String?, postbackParams: String?)
    fun getFirstContact(): ContactSectionItem?
    fun addContact(contactSectionItem: AddContactRequestDTO?)
    fun deleteContact(contactSectionItem: ContactSectionItem?)
    fun mapContact(tabId: String, contactId: String)
}
