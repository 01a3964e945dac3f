package app.network

/** Request parameter helpers. */
object ParamUtils {

    /** The values as one request parameter: joined by commas, in their iteration order ("" for none). */
    @JvmStatic
    fun toParamString(values: Collection<String>?): String = values?.joinToString(",") ?: ""
}
