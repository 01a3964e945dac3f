/*
 * A callback-based contract for user account calls: updating the profile, fetching user details
 * and resending the verification mail. Each call delivers login details through the callback it is
 * given.
 */
package app.user.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.library.tonguestun.faworderingsdk.user.models.UpdateUserProfileRequestBody

interface UserRepository {

    fun updateProfile(
        body: UpdateUserProfileRequestBody,
        callback: Callback<FWLoginDetails>
    )

    fun fetchUser(
        id: String,
        callback: Callback<FWLoginDetails>
    )

    fun resendVerify(
        callback: Callback<FWLoginDetails>
    )

}
