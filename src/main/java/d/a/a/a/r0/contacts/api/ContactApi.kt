/*
 * Declares the Retrofit endpoints for listing, adding and deleting phonebook contacts and for
 * mapping a contact to a tab. Each one returns a Call that the caller enqueues.
 */
package d.a.a.a.r0.contacts.api

import com.library.zomato.ordering.crystalrevolution.data.InstructionCommonResponse
import com.library.zomato.ordering.obriRa.data.AllContactDetailsWrapper
import com.library.zomato.ordering.obriRa.data.ContactSectionItemWrapper
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so contactId and postbackParams
     * can be omitted.
     */
    @GET("user/phonebook/get_all_contacts")
    fun getAllContacts(@Query("source") source: String, @Query("contact_id") contactId: String?, @Query("postback_params") postbackParams: String?): Call<AllContactDetailsWrapper>

    /**
     * The contacts go as one form field holding a JSON array string built by the caller, not as a
     * JSON body.
     */
    @POST("user/phonebook/add_contacts")
    @FormUrlEncoded
    fun addContacts(@Field("contact_details") contactSectionItem: String): Call<ContactSectionItemWrapper>

    /**
     * contact_ids is likewise a single form field containing a JSON array of id strings.
     */
    @POST("user/phonebook/delete_contacts")
    @FormUrlEncoded
    fun deleteContacts(@Field("contact_ids") contactIdList: String): Call<Any>

    @POST("order/map_contact")
    @FormUrlEncoded
    fun mapContact(@Field("contact_id") contactId: String, @Field("tab_id") tabId: String): Call<InstructionCommonResponse>

    companion object
}
