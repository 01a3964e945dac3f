/*
 * Turns the outcome of a home screen request into a Resource on homeResult. A response with data
 * becomes a success and advances pageType; a response without data, or a failure, becomes an
 * error.
 */
package app.home.observers

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.home.HomeRepository
import com.library.tonguestun.faworderingsdk.home.models.HomeResponse
import com.zomato.commons.network.Resource

/**
 * Publishes the result of a home screen request to [HomeRepository].
 */
class HomeResponseCallback(val homeRepository: HomeRepository) : Callback<Any> {

    override fun onSuccess(`object`: Any) {
        // Any result that is not a HomeResponse makes this cast throw.
        val homeResponse = `object` as HomeResponse
        val data = homeResponse.data
        if (data != null) {
            val resource = Resource.success(data)
            homeRepository.homeResult.setValue(resource)
            homeRepository.pageType++
            return
        }
        // Null data is reported as an error with a null message.
        onFailure(null)
    }

    override fun onFailure(throwable: Throwable?) {
        homeRepository.homeResult.setValue(Resource.error(throwable?.message))
    }
}
