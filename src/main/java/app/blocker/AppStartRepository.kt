package app.blocker

import app.lib.ui.kit.common.request.BaseRequest
import com.application.zomato.appblocker.AppStartResponse
import retrofit2.Call

/**
 * Holds app start state; setters are internal so only this module updates it.
 */
class AppStartRepository : BaseRequest<BaseRequest.Listener>() {

    var appStartResponse: AppStartResponse? = null
        internal set
    var isResponseReceived : Boolean = false
        internal set
    var call: Call<AppStartResponse>? = null
        internal set

    /** The one that shows the outcome of the start call; AppBlockerLifecycle sets it on resume. */
    var view: View? = null

    /**
     * Null until a successful response arrives with a blocker section.
     */
    val appBlockerConfig: AppBlockerConfig?
        get() = appStartResponse?.appBlockerApiResponse

    /**
     * The outcome of the start call: loading when it is sent, then the data (kept in
     * appStartResponse) or a failure.
     */
    interface View {
        fun onLoading()

        fun onSuccess()

        fun onFailure()

        fun onDataLoaded()
    }
}
