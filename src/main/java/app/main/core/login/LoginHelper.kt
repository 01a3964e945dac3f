package app.main.core.login

import app.login.auth.LoginRepository
import com.application.zomato.login.ZomatoActivity

/**
 * Login helpers of the phone login screen.
 */
class LoginHelper {

    /**
     * A login listener that belongs to the login screen: the OTP request's callback reports errors
     * through it and starts the OTP verification screen from its host activity.
     */
    interface LoginErrorListener : LoginRepository.LoginListener {
        val hostActivity: ZomatoActivity
    }
}
