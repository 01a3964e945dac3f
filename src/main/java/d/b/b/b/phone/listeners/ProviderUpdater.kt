package d.b.b.b.phone.listeners

import android.content.Context
import b3.p.r
import com.zomato.commons.network.Resource
import d.k.b.f.j.c.g
import d.k.b.f.j.c.i
import d.k.b.f.r.e
import d.k.b.f.r.f
import d.k.b.f.r.j

object ProviderUpdater {

    val resultLiveData = r<Resource<String>>()

    interface Callback {
        fun onSuccess()
        fun onFailure(e: Exception)
    }

    fun installProvider(context: Context?, callback: Callback?) {

        // A null context never starts the task; the callback fails at once instead.
        if (context != null) {

            val task = g(context).e(1, i())
            // Listeners are attached after the task is created; a task that has already finished
            // still notifies listeners added later.
            task.e(j.a, ProviderSuccessListener(callback))
            task.c(j.a, ProviderFailureListener(callback))

        } else {
            callback?.onFailure(Exception("context is null"))
        }
    }

    /**
     * Both listeners tolerate a null callback and then do nothing.
     */
    class ProviderFailureListener(val callback: Callback?) : e {
        override fun b(exception: Exception) {
            callback?.onFailure(exception)
        }
    }

    class ProviderSuccessListener(val callback: Callback?) : f<Void> {
        override fun onSuccess(result: Void?) {
            callback?.onSuccess()
        }
    }

}
