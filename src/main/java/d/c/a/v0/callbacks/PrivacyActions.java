/*
 * Nine no-argument callbacks covering the life of a privacy view, from showing and loading through
 * saving, failing and clearing.
 */
package d.c.a.v0.callbacks;

public interface PrivacyActions {

    void onPrivacyShown();

    void onPrivacyHidden();

    void onPrivacyToggled();

    void onPrivacyReset();

    void onPrivacySaved();

    void onPrivacyFailed();

    void onPrivacyLoaded();

    void onPrivacyRefreshed();

    void onPrivacyCleared();
}
