/*
 * Declares user-session operations: refreshing user data, checking login and data-loaded state,
 * and showing the login screen.
 */
package app.user.listener

interface HomeUserContract {

    fun refreshUserData()

    fun isUserLoggedIn(): Boolean

    fun showLoginScreen()

    fun isUserDataLoaded(): Boolean

}
