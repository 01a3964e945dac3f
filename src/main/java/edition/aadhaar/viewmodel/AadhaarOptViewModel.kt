/*
 * Holds the button choice, location and user ids for an Aadhaar option screen, sends the chosen
 * option to the server and turns the reply into screen updates. submitOption posts a loading
 * result into the shared KycOptionsState, then enqueues the call with a KycOptionsCallback that
 * later posts success or error into the same kycResult. optionsData maps each result and, as a
 * side effect, drives overlayLiveData and messageLiveData, so the overlay and messages only update
 * while something observes optionsData.
 */
package edition.aadhaar.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.edition.form.viewmodel3.EditionFormViewModel
import com.zomato.commons.network.Resource
import com.zomato.library.edition.aadharopt.EditionAadhaarButtonData
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel
import com.zomato.library.edition.options.EditionOptionPostRequestModel
import com.zomato.library.edition.options.EditionRequestLocationModel
import com.zomato.ui.android.overlay.CyraVioData
import edition.overlay.OverlayUtils

class AadhaarOptViewModel : EditionFormViewModel("https://api.delivery.example/gw/edition/v1/kyc/instant") {

    var requestLocation: EditionRequestLocationModel? = null
    var buttonData: EditionAadhaarButtonData? = null
    var secondaryButtonData: EditionAadhaarButtonData? = null
    var locationId: String? = null

    var userId: String? = null
    val state = KycOptionsState()
    val overlayLiveData: MutableLiveData<CyraVioData> = MutableLiveData()
    val messageLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Loading shows the overlay and yields null; success hides it and yields the response data;
     * error hides it, posts the error message and yields null, so observers see a non-null model
     * only on success.
     */
    val optionsData: LiveData<EditionKYCOptionsPostResponseModel?> = Transformations.map(state.kycResult, object : Function<Resource<EditionKYCOptionsPostResponseModel>, EditionKYCOptionsPostResponseModel?> {
        override fun apply(input: Resource<EditionKYCOptionsPostResponseModel>): EditionKYCOptionsPostResponseModel? {
            return when (input.status) {
                Resource.Status.SUCCESS -> {
                    overlayLiveData.postValue(OverlayUtils.buildOverlayIfVisible(false))
                    input.data
                }
                Resource.Status.ERROR -> {
                    overlayLiveData.postValue(OverlayUtils.buildOverlayIfVisible(false))
                    messageLiveData.postValue(input.message)
                    null
                }
                Resource.Status.LOADING -> {
                    overlayLiveData.postValue(OverlayUtils.buildOverlayIfVisible(true))
                    null
                }
            }
        }
    })

    fun submitOption() {
        // If any of the three inputs is missing, submission does nothing and posts no loading
        // state.
        val id = buttonData?.buttonID ?: return
        val locationId = locationId ?: return
        val userId = userId ?: return
        val model = EditionOptionPostRequestModel(id, locationId, userId)
        state.kycResult.postValue(Resource.loading())
        state.kycService.submitKycOptions(model).enqueue(KycOptionsCallback(state))
    }
}
