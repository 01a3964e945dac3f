/*
 * Declares how a contact-support message is sent, with the server's reply or the failure delivered
 * through a callback.
 */
package app.support.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse

interface ContactSupportRepository {
    fun submitContactSupport(name: String?, email: String?, message: String?, callback: Callback<in DataMessageResponse>)
}
