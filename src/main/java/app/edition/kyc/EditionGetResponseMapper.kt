/*
 * Unwraps a network Resource for the KYC options GET call, returning its data only when the status
 * is SUCCESS and null for any other status.
 */
package app.edition.kyc

import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource
import com.zomato.library.edition.options.EditionKYCOptionsGetResponseModel

object EditionGetResponseMapper :
    Function<Resource<EditionKYCOptionsGetResponseModel>, EditionKYCOptionsGetResponseModel?> {
    override fun apply(input: Resource<EditionKYCOptionsGetResponseModel>): EditionKYCOptionsGetResponseModel? {
       return if(input.status == Resource.Status.SUCCESS) input.data else null
    }
}
