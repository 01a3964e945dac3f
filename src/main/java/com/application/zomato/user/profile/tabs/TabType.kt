/*
 * Names the user profile tabs, each with a string id equal to its constant name, plus an INVALID
 * entry for no valid tab.
 */
package com.application.zomato.user.profile.tabs

enum class TabType(val id: String) {

    USER_PROFILE_TAB_FOODIEWALL("USER_PROFILE_TAB_FOODIEWALL"),
    USER_PROFILE_TAB_BLOG("USER_PROFILE_TAB_BLOG"),
    USER_PROFILE_TAB_MEDIA("USER_PROFILE_TAB_MEDIA"),
    USER_PROFILE_TAB_REVIEWS("USER_PROFILE_TAB_REVIEWS"),
    USER_PROFILE_TAB_DINELINE("USER_PROFILE_TAB_DINELINE"),
    USER_PROFILE_TAB_BEENTHERE("USER_PROFILE_TAB_BEENTHERE"),
    USER_PROFILE_TAB_FEED("USER_PROFILE_TAB_FEED"),
    INVALID("INVALID")
}
