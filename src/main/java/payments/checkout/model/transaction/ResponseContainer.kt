/*
 * Wraps the transaction ResponseData under the JSON key response; the inner value is null when
 * that key is absent.
 */
package payments.checkout.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseContainer {
    @SerializedName("response") @Expose
    var response: ResponseData? = null
}
