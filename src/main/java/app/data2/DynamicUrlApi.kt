/*
 * Retrofit service that POSTs form fields to a caller-supplied relative path, used as already
 * encoded, returning an untyped body.
 */
package app.data2

interface DynamicUrlApi {
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("{url}")
    fun getDynamicUrl(@retrofit2.http.Path(value = "url", encoded = true) url: String, @retrofit2.http.FieldMap params: Map<String, String>): retrofit2.Call<Any>
}
