/*
 * Handles the login-settings reply during splash. A successful response with a body records the
 * time since the splash started. It stores the allowed-logins map as JSON in shared preferences
 * when that map is present, then launches the main screen. An unsuccessful response, a missing
 * body or a transport failure goes to the listener's onError instead.
 */
package app.login.auth

import app.callback3.AnalyticsJsonHelper
import app.network.call.ApiCallback
import app.resources3.SharedPrefs
import auth.otp.LoginSettings
import app.listeners.SplashConfigErrorListener
import app.tracking2.TrackingHelper
import com.application.zomato.activities.Splash
import retrofit2.Call as d_2
import retrofit2.Response as z

/**
 * The listener must also be a SplashConfigErrorListener, or the unchecked casts throw. With a null
 * listener every branch does nothing.
 */
class LoginConfigCallback(private val activity: LoginRepository.SimpleLoginListener?) : ApiCallback<LoginSettings>() {

    override fun onResponseImpl(call: d_2<LoginSettings>?, response: z<LoginSettings>) {
        val settings = response.body()
        if (response.isSuccessful && settings != null) {
            (activity as SplashConfigErrorListener?)?.let {
                val allowedLoginsMap = settings.allowedLogins
                // The elapsed time is now minus the splash start, sent as a string: a start of
                // 1200 and a now of 1500 send "300".
                TrackingHelper.trackSimple(
                    "LoginConfigAPISuccess",
                    java.lang.Long.toString(System.currentTimeMillis() - it.splash.startTimeMillis)
                )
                // When allowedLogins is null the stored preference is left untouched, but the main
                // screen still launches.
                if (allowedLoginsMap != null) {
                    SharedPrefs.putString("allowed_logins", AnalyticsJsonHelper.toJson(allowedLoginsMap))
                }
                Splash.launchMainScreen(it.splash)
            }
        } else {
            (activity as SplashConfigErrorListener?)?.onError(null, response.raw().toString())
        }
    }

    override fun onFailureImpl(call: d_2<LoginSettings>?, t: Throwable?) {
        (activity as SplashConfigErrorListener?)?.onError(null, t?.message)
    }
}
