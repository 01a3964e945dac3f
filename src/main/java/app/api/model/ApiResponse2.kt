/*
 * Generic wrapper that Gson fills from the response JSON key.
 */
package app.api.model

class ApiResponse2<T>(

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("response")
    val data: T
)
