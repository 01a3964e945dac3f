package app.data2

/**
 * The url is substituted unencoded, so it may contain slashes or a query.
 */
interface DynamicUrlApi {
    @m5.g0.e
    @m5.g0.o("{url}")
    fun getDynamicUrl(@m5.g0.s(value = "url", encoded = true) url: String, @m5.g0.d_2 params: Map<String, String>): m5.d_2<Any>
}
