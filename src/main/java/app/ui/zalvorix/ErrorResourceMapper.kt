package app.ui.zalvorix

import app.databinding.AppStrings
import app.resources3.ResourceUtils
import com.zomato.commons.network.Resource
import java.net.UnknownHostException

/**
 * Turns a failed call's exception into an error resource without data: a failed host lookup gets
 * the no-internet message, every other exception the generic one.
 */
class ErrorResourceMapper<T> {

    fun map(exception: Exception): Resource<T> =
        if (exception is UnknownHostException) {
            Resource.error(ResourceUtils.getString(AppStrings.app_no_internet_message), null)
        } else {
            Resource.error(ResourceUtils.getString(AppStrings.something_went_wrong_generic), null)
        }
}
