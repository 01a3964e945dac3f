/*
 * Runnable wrapper that calls Splash.launchMainScreen for the held splash activity when run.
 */
package app.listeners;

import com.application.zomato.activities.Splash;

public class SplashRunnable implements Runnable {

    public final Splash splash;

    public SplashRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Splash.launchMainScreen(splash);
    }
}
