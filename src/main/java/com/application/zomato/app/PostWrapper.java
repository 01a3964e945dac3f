/*
 * Sends HTTP requests through ApiClient and turns each JSON reply into a loosely typed Object[]
 * result for the caller. sendActionRequest sends a form through sendRequest, picks a parser by
 * matching the action string, and closes the response body in a finally block.
 * sendMultipartRequest does the same for multipart uploads. Every parser reads the body with the
 * shared gson instance, which only maps @Expose fields. On an exception a parser logs it and
 * returns a prebuilt fallback array, most of which start with "failed" and a localized error
 * message.
 */
package com.application.zomato.app;

import android.content.Context;

import com.application.zomato.R;
import com.application.zomato.data.AddedPlacesPostResponse;
import com.application.zomato.data.ApiResponse;
import com.application.zomato.data.FBConnect;
import com.application.zomato.data.Restaurant;
import com.application.zomato.data.ThanksLikesCollection;
import com.application.zomato.data.User;
import com.application.zomato.data.UserCollection;
import com.application.zomato.data.ZomatoLocationEntity;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.restaurantModals.Rate;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZComment;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.restaurantModals.ZPromo;

import app.resources3.ResourceUtils;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostWrapper
{
    public static Gson gson;

    public static class DHResponse implements Serializable {
        @SerializedName("envelope")
        @Expose
        public String envelope;

        @SerializedName("server_checksum")
        @Expose
        public String serverChecksum;

        public String getEnvelope() {
            return envelope;
        }

        public String getServerChecksum() {
            return serverChecksum;
        }
    }

    /**
     * Runs once when the class is initialised, so gson is configured before any parse method reads
     * it.
     */
    static
    {
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        gson = builder.create();
    }

    /**
     * Builds and executes a POST to urlStr carrying the finished multipart body, after ApiClient
     * adds its headers. Exceptions from building or executing go straight to the caller. The
     * caller must close the returned response's body, as sendMultipartRequest does.
     */
    public static Response sendMultipartBuiltRequest(String urlStr, RequestBody formBody, MultipartBody.Builder multipartBuilder)
            throws Exception
    {
        Request.Builder requestBuilder = new Request.Builder().url(urlStr).post(multipartBuilder.build());
        ApiClient.addHeaders(requestBuilder);
        // OkHttp's post() replaces any body set earlier, so a non-null formBody is sent instead of
        // the multipart body, never alongside it.
        if (formBody != null) {
            requestBuilder.post(formBody);
        }
        return ApiClient.execute(requestBuilder.build());
    }

    /**
     * Sends a form request and parses the reply according to action. It returns the parser's
     * array, or a three-slot default if the request or the parse fails: "failed", the localized
     * could-not-connect text, and null. For example, if sendRequest throws a network error, no
     * parser runs and the default comes back unchanged.
     */
    public static Object[] sendActionRequest(String urlStr, RequestBody formBody, String action)
    {
        Response response = null;
        Object[] Objects = new Object[3];
        Objects[0] = "failed";
        Objects[1] = ResourceUtils.getString2( R.string.could_not_connect);
        Objects[2] = null;
        // Kept apart from Objects so the "suggest restaurant" branch can be handed the default
        // array. Every other branch replaces it only when its parser returns.
        Object[] return_reponse = Objects;
        try
        {
            // The request goes out before action is examined. A null action therefore still sends
            // the request, then fails with a NullPointerException that the catch below logs before
            // the default is returned.
            response = sendRequest(urlStr, formBody);
            // Matching is exact and case-sensitive. Any action string not listed, including a
            // misspelt one, falls through to parseDefaultResponse, and only "suggest restaurant"
            // reaches the last branch. Several actions share a parser: for example, all three
            // restaurant list actions use parseRestaurantResponse.
            if (action.equals("follow user"))
                return_reponse = parseFollowUserResponse(response);
            else if(action.equals("Fav Restaurant") || action.equals("Been There") || action.equals("Wishlist Restaurant"))
                return_reponse = parseRestaurantResponse(response);
            else if(action.equals("like review"))
                return_reponse = parseLikeReviewResponse(response);
            else if(action.equals("like photo"))
                return_reponse = parseLikePhotoResponse(response);
            else if(action.equals("add comment"))
                return_reponse = parseAddCommentResponse(response);
            else if(action.equals("add reply"))
                return_reponse = parseAddReplyResponse(response);
            else if(action.equals("edit comment"))
                return_reponse = parseEditCommentResponse(response);
            else if(action.equals("edit photo"))
                return_reponse = parseEditPhotoResponse(response);
            else if(action.equals("like a comment"))
                return_reponse = parseLikeCommentResponse(response);
            else if (action.equals("notifications_read"))
                return_reponse = parseNotificationsReadResponse(response);
            else if(action.equals("add expert story comment"))
                return_reponse = parseAddExpertStoryCommentResponse(response);
            else if(action.equals("like expert story"))
                return_reponse = parseLikeExpertStoryResponse(response);
            else if(action.equals("more comment"))
                return_reponse = parseMoreCommentResponse(response);
            else if(action.equals("get expert likes") || action.equals("get likes on a comment"))
                return_reponse = parseLikesResponse(response);
            else if(action.equals("save an offer"))
                return_reponse = parseSaveOfferResponse(response);
            else if (action.equals("create_collection") || action.equals("bookmark_collections") || action.equals("add_restaurant_to_user_collection"))
                return_reponse = parseCollectionResponse(response);
            else if (action.equals("edit_collection"))
                return_reponse = parseEditCollectionResponse(response);
            else if(action.equals("rate"))
                return_reponse = parseRateResponse(response);
            else if(action.equals("geocode"))
                return_reponse = parseGeocodeResponse(response);
            else if(action.equals("facebook_connect"))
                return_reponse = parseFacebookConnectResponse(response);
            else if (action.equals("log_exception"))
                return_reponse = parseLogExceptionResponse(response);
            else if (action.equals("logout"))
                return_reponse = parseLogoutResponse(response);
            else if (action.equals("flag content"))
                return_reponse = parseFlagContentResponse(response);
            else if (!action.equals("suggest restaurant"))
                return_reponse = parseDefaultResponse(response);
            else
                return_reponse = parseSuggestRestaurantResponse(return_reponse, response);

        }
        catch (Exception e)
        {
            // Logging here means failures of type Exception never reach the caller as exceptions.
            // They show up only as the default array.
            ZCrashLogger.e(e);
        }
        finally
        {
            // Runs whether or not parsing succeeded, so the connection is released even when a
            // parser threw part way through reading.
            try
            {
                // response is still null when sendRequest threw, and this check stops that case
                // from causing a second failure here.
                if (response != null && response.body() != null)
                    response.body().close();
            }
            catch (Exception e)
            {
                ZCrashLogger.e(e);
            }
        }
        Objects = return_reponse;
        return Objects;
    }

    /**
     * Posts only the multipart parts, because null is passed as the form body. Only the action
     * "upload_profile_pic" is parsed. For any other action the three-slot "failed" default is
     * returned even when the server answered, though the body is still closed in the finally
     * block.
     */
    public static Object[] sendMultipartRequest(String urlStr, RequestBody builder, MultipartBody.Builder multipartBuilder, String action, Context context)
    {
        Response response = null;
        Object[] Objects = new Object[3];
        Objects[0] = "failed";
        Objects[1] = ResourceUtils.getString2(R.string.could_not_connect);
        Objects[2] = null;
        try
        {
            response = sendMultipartBuiltRequest(urlStr, null, multipartBuilder);
            if (action.equals("upload_profile_pic"))
                Objects = PostWrapper.parseDefaultResponse(response);
        }
        catch (Exception e)
        {
            // request failures fall through to the default "failed" result
            ZCrashLogger.e( e);
        }
        finally
        {
            try
            {
                if (response != null && response.body() != null)
                    response.body().close();
            }
            catch (Exception e)
            {
                ZCrashLogger.e( e);
            }

        }
        return Objects;
    }

    /**
     * Reads the response stream and returns the Object[] that ApiResponse.Container.getResponse()
     * produces. On failure it returns a two-slot fallback of "failed" and the could-not-connect
     * text. Gson returns null for an empty body, so getResponse then throws a NullPointerException
     * and the fallback is returned.
     */
    public static Object[] parseDefaultResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect)};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
            return Objects;
        }
        catch (IncompatibleClassChangeError e)
        {
            // Besides Exception, this parser also absorbs IncompatibleClassChangeError, an Error
            // thrown when a class at run time does not match the shape this code expects. The
            // other parsers let such errors propagate.
            ZCrashLogger.e( e);
            return Objects;
        }
    }

    /**
     * Follows the same read-and-unwrap path as parseDefaultResponse and differs only in its
     * fallback. That fallback puts an empty Restaurant in slot 2, so a caller reading that slot
     * gets an object rather than null when the call fails.
     */
    public static Object[] parseRestaurantResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new Restaurant()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
            return Objects;
        }
    }

    /**
     * Same unwrap path as the default parser; its fallback places an empty Review in slot 2.
     */
    public static Object[] parseLikeReviewResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new Review()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
            return Objects;
        }
    }

    /**
     * Same unwrap path; its fallback places an empty ZPhotoDetails in slot 2.
     */
    public static Object[] parseLikePhotoResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new ZPhotoDetails()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
            return Objects;
        }
    }

    /**
     * Same unwrap path; its fallback places an empty ZComment in slot 2.
     */
    public static Object[] parseAddCommentResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new ZComment()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Same unwrap path, but its fallback has only two slots, so there is no slot 2 to read on
     * failure.
     */
    public static Object[] parseAddReplyResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect)};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Same unwrap path as parseAddCommentResponse, with an empty ZComment placeholder.
     */
    public static Object[] parseEditCommentResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new ZComment()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Same unwrap path; for edit photo the fallback carries an empty Restaurant, not a photo
     * object.
     */
    public static Object[] parseEditPhotoResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new Restaurant()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Same unwrap path; its fallback places an empty User in slot 2.
     */
    public static Object[] parseFollowUserResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new User()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Parses the body as ApiResponse directly rather than the Container wrapper. The fallback has
     * four slots: "failed", the message, the Integer 0 in slot 2 and Boolean.FALSE in slot 3.
     * parseLikeExpertStoryResponse puts the same two values in the opposite order.
     */
    public static Object[] parseLikeCommentResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), 0, Boolean.FALSE};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Unlike most parsers, this one maps the body straight to ThanksLikesCollection and fills the
     * result itself. Success requires a non-null user list and a total count above zero. For
     * example, a reply with a total count of 0 stays "failed" with the empty placeholder even
     * though it parsed. The success message is the literal "SUCCESS", not a resource string.
     */
    public static Object[] parseLikesResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new ThanksLikesCollection()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            ThanksLikesCollection object = parser.fromJson(reader, ThanksLikesCollection.class);

            // object is null when the body is empty, and the first check covers that case before
            // any getter is called.
            if (object != null && object.getUsers() != null && object.getTotalCount() > 0)
            {
                Objects[0] = "success";
                Objects[1] = "SUCCESS";
                Objects[2] = object;
            }
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
        }
        return Objects;
    }

    /**
     * Same unwrap path. Its four-slot fallback holds Boolean.FALSE in slot 2 and 0 in slot 3.
     */
    public static Object[] parseLikeExpertStoryResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), Boolean.FALSE, 0};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * The fallback has a single slot holding an empty ArrayList and no status string. Callers of
     * this action must therefore read slot 0 as a list rather than as a status.
     */
    public static Object[] parseMoreCommentResponse(Response response)
    {
        Object[] Objects = new Object[1];
        Objects[0] = new ArrayList<>();
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Same unwrap path, with a two-slot fallback.
     */
    public static Object[] parseNotificationsReadResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect)};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Same unwrap path; its fallback places an empty ZComment in slot 2.
     */
    public static Object[] parseAddExpertStoryCommentResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new ZComment()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Same unwrap path; its fallback places an empty ZPromo in slot 2.
     */
    public static Object[] parseSaveOfferResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new ZPromo()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.Container.class).getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * Parses the body as ApiResponse rather than the Container wrapper. The fallback uses the
     * generic error text and an empty UserCollection. The return after the catch is reached only
     * when parsing threw.
     */
    public static Object[] parseCollectionResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.error_generic), new UserCollection()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.class).getResponse();

        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
        }
        return Objects;
    }

    /**
     * Same shape as parseCollectionResponse but kept separate for the edit_collection action, with
     * the same generic-error fallback.
     */
    public static Object[] parseEditCollectionResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.error_generic), new UserCollection()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, ApiResponse.class).getResponse();
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
        }
        return Objects;
    }

    /**
     * Uses Rate.Container's own getResponse, so the array layout on success comes from Rate. The
     * fallback carries an empty Rate.
     */
    public static Object[] parseRateResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new Rate()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, Rate.Container.class).getResponse();

        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
        }
        return Objects;
    }

    /**
     * Checks the HTTP status before reading the body, and parses only when it is 200 or 304. For
     * example, a 404 returns the "failed" fallback without touching the body. Throwable is caught,
     * so even an Error during parsing leaves the fallback in place.
     */
    public static Object[] parseGeocodeResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new ZomatoLocationEntity()};
        try
        {
            InputStream inputStream;
            // A null response throws here, and the Throwable catch turns that into the fallback.
            int objects = response.code();

            // The status is set to "success" only after the body is parsed. If parsing throws, the
            // result stays "failed" with the empty placeholder entity in slot 2.
            if(objects == 200 || objects == 304) {
                inputStream = NetworkUtils.getResponseStream(response);
                Gson parser = gson;
                InputStreamReader reader = new InputStreamReader(inputStream);
                // fromJson returns null for an empty body, so a 200 with no content ends as
                // "success" with null in slot 2 instead of the placeholder.
                Objects[2] = parser.fromJson(reader, ZomatoLocationEntity.class);

                Objects[0] = "success";
                Objects[1] = ResourceUtils.getString2( R.string.SUCCESS);
            }
        }
        catch (Throwable th)
        {
            ZCrashLogger.e( th);
        }
        return Objects;
    }

    /**
     * Takes the status and message slots from the parsed FBConnect rather than setting them here.
     * If the container holds no FBConnect, connect.getStatus() throws a NullPointerException and
     * all three fallback slots stay as built.
     */
    public static Object[] parseFacebookConnectResponse(Response response)
    {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new FBConnect()};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            FBConnect connect = parser.fromJson(reader, FBConnect.Container.class).getFbConnect();
            Objects[0] = connect.getStatus();
            Objects[1] = connect.getMessage();
            Objects[2] = connect;


        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
        }
        return Objects;
    }

    /**
     * Parses as ApiResponse. Its two-slot fallback uses a literal message instead of a localized
     * resource string.
     */
    public static Object[] parseLogExceptionResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ""};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            ApiResponse apiResponse = parser.fromJson(reader, ApiResponse.class);

            return apiResponse.getResponse();
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
        }
        return Objects;
    }

    /**
     * Unwraps through ApiResponse.Container, with a fallback that pairs "failed" with the generic
     * error text.
     */
    public static Object[] parseLogoutResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.error_generic)};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            ApiResponse.Container response2 = parser.fromJson(reader, ApiResponse.Container.class);

            return response2.getResponse();
        }
        catch (Exception exception)
        {
            ZCrashLogger.e( exception);
            return Objects;
        }
    }

    /**
     * The incoming return_reponse argument is replaced at once, so what the caller passes never
     * shapes the result. The fallback is a one-slot array holding null, and on success the array
     * comes from AddedPlacesPostResponse.Container.
     */
    public static Object[] parseSuggestRestaurantResponse(Object[] return_reponse, Response response)
    {
        return_reponse = new Object[]{null};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            return parser.fromJson(reader, AddedPlacesPostResponse.Container.class).getAddedPlacesPostResponse();
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
            return return_reponse;
        }
    }

    /**
     * Works on a raw stream rather than a Response, so the caller keeps ownership of inputStream
     * and must close it, since nothing here does. context must be non-null because it is
     * dereferenced before the try block.
     */
    public static Object[] parseReviewResponse(InputStream inputStream, Context context)
    {
        context.getResources().getString(R.string.could_not_connect);
        new Review();
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect), new Review()};
        try
        {
            Objects = gson.fromJson(new InputStreamReader(inputStream), ApiResponse.Container.class).getResponse();
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
        }
        return Objects;
    }

    /**
     * Parses as ApiResponse, with a two-slot "failed" fallback.
     */
    public static Object[] parseFlagContentResponse(Response response) {
        Object[] Objects = new Object[]{"failed", ResourceUtils.getString2( R.string.could_not_connect)};
        try
        {
            InputStream inputStream = NetworkUtils.getResponseStream(response);
            Gson parser = gson;
            InputStreamReader reader = new InputStreamReader(inputStream);
            ApiResponse response2 = parser.fromJson(reader, ApiResponse.class);

            return response2.getResponse();
        }
        catch (Exception e)
        {
            ZCrashLogger.e( e);
            return Objects;
        }
    }

    /**
     * Builds a request to urlStr carrying ApiClient's headers. With a non-null formBody it becomes
     * a POST; with null it keeps OkHttp's default GET. Exceptions propagate to the caller, which
     * must close the response body.
     */
    public static Response sendRequest(String urlStr, RequestBody formBody) throws Exception
    {
        Response response = null;
        Request.Builder retrofitRequest = new Request.Builder().url(urlStr);
        ApiClient.addHeaders(retrofitRequest);
        if (formBody != null)
            retrofitRequest.post(formBody);

        // The response is returned whatever its status, so a non-2xx reply is handed to the chosen
        // parser like any other.
        response = ApiClient.execute(retrofitRequest.build());
        response.code();

        return response;
    }
}
