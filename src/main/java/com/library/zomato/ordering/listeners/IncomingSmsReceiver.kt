/*
 * Receives SMS retriever results and turns them into values on a shared LiveData: the message text
 * on success and an error on timeout. A successful, non-null message is also rebroadcast locally
 * so in-app listeners can read it from the "verification_message" extra.
 */
package com.library.zomato.ordering.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import d.b.b.b.phone.listeners.ProviderUpdater
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zomato.commons.network.Resource

class IncomingSmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

            // A missing status, or any status code other than success and timeout, is ignored and
            // posts nothing.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                    // A missing message is still posted as a success with an empty string, but the
                    // return below then skips the local broadcast.
                    ProviderUpdater.resultLiveData.postValue(Resource.success(message ?: ""))
                    message ?: return
                    context?.let {
                        val localIntent = Intent("sms-phone-verification-message").apply {
                            putExtra("verification_message", message)

                        }
                        LocalBroadcastManager.getInstance(it).sendBroadcast(localIntent)
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    ProviderUpdater.resultLiveData.postValue(Resource.error("time out"))
                }
            }
        }
    }
}
