/*
 * Declares Retrofit endpoints for the unread notification count and for user details, and each one
 * takes a map of extra query parameters. Three of them request the same userdetails path with
 * user_id filled in. One of these adds browser_id, and the last is a suspend variant with its own
 * return wrapper.
 */
package user.api

import com.application.zomato.data.User
import app.unread.api.UnreadCountResponse
import retrofit2.Call as d_2
import retrofit2.Response as z
import retrofit2.http.GET as f
import retrofit2.http.Path as s
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u

interface UserApi {

    @f("get_unread_notification_count.json")
    fun getUnreadNotificationCount(@u queryParams: Map<String, String>): d_2<UnreadCountResponse>

    @f("userdetails.json/{user_id}")
    fun getUserDetailsForBrowser(
        @s("user_id") userId: Int,
        @t("browser_id") currentUserId: Int,
        @u queryParams: Map<String, String>
    ): d_2<User>

    @f("userdetails.json/{user_id}")
    fun getUserDetails(
        @s("user_id") userId: Int,
        @u queryParams: Map<String, String>
    ): d_2<User>

    @f("userdetails.json/{user_id}")
    suspend fun getUserDetailsSuspend(
        @s("user_id") userId: Int,
        @u queryParams: Map<String, String>
    ): z<User>
}
