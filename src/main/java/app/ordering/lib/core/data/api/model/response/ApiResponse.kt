package app.ordering.lib.core.data.api.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A reply of the ordering API: its status and, under "response", its payload (e.g. the content of
 * a generic bottom sheet). Either is null when the reply lacks it.
 */
class ApiResponse<S, R> {

    @SerializedName("status")
    @Expose
    var status: S? = null

    @SerializedName("response")
    @Expose
    var response: R? = null
}
