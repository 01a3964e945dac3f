package app.library.ordering.base.callbacks;

import app.callbacks.UserLoggedInCallbacks2;

/**
 * The store of the callbacks that wait for the user to log in, under the name that
 * UserLoggedInCallbacks registers them by: the same static list as {@link UserLoggedInCallbacks2}.
 */
public class UserLoggedInCallbackStore extends UserLoggedInCallbacks2 {
}
