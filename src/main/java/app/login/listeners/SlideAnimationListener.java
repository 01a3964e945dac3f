/*
 * Watches the slide-in animation started by the login helper and, when it ends, sets the status
 * bar colour on the helper's activity; start and repeat do nothing.
 */
package app.login.listeners;

import android.app.Activity;
import android.view.animation.Animation;

import com.application.zomato.R;
import com.zomato.ui.android.utils.ViewUtils;

public class SlideAnimationListener implements Animation.AnimationListener {
    private final LoginHelper helper;

    public SlideAnimationListener(LoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        final Activity activity = helper.activityRef.get();
        // The activity is held weakly and may be gone by the time the animation ends, in which
        // case nothing is changed.
        if (activity != null) {
            ViewUtils.setStatusBarColorRes(activity, R.color.z_text_color);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
