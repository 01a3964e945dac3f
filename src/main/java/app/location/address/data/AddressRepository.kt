/*
 * Declares callback-based fetches of a User and of a UserAddress list for an optional item id.
 */
package app.location.address.data

import app.callback3.Callback
import com.library.zomato.ordering.data.User
import com.library.zomato.ordering.data.UserAddress

interface AddressRepository {
    fun fetchUser(callback: Callback<User>)
    fun fetchUserAddresses(itemId: Int?, callback: Callback<List<UserAddress>>)
}
