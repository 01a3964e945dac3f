/*
 * Polls a check endpoint in rounds, where each response decides the retry count sent next, the
 * wait before the next round and whether polling goes on. Rounds share state only through
 * retryCount: nextIntervalDelayInMillis stores the response's value and doWork sends it.
 */
package form.basic.data

import app.network.call.ApiClients
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.library.edition.form.basic.models.EditionFormBasicPollerModel
import com.zomato.library.edition.form.basic.models.EditionFormBasicPollingRequest
import edition.deeplink.EditionApi
import java.util.concurrent.TimeUnit

class FormBasicPoller(var retryCount: Int?): LifecycleAwarePoller<Any>() {

    private val formApi = ApiClients.create(EditionApi::class.java)

    override suspend fun doWork(): Any? {
        // Retry count defaults to 3 until a poll response provides one
        val request = EditionFormBasicPollingRequest(retryCount ?: 3)
        return formApi.pollQdeCheck(request)
    }

    override fun nextIntervalDelayInMillis(result: Any?): Long? {
        val pollerModel = result as EditionFormBasicPollerModel?
        retryCount = pollerModel?.retryCount
        // The interval is in seconds, so 5 gives 5000 ms. A null result or interval gives 0, and a
        // null retryCount in the response makes the next request send 3.
        return TimeUnit.SECONDS.toMillis(pollerModel?.pollingInterval?.toLong() ?: 0)
    }

    override fun shouldContinuePolling(result: Any?): Boolean {
        // A null result or a null shouldPoll stops polling, and a non-null result of another type
        // makes this cast throw.
        val pollerModel = result as EditionFormBasicPollerModel?
        return pollerModel?.shouldPoll ?: false
    }
}
