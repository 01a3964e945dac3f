/*
 * Token listener for the splash screen that acts only on success, passing the access token to
 * OrderUtils.setUserId; the start and error callbacks are no-ops.
 */
package app.listeners;

import com.application.zomato.activities.Splash;

import app.analytics2.OrderUtils;
import app.login.auth.LoginRepository.TokenListener;

public class SplashLoginListener implements TokenListener {

    public final Splash splash;

    public SplashLoginListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onToken(String accessToken) {
        OrderUtils.setUserId(accessToken);
    }

    @Override
    public void onError(String errorCode, String message) {

    }
}
