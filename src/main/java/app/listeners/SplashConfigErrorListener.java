/*
 * Config-failure listener for the splash screen: onStart does nothing, and onError logs a
 * LoginConfigAPIFailure event before going on to the main screen anyway.
 */
package app.listeners;

import com.application.zomato.activities.Splash;

import app.tracking2.TrackingHelper;
import app.login.auth.LoginRepository.SimpleLoginListener;

public class SplashConfigErrorListener implements SimpleLoginListener {

    public final Splash splash;

    public SplashConfigErrorListener(Splash splash) {
        this.splash = splash;
    }
    @Override
    public void onStart() {}

    @Override
    public void onError(String errorCode, String message) {
        // The label joins the message, then the code; e.g. "timeout" and "500" give "timeout,
        // 500".
        TrackingHelper.trackSimple("LoginConfigAPIFailure", message +
                ", " + errorCode);
        Splash.launchMainScreen(splash);
    }
}
