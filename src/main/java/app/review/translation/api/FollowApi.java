/*
 * Retrofit declaration of a form-encoded POST to follow.json that sends the followed user's id and
 * an action string.
 */
package app.review.translation.api;

import com.zomato.zdatakit.userModals.UserFollowResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FollowApi {
    @FormUrlEncoded
    @POST("follow.json")
    Call<UserFollowResponse.Container> followUser(@Field("followed_id") int followedId, @Field("action") String action);
}
