/*
 * Loads user details and the unread notification count from the user API. fetchCount and fetchUser
 * enqueue calls and report through a Callback via the nested callback classes, while getUser is a
 * suspending variant that returns the user or null. Every request carries
 * NetworkUtils.getVersionMap().
 */
package com.application.zomato.user.usermanager

import app.bootstrap.AppPrefs
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.unread.api.UnreadCountResponse
import com.application.zomato.data.User
import com.zomato.commons.logging.ZCrashLogger
import retrofit2.Call
import retrofit2.Response
import user.api.UserApi
import user.data.UserDataSource

class UserFetcherImpl : UserDataSource {
    
    private val apiService: UserApi = ApiClients.create(UserApi::class.java)

    override fun fetchCount(callback: Callback<in Int>) {
        apiService.getUnreadNotificationCount(NetworkUtils.getVersionMap())
            .enqueue(VersionCallback(callback))
    }

    /**
     * Sends both the requested user id and the logged-in uid from AppPrefs.
     */
    override fun fetchUser(userId: Int, callback: Callback<in User>) {
        apiService.getUserDetailsForBrowser(
            userId,
            AppPrefs.getUid2(),
            NetworkUtils.getVersionMap(),
        ).enqueue(UserCallback(callback))
    }

    /**
     * Returns null for an unsuccessful response or any exception, logging only the exception, so
     * callers cannot tell a failed call from a missing body.
     */
    suspend fun getUser(userId: Int): User? {
        return try {
            val response =
                apiService.getUserDetailsSuspend(
                    userId,
                    NetworkUtils.getVersionMap()
                )
            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
            null
        }
    }

    /**
     * Turns a response with no body into onFailure(null), so callers get a failure with no
     * throwable.
     */
    private class UserCallback(private val callback: Callback<in User>) :
        ApiCallback<User?>() {
        public override fun onFailureImpl(call: Call<User?>, t: Throwable) {
            callback.onFailure(t)
        }

        public override fun onResponseImpl(
            call: Call<User?>,
            response: Response<User?>
        ) {
            val result = response.body()
            if (result != null) {
                callback.onSuccess(result)
            } else {
                callback.onFailure(null)
            }
        }
    }

    /**
     * Passes only the count field on to the caller; an empty body becomes onFailure(null).
     */
    class VersionCallback(private val callback: Callback<in Int>) :
        ApiCallback<UnreadCountResponse?>() {
        public override fun onFailureImpl(call: Call<UnreadCountResponse?>, t: Throwable) {
            callback.onFailure(t)
        }

        public override fun onResponseImpl(
            call: Call<UnreadCountResponse?>,
            response: Response<UnreadCountResponse?>
        ) {
            val result = response.body()
            if (result != null) {
                callback.onSuccess(result.count)
            } else {
                callback.onFailure(null)
            }
        }
    }
}
