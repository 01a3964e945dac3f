/*
 * Names the action that each login callback reports through getUserLoggedInAction.
 */
package com.library.zomato.ordering.loginless;

public enum UserLoggedInAction {
    ADD_TREATS_MENU,
    ADD_TREATS_CART,
    OPEN_CHAT,
    REFRESH,
    ADD_FAVORITE,
    BOOKMARK,
    LINK_WALLET,
    APPLY_PROMO,
    CUSTOM
}
