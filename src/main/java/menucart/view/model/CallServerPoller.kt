/*
 * Polls the order API's call-server action on a repeating schedule run by LifecycleAwarePoller.
 * Each round asks the communicator for form fields, posts them, reports the body back through
 * onPollResult, and then waits the configured or default number of seconds. shouldContinuePolling
 * always answers true, so this class never ends polling by itself.
 */
package menucart.view.model

import app.menucart.customisation.MenuCartState
import app.network.call.ApiClients
import app.order.actions.OrderApi
import app.utils.ZUtil
import com.library.zomato.ordering.menucart.models.CallServerData
import com.library.zomato.ordering.polling.PollDataConfig
import com.zomato.commons.polling.LifecycleAwarePoller

class CallServerPoller(
    repo: MenuCartState,
    private val communicator: PollCommunicator,
    private val pollConfig: PollDataConfig,
    private val defaultDelaySeconds: Long
) : LifecycleAwarePoller<CallServerData>() {

    /**
     * Built once per poller and reused on every round.
     */
    private val repository = ApiClients.create(OrderApi::class.java)

    /**
     * Returns whatever body() yields, which can be null. Nothing here catches an exception thrown
     * by execute().
     */
    override suspend fun doWork(): CallServerData? {
        val res = repository
            .callServerAction(ZUtil.getFormBuilderFromMap(communicator.getRequestMap()).build())
            .execute()

        return res.body()
    }

    override fun nextIntervalDelayInMillis(currentValue: CallServerData?): Long {
        // For example, pollDelayInSeconds of 5 gives 5000 ms, and when it is null a
        // defaultDelaySeconds of 10 gives 10000 ms. The polled value never changes the delay.
        return (pollConfig.pollDelayInSeconds ?: defaultDelaySeconds) * 1000
    }


    /**
     * Reports every result to the communicator, including a null result, before returning.
     */
    override fun shouldContinuePolling(currentValue: CallServerData?): Boolean {
        communicator.onPollResult(currentValue)
        return true
    }

    interface PollCommunicator {
        fun onPollResult(result: CallServerData?)
        fun getRequestMap(): Map<String, String>
    }
}
