/*
 * Callback with no arguments, invoked through userHasLoggedIn.
 */
package app.callbacks3;

public interface LoginListener {
    void userHasLoggedIn();
}
