package app.logout;

/**
 * Callback action invoked after logout
 */
public interface LogoutCallback {
}
