/*
 * Turns an exception into an error Resource with a null payload and a localized message. An
 * unknown host gives the no-internet text, while JSON parse failures and every other exception
 * give the same generic text. The type parameter only fixes the Resource's payload type.
 */
package app.ui.zalvorix

import app.databinding.AppStrings
import com.google.gson.JsonParseException
import com.zomato.commons.network.Resource
import app.resources3.ResourceUtils
import java.net.UnknownHostException

internal class ErrorMapper<T : Any> {

    fun mapError(exception: Exception): Resource<T> =
        when (exception) {
            is UnknownHostException -> {
                Resource.error(ResourceUtils.getString(AppStrings.app_no_internet_message), null)
            }
            is JsonParseException -> {
                Resource.error(ResourceUtils.getString(AppStrings.something_went_wrong_generic), null)
            }
            else -> {
                Resource.error(ResourceUtils.getString(AppStrings.something_went_wrong_generic), null)
            }
        }
}
