/*
 * Re-types a repository resource as refund status data: loading passes through, and every status
 * other than success or loading becomes an error with the source message.
 */
package cancelmembership.refund

import cancelmembership.refund.data.RefundStatusData
import com.zomato.commons.network.Resource

object RefundResponseMapper : androidx.arch.core.util.Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val resource = input as Resource<*>?
        return when (resource?.status) {
            Resource.Status.SUCCESS -> {
                // A success with null data becomes an error; non-null data that is not
                // RefundStatusData makes the cast throw.
                resource?.data?.let {
                    Resource.factory.success(it as RefundStatusData)
                } ?: Resource.factory.error(resource?.message)
            }
            Resource.Status.LOADING -> {
                Resource.factory.loading()
            }
            else -> {
                Resource.factory.error(resource!!.message)
            }
        }
    }
}
