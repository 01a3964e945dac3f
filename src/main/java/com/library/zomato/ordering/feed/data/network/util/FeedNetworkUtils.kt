package com.library.zomato.ordering.feed.data.network.util

import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import retrofit2.Response as z

// Runs the call and wraps its body on success; a failed call, an empty body or any exception yields an error.
suspend fun <T> safeApiCall(call: suspend () -> z<T>): Resource<T> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            response.body()?.let {
                Resource.success(it)
            } ?: Resource.error()
        } else {
            Resource.error()
        }
    } catch (e: java.lang.Exception) {
        // The exception is logged and turned into an error result, never rethrown, so callers only
        // ever see a Resource.
        ZCrashLogger.logExceptionAsync(e)
        Resource.error()
    }
}
