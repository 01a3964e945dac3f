/*
 * Copies card info out of onboarding responses into a LiveData: a SUCCESS resource posts its
 * response's cardInfoData, and any other status posts nothing, so the last value stays.
 */
package edition.onboarding.observers

import androidx.lifecycle.MutableLiveData as p
import androidx.lifecycle.Observer as s
import com.zomato.commons.network.Resource
import com.zomato.library.edition.onboarding.models.EditionOnboardingCardData
import com.zomato.library.edition.onboarding.models.EditionOnboardingResponse

class CardInfoObserver<T>(private val cardInfoLiveData: p<EditionOnboardingCardData>) : s<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        if (resource.status == Resource.Status.SUCCESS) {
            // postValue is the LiveData setter that works off the main thread; null data posts
            // null.
            cardInfoLiveData.postValue(
                (resource.data as EditionOnboardingResponse?)?.cardInfoData
            )
        }
    }
}
