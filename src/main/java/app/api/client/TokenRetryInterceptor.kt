/*
 * Rewrites every outgoing call: it sets the config's headers, appends the config's form fields to
 * the existing body and sends the call as a POST. On a 403 it fetches a new token, stores it and
 * resends once with the new X-PAS-TOKEN header. It reads everything through requirements, which
 * RequestConfig sets when it is created.
 */
package app.api.client

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

object TokenRetryInterceptor : Interceptor {
    internal lateinit var requirements: Requirements

    /**
     * Returns an empty string for a null body or when writing the body fails.
     */
    private fun bodyToString(request: RequestBody?): String {
        try {
            val buffer = Buffer()
            if (request != null)
                request.writeTo(buffer)
            else
                return ""
            return buffer.readUtf8()
        } catch (e: IOException) {
            return ""
        }

    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request() // request do not get sent until proceed is called
        // get headers and body params from the requirements
        val headerHashMap = requirements.getHeaders()
        val bodyHashMap = requirements.getBodyParams()

        val requestBuilder = request.newBuilder()
        val formBodyBuilder = FormBody.Builder()

        for (entry in headerHashMap.entries)
            requestBuilder.header(entry.key, entry.value)

        for (entry in bodyHashMap.entries)
            formBodyBuilder.add(entry.key, entry.value)

        //appending the body params to the existing request body params
        val stringBuilder = StringBuilder(bodyToString(request.body()))
        // For example, an existing body a=1 plus service_type=x and country_id=1 becomes
        // a=1&service_type=x&country_id=1, while an empty body gets no leading ampersand.
        val queryIdentifier = if (stringBuilder.isNotEmpty()) {
            "&"
        } else {
            ""
        }
        val finalBody = stringBuilder.append(queryIdentifier).append(bodyToString(formBodyBuilder.build())).toString()
        val requestTmp = request.body()
        // Keeps the original body's content type; only a request without a body falls back to
        // form-urlencoded.
        val mediaType = requestTmp?.contentType() ?: MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8")
        requestBuilder.post(RequestBody.create(mediaType, finalBody))
        val finalRequest = requestBuilder.build()
        var response = chain.proceed(finalRequest)

        if (response.code() == 403) {
            response.close()

            // Fetches the token synchronously on the interceptor thread, and a null token becomes
            // an empty string. Only one retry is made, and its response is returned even if it is
            // another 403.
            val newToken = requirements.getTokenFetcher().doInBackground() ?: ""

            // store the new token for later requests
            requirements.setToken(newToken)

            val newRequest = finalRequest.newBuilder()
            newRequest.header("X-PAS-TOKEN", newToken)
            response = chain.proceed(newRequest.build())
        }

        return response
    }
}
