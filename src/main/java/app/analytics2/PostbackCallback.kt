package app.analytics2

import app.network.call.ApiCallback
import retrofit2.Call as d_2
import retrofit2.Response as z

/**
 * Callback for the postback requests from ApiCallActionUtils; its failure and response handlers
 * are both empty.
 */
class PostbackCallback: ApiCallback<Any?>() {
  override fun onFailureImpl(call: d_2<Any?>, t: Throwable) {

  }

  override fun onResponseImpl(call: d_2<Any?>, response: z<Any?>) {

  }
}
