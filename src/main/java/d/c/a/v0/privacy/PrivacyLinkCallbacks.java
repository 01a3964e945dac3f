/*
 * Two-method callback for clicks on a privacy link and for its dismissal.
 */
package d.c.a.v0.privacy;

public interface PrivacyLinkCallbacks {

    void onPrivacyLinkClicked();

    void onPrivacyLinkDismissed();
}
