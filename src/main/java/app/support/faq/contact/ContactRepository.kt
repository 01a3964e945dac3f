/*
 * Submits a contact support message and publishes its progress through resultLiveData. Loading is
 * set before the call, then the callback posts either an error with the throwable's message or the
 * response as success. A result that is not a DataMessageResponse makes the cast throw.
 */
package app.support.faq.contact

import androidx.lifecycle.MutableLiveData
import app.support.service.ContactSupportRepository
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import com.zomato.commons.network.Resource
import app.callback3.Callback

class ContactRepository(val contactSupportHelper: ContactSupportRepository) {
    val resultLiveData = MutableLiveData<Resource<DataMessageResponse>>()

    fun submitMessage(subject: String?, message: String?, contactInfo: String?) {
        resultLiveData.value = Resource.loading()
        contactSupportHelper.submitContactSupport(subject, message, contactInfo, object : Callback<Any?>{
            override fun onFailure(e: Throwable?) {
                resultLiveData.value = Resource.error(e?.message)
            }

            override fun onSuccess(result: Any?) {
                val response = result as DataMessageResponse
                resultLiveData.value = Resource.success(response)
            }
        })
    }
}
