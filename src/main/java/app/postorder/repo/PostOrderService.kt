package app.postorder.repo

import com.library.zomato.ordering.postorder.data.PostOrderBaseResponse
import m5.d_2
import m5.g0.c
import m5.g0.e
import m5.g0.o

interface PostOrderService {
    /**
     * Sends form-encoded fields; Retrofit leaves out a field whose value is null.
     */
    @o("order/modify_order")
    @e
    fun modifyOrder(
        @c("tab_id") tabId: String,
        @c("method") method: String,
        @c("instructions") instruction: String?,
        @c("reason_id") reason_id: Int?
    ): d_2<PostOrderBaseResponse>
}
