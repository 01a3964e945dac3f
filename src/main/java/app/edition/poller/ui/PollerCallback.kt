/*
 * Turns poller callbacks into Resources on the holder's LiveData. A response whose status is
 * "success" becomes a success. Any other response, or null, becomes an error carrying its message.
 * A failure becomes an error with no message.
 */
package app.edition.poller.ui

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller

class PollerCallback(private val holder: PollingHolder) : LifecycleAwarePoller.Callback<Any> {

    override fun onSuccess(response: Any?) {
        val successBody = response as PollResponse?
        if (successBody?.status == "success")
            holder.pollResultLiveData.postValue(Resource.success(successBody))
        else
            holder.pollResultLiveData.postValue(Resource.error(successBody?.message))
    }

    override fun onFailure(error: Exception?) {
        holder.pollResultLiveData.postValue(Resource.error())
    }
}
