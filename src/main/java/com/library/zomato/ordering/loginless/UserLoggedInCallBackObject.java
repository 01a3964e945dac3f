/*
 * Base login callback that holds the object it belongs to; unregister compares that object by
 * identity.
 */
package com.library.zomato.ordering.loginless;

public abstract class UserLoggedInCallBackObject implements UserLoggedInCallBack {
    public final Object listener;

    public UserLoggedInCallBackObject(Object listener) {
        this.listener = listener;
    }

    public Object getListener() {
        return listener;
    }
}
