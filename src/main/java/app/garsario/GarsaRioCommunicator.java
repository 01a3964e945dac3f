package app.garsario;

import android.app.Activity;

/**
 * What the review kit asks of the host app: whether a user is signed in, opening the page that signs
 * one in, and tracking of the write-review page.
 */
public interface GarsaRioCommunicator {

    boolean isLoggedIn();

    /** Opens the host's page for a signed-out user who wants to review. */
    void openReviewPage(Activity activity);

    /** Opens the host's login page; source names the screen that asked. */
    void openLoginPage(Activity activity, String source);

    void trackReviewPageMediaSelect(int resId, int count, String identifier);
}
