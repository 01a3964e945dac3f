/*
 * Suspending source of the linking popup response for a request id, wrapped in a Resource.
 */
package d.c.a.v.linking.api

import app.verify.model.BaseResponse2
import com.zomato.commons.network.Resource

interface FawLinkingRepository {
    suspend fun fetchLinkingPopup(requestId: String): Resource<BaseResponse2>
}
