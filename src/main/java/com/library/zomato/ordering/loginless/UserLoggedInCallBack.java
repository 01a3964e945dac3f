/*
 * Login callback contract: a hook run on login and its action label.
 */
package com.library.zomato.ordering.loginless;

import java.io.Serializable;

public interface UserLoggedInCallBack extends Serializable {

    void userHasLoggedIn();

    UserLoggedInAction getUserLoggedInAction();

}
