/*
 * Declares an empty class whose companion object holds no state.
 */
package app.user.profile.feed.view

class UserDetailsHolder {
    companion object {
    }
}
