/*
 * Implements the contact repository over Retrofit calls built by ApiClients. Each request method
 * enqueues one asynchronous call and publishes its outcome by assigning a Resource to a private
 * MutableLiveData, which the overridden properties hand out directly. Callers therefore observe
 * allContacts, addResult, deleteResult or alertData and then trigger the matching method. Only
 * fetchAllContacts posts a loading state first. getFirstContact reads the cached value of
 * allContacts, so it depends on an earlier successful fetch.
 */
package d.a.a.a.r0.contacts

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiCallback
import app.network.call.ApiClients
import d.a.a.a.r0.contacts.api.ContactApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.crystalrevolution.data.InstructionCommonResponse
import com.library.zomato.ordering.obriRa.data.AllContactDetails
import com.library.zomato.ordering.obriRa.data.AllContactDetailsWrapper
import com.library.zomato.ordering.obriRa.data.ContactSectionItem
import com.library.zomato.ordering.obriRa.data.ContactSectionItemWrapper
import com.library.zomato.ordering.obriRa.data.request.AddContactRequestDTO
import com.zomato.commons.network.Resource
import com.zomato.library.garsario.model.AlertData
import retrofit2.Call
import retrofit2.Response

class ContactRepositoryImpl : ContactRepository {

    /**
     * Created once per repository instance, and every request below goes through it.
     */
    val api: ContactApi = ApiClients.create(ContactApi::class.java)

    /**
     * Results are written with setValue, which LiveData only allows on the main thread, so the
     * callbacks below must be delivered there.
     */
    private val allContactsData = MutableLiveData<Resource<AllContactDetails>>()
    private val addContactResult = MutableLiveData<Resource<ContactSectionItem>>()
    private val deleteContactResult = MutableLiveData<Resource<ContactSectionItem>>()
    private val alertDataResult = MutableLiveData<Resource<AlertData>>()

    override val allContacts: MutableLiveData<Resource<AllContactDetails>>
        get() = allContactsData
    override val addResult: MutableLiveData<Resource<ContactSectionItem>>
        get() = addContactResult

    /**
     * Takes the first item of the first result section of the last published value. It returns
     * null when nothing has been published or when any level on the path is null or empty.
     */
    override fun getFirstContact(): ContactSectionItem? {
        return allContactsData.value?.data?.results?.getOrNull(0)?.items?.getOrNull(0)
    }

    override val deleteResult: MutableLiveData<Resource<ContactSectionItem>>
        get() = deleteContactResult
    override val alertData: MutableLiveData<Resource<AlertData>>
        get() = alertDataResult

    override fun fetchAllContacts(source: String, contactId: String?, postbackParams: String?) {
        // Set synchronously before enqueueing, so observers see loading before either callback can
        // run.
        allContactsData.value = Resource.loading()
        api.getAllContacts(source, contactId, postbackParams).enqueue(object : ApiCallback<AllContactDetailsWrapper>() {
            override fun onFailureImpl(call: Call<AllContactDetailsWrapper>, t: Throwable) {
                allContactsData.value = Resource.error()
            }

            override fun onResponseImpl(call: Call<AllContactDetailsWrapper>, response: Response<AllContactDetailsWrapper>) {
                // A response without a body or without allContactDetails posts nothing, which
                // leaves observers on loading.
                response.body()?.allContactDetails?.let { allContactsData.value = Resource.success(it) }
            }
        })
    }

    override fun addContact(contactSectionItem: AddContactRequestDTO?) {
        // The server field takes a JSON array, so the single DTO is wrapped in a one-element list
        // before Gson serializes it.
        val contactArray = ArrayList<AddContactRequestDTO?>()
        contactArray.add(contactSectionItem)
        api.addContacts(
                Gson().toJson(contactArray, object : TypeToken<ArrayList<AddContactRequestDTO?>?>() {}.type))
                .enqueue(object : ApiCallback<ContactSectionItemWrapper>() {
                    override fun onFailureImpl(call: Call<ContactSectionItemWrapper>, t: Throwable) {
                        addContactResult.value = Resource.error()
                    }

                    override fun onResponseImpl(call: Call<ContactSectionItemWrapper>, response: Response<ContactSectionItemWrapper>) {
                        // A failure flag posts an error only when it comes with a non-blank
                        // message. If isSuccess is false with a blank message, the call still
                        // posts success when an item is present. A null body, or no item in the
                        // else branch, posts nothing.
                        response.body()?.let { if (it.isSuccess == false && it.message?.isNotBlank() == true) {
                            addContactResult.value = Resource.error(response.body()?.message)
                        } else {
                            it.contactSectionItem?.let { item ->
                                addContactResult.value = Resource.success(item)
                            }
                        }}
                    }
                })
    }

    override fun deleteContact(contactSectionItem: ContactSectionItem?) {
        val contactId = contactSectionItem?.id
        // When the item or its id is null, no request is sent and deleteResult keeps its previous
        // value.
        if (contactSectionItem != null && contactId != null) {
            val contactArray = ArrayList<String>()
            contactArray.add(contactId)
            api.deleteContacts(
                    Gson().toJson(contactArray, object : TypeToken<ArrayList<String?>?>() {}.type))
                    .enqueue(object : ApiCallback<Any>() {
                        override fun onFailureImpl(call: Call<Any>, t: Throwable) {
                            deleteContactResult.value = Resource.error()
                        }

                        override fun onResponseImpl(call: Call<Any>, response: Response<Any>) {
                            // Whatever body arrives here, success is posted with the item that was
                            // passed in rather than with data from the response.
                            deleteContactResult.value = Resource.success(contactSectionItem)
                        }
                    })
        }
    }

    override fun mapContact(tabId: String, contactId: String) {
        // The API takes contactId before tabId, the reverse of this method's parameter order.
        api.mapContact(contactId, tabId).enqueue(object : ApiCallback<InstructionCommonResponse>() {
            override fun onFailureImpl(call: Call<InstructionCommonResponse>, t: Throwable) {
                alertDataResult.value = Resource.error()
            }

            override fun onResponseImpl(call: Call<InstructionCommonResponse>, response: Response<InstructionCommonResponse>) {
                // The flag turns a missing body, instructionResponse or alertData into an error,
                // so every response posts exactly one value.
                var isError = true
                response.body()?.instructionResponse?.alertData?.let {
                    alertDataResult.value = Resource.success(it)
                    isError = false
                }
                if (isError)
                    alertDataResult.value = Resource.error()
            }
        })
    }
}
