package app.collapse.response

/**
 * Holds the error messages parsed from an "errors" field.
 */
class ErrorResponse {

    @JvmField
    @d.k.e.z.a
    @d.k.e.z.c("errors")
    var errors: List<String>? = null

}
