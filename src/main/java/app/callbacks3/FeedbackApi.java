/*
 * Retrofit service that posts a message, attachment and type as a form-encoded body to the
 * feedback endpoint.
 */
package app.callbacks3;

import app.review.tags.FeedbackResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi {

    /**
     * Each argument is sent as the form field named in its annotation; the returned Call does
     * nothing until executed or enqueued.
     */
    @FormUrlEncoded
    @POST("feedback.json?")
    Call<FeedbackResponse> sendFeedback(@Field("message") String message,
                                        @Field("attachment") String attachment,
                                        @Field("type") String type);
}
