/*
 * Receives poll outcomes and posts each to repo.pollerData. A model with status "success" becomes
 * success, and any other status becomes an error carrying the model's message.
 */
package form.basic.data

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.library.edition.form.basic.models.EditionFormBasicPollerModel

class PollerCallback(private val repo: FormBasicRepository) : LifecycleAwarePoller.Callback<Any> {
    override fun onSuccess(result: Any?) {
        (result as EditionFormBasicPollerModel?)?.let { pollerModel ->
            repo.pollerData.postValue(
                if (pollerModel.status == "success")
                    Resource.factory.success(pollerModel)
                else Resource.factory.error(pollerModel.message)
            )
        } ?: run {
            // Runs when the result is null, posting an error with no message, the same as
            // onFailure.
            repo.pollerData.postValue(Resource.factory.error())
        }
    }

    override fun onFailure(exception: Exception?) {
        repo.pollerData.postValue(Resource.factory.error())
    }
}
