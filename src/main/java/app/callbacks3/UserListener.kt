/*
 * Callback for a user change, given an integer change type and the user.
 */
package app.callbacks3

import com.zomato.zdatakit.userModals.UserCompact

interface UserListener {
    fun onUserUpdate(changeType: Int, userCompact: UserCompact?)
}
