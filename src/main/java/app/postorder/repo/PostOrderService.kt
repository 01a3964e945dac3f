/*
 * Declares, for Retrofit, a form-encoded POST to order/modify_order that sends tab_id, method,
 * instructions and reason_id as fields. Retrofit leaves null field values out of the form.
 */
package app.postorder.repo

import com.library.zomato.ordering.postorder.data.PostOrderBaseResponse
import retrofit2.Call as d_2
import retrofit2.http.Field as c
import retrofit2.http.FormUrlEncoded as e
import retrofit2.http.POST as o

interface PostOrderService {
    @o("order/modify_order")
    @e
    fun modifyOrder(
        @c("tab_id") tabId: String,
        @c("method") method: String,
        @c("instructions") instruction: String?,
        @c("reason_id") reason_id: Int?
    ): d_2<PostOrderBaseResponse>
}
