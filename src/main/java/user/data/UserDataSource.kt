/*
 * Supplies a User for a time of day and a count via callbacks.
 */
package user.data

import app.callback3.Callback
import com.application.zomato.data.User

interface UserDataSource {
    fun fetchUser(timeOfDay: Int, callback: Callback<in User>)
    fun fetchCount(callback: Callback<in Int>)
}
