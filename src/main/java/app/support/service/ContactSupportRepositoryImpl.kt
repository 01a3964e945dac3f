/*
 * Sends a contact-support request through SupportApi and adapts the Retrofit result to the app's
 * Callback. The three values are wrapped in a ContactSupportRequestBody and the call is enqueued.
 * ContactSupportCallback then forwards an error to onFailure or the parsed reply to onSuccess.
 */
package app.support.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback
import com.library.tonguestun.faworderingsdk.support.api.models.ContactSupportRequestBody
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse

class ContactSupportRepositoryImpl(val supportService: SupportApi) : ContactSupportRepository {
    override fun submitContactSupport(
        name: String?,
        email: String?,
        message: String?,
        callback: Callback<in DataMessageResponse>
    ) {
        // enqueue returns at once and the callback fires later. All three values are passed
        // through unchecked, so any of them may be null.
        supportService.sendContactRequest(ContactSupportRequestBody(name, email, message)).enqueue(ContactSupportCallback(callback))
    }

    class ContactSupportCallback(private val callback: Callback<in DataMessageResponse>): RetrofitCallback<DataMessageResponse>() {
        override fun onError(throwable: Throwable) {
            callback.onFailure(throwable)
        }

        override fun onResponse(response: DataMessageResponse) = callback.onSuccess(response)
    }
}
