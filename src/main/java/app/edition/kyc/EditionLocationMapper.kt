/*
 * Pulls the location request model out of a KYC options Resource, returning null when the Resource
 * or its data is null, without checking status.
 */
package app.edition.kyc

import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource
import com.zomato.library.edition.options.EditionKYCOptionsGetResponseModel
import com.zomato.library.edition.options.EditionRequestLocationModel

object EditionLocationMapper :
    Function<Resource<EditionKYCOptionsGetResponseModel>?, EditionRequestLocationModel?> {
    override fun apply(input: Resource<EditionKYCOptionsGetResponseModel>?): EditionRequestLocationModel? {
       return  input?.data?.locationModel
    }
}
