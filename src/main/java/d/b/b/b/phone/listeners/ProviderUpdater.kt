/*
 * Starts the Play services SMS Retriever for a context and reports through an optional Callback
 * whether it started, with both listeners running on the main thread. A null context fails at once
 * with an exception, and no task is started.
 */
package d.b.b.b.phone.listeners

import android.content.Context
import androidx.lifecycle.MutableLiveData as r
import com.zomato.commons.network.Resource
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener as e
import com.google.android.gms.tasks.OnSuccessListener as f
import com.google.android.gms.tasks.TaskExecutors as j

object ProviderUpdater {

    val resultLiveData = r<Resource<String>>()

    interface Callback {
        fun onSuccess()
        fun onFailure(e: Exception)
    }

    fun installProvider(context: Context?, callback: Callback?) {

        if (context != null) {

            // Success of this task means the retriever began listening, not that a message has
            // arrived.
            val task = SmsRetriever.getClient(context).startSmsRetriever()
            task.addOnSuccessListener(j.MAIN_THREAD, ProviderSuccessListener(callback))
            task.addOnFailureListener(j.MAIN_THREAD, ProviderFailureListener(callback))

        } else {
            callback?.onFailure(Exception("context is null"))
        }
    }

    /**
     * Both listeners keep the nullable callback, so a null callback turns the result into a no-op.
     */
    class ProviderFailureListener(val callback: Callback?) : e {
        override fun onFailure(exception: Exception) {
            callback?.onFailure(exception)
        }
    }

    class ProviderSuccessListener(val callback: Callback?) : f<Void> {
        override fun onSuccess(result: Void?) {
            callback?.onSuccess()
        }
    }

}
