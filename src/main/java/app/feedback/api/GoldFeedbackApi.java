package app.feedback.api;

import com.application.zomato.red.unrated.GoldFeedbackDetails;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The gold feedback screen's calls; both paths come from the screen's GoldFeedbackConfig.
 */
public interface GoldFeedbackApi {

    /** The rating page (title, texts, reasons) of one feedback, asked with the given fields. */
    @GET
    Call<GoldFeedbackDetails.Container> getPageDetails(@Url String path, @QueryMap Map<String, String> fields);

    /** Posts the rating, reasons and message; the language parameters go in the query. */
    @FormUrlEncoded
    @POST
    Call<FeedbackResult.FeedbackResponse> postFeedback(@Url String path, @FieldMap Map<String, String> fields,
                                                       @QueryMap Map<String, String> languageParams);
}
