/*
 * Unwraps a KYC options POST Resource, giving its data only when the status is SUCCESS and null
 * for any other status.
 */
package app.edition.kyc

import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel

object EditionPostResponseMapper :
    Function<Resource<EditionKYCOptionsPostResponseModel>, EditionKYCOptionsPostResponseModel?> {
    override fun apply(input: Resource<EditionKYCOptionsPostResponseModel>): EditionKYCOptionsPostResponseModel? {
      return if(input.status== Resource.Status.SUCCESS) input.data else null
    }
}
