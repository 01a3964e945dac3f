/*
 * Gson model holding the strings from a JSON errors field. The field stays null when that field is
 * absent.
 */
package app.collapse.response

class ErrorResponse {

    @JvmField
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("errors")
    var errors: List<String>? = null

}
