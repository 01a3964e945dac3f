/*
 * Retrofit declarations for adding and deleting review comments, and for fetching one page of
 * category-filtered reviews for a restaurant id.
 */
package app.review.translation.api;

import com.zomato.ui.android.snippets.network.data.ReviewsApiResponse;
import com.zomato.zdatakit.userModals.BaseResponse;

import java.util.Map;

import app.data.api.response.AddCommentResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ReviewApi {
    /**
     * The QueryMap entries go into the URL query string, while review_id and comment travel as
     * form fields.
     */
    @POST("addreviewcomment.json?")
    @FormUrlEncoded
    Call<AddCommentResponse> addReviewComment(@Field("review_id") int id, @Field("comment") String comment, @QueryMap Map<String, String> params);

    @POST("delete_review_comment.json?")
    @FormUrlEncoded
    Call<BaseResponse.Container> deleteReviewComment(@Field("review_id") String reviewId, @Field("comment_id") String commentId, @QueryMap Map<String, String> params);

    /**
     * res_id fills the path segment, offset and limit page through the results, and extra params
     * join the query string.
     */
    @GET("reviews.json/{res_id}/category_filtered")
    Call<ReviewsApiResponse> getCategoryFilteredReviews(@Path("res_id") int resId, @Query("offset") int offset, @Query("limit") int limit, @QueryMap Map<String, String> params);
}
