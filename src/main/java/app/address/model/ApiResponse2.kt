package app.address.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Generic api response that has response as "response" key
 */
class ApiResponse2<T> {

    /**
     * Null when the body has no "response" key; callers must treat null as a failed response.
     */
    @Expose
    @SerializedName("response")
    var response: T? = null
}
