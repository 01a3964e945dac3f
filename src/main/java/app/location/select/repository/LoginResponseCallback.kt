/*
 * Handles a login reply. On success it saves the user when one is present, reports the ids to the
 * repository as a successful form submission, and then sets validateLogin to true. On failure it
 * sets validateLogin to false and posts an error Resource to placesApiResponse.
 */
package app.location.select.repository

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.location.activity.SelectCafeRepository
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.library.tonguestun.faworderingsdk.user.models.FWUser
import com.zomato.commons.network.Resource

class LoginResponseCallback(
    val repository: SelectCafeRepository,
    val cityId: String?,
    val locationId: String?,
    val buildingId: String?
) : Callback<FWLoginDetails> {

    override fun onSuccess(response: FWLoginDetails) {
        val user: FWUser? = response.data?.user
        if (user != null) {
            // data is non-null here because user came from it; id is asserted with !!, so a null
            // id throws.
            PrivoLiaSDK.saveUserDetails(response.data!!.id!!, user)
        }
        SelectCafeRepository.onFormSubmittedSuccessfully(repository, cityId, locationId, buildingId)
        repository.validateLogin.value = true
    }

    override fun onFailure(throwable: Throwable?) {
        repository.validateLogin.value = false
        repository.placesApiResponse.value = Resource.error()
    }
}
