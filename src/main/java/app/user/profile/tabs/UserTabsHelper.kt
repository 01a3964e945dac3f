/*
 * Declares an empty helper class whose companion object is also empty.
 */
package app.user.profile.tabs

class UserTabsHelper {
    companion object
}
