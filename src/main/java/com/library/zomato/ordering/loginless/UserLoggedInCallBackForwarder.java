/*
 * Login callback that delegates both methods to another UserLoggedInCallBack. Its superclass keeps
 * the owning object, so unregister can still match it by that owner.
 */
package com.library.zomato.ordering.loginless;

public final class UserLoggedInCallBackForwarder extends UserLoggedInCallBackObject {

    private final UserLoggedInCallBack userLoggedInCallBack;

    public UserLoggedInCallBackForwarder(Object object, UserLoggedInCallBack userLoggedInCallback) {
        super(object);
        this.userLoggedInCallBack = userLoggedInCallback;
    }

    @Override
    public void userHasLoggedIn() {
        userLoggedInCallBack.userHasLoggedIn();
    }

    @Override
    public UserLoggedInAction getUserLoggedInAction() {
        return userLoggedInCallBack.getUserLoggedInAction();
    }
}
