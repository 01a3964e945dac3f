/*
 * Sends a restaurant review and its photos to the API. buildFormBody turns the shared uploadObject
 * into a multipart form holding credentials, review text, rating, tags and photos. postReview,
 * editReview or deleteReview then posts that form to its own endpoint and parses the reply through
 * PostWrapper. A Review returned with a success status is kept in savedReview. The constructor
 * requires a non-null UploadObject and also stores it in a serializable Result, whose fields
 * UploadBroadcastReciever reads. A non-200 reply to a post or edit is reported through errorInfo
 * before the reply is parsed.
 */
package com.application.zomato.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.application.zomato.app.PostWrapper;
import com.application.zomato.app.ZomatoApp;
import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.model.SelectedPhoto;
import com.zomato.zdatakit.restaurantModals.Review;

import app.lib.media.image.loader.bitmap.BitmapLoader;
import app.resources3.SharedPrefs;
import app.callback3.AnalyticsJsonHelper;
import app.callback3.ApiClient;
import app.upload.ExceptionReporter;
import com.google.gson.Gson;

import app.data2.AppUtils;
import app.network.util.NetworkUtils;
import app.ui.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ReviewUploader
{
    public ReviewUploadCallback callback;
    public Context context;
    public Result result;
    public ExceptionReporter errorInfo;

    public UploadObject uploadObject;

    /**
     * Starts as an empty Review and is replaced only when a request succeeds and the reply carries
     * a Review.
     */
    public Review savedReview = new Review();

    public ReviewUploader(
            UploadObject uploadObject,
            Context context,
            ZomatoApp app)
    {
        // The check runs before any field is set, so a null argument leaves no half-built
        // uploader.
        if (uploadObject == null) {
            throw new NullPointerException("UploadObject cannot be Null");
        }

        this.context = context;
        errorInfo = new ExceptionReporter(uploadObject, this.context, app);
        result = new Result();
        // result and this uploader share the same UploadObject instance, so later changes to it
        // show in both.
        result.uploadObject = uploadObject;
        this.uploadObject = uploadObject;
    }

    /**
     * Only the first enforceCount entries of photoList are read, so enforceCount must not exceed
     * its size. The builder is returned unbuilt so that callers can still add parts; each request
     * method calls build() itself.
     */
    public final MultipartBody.Builder buildFormBody(ArrayList<SelectedPhoto> photoList,
                                                String instagramJSON,
                                                int enforceCount) throws UnsupportedEncodingException
    {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        String access_token = SharedPrefs.getString("access_token", "");
        builder.addFormDataPart("access_token", access_token);
        builder.addFormDataPart("client_id", ApiClient.ApiEndpoints.clientId);
        // The review text is URL-encoded as UTF-8 before it goes into the multipart part.
        builder.addFormDataPart("review", URLEncoder.encode(uploadObject.review, StandardCharsets.UTF_8.name()));
        // request_unique_id is sent only when the UUID is neither null nor empty.
        if (uploadObject.reviewUUID != null && !uploadObject.reviewUUID.equals(""))
        {
            builder.addFormDataPart("request_unique_id", uploadObject.reviewUUID);
        }
        builder.addFormDataPart("rating", String.valueOf(uploadObject.rating));

        if(uploadObject.withUserReview != null)
        {
            builder.addFormDataPart("with_user_string", uploadObject.withUserReview);
        }

        builder.addFormDataPart("facebook_flag", uploadObject.shareFb +"");
        builder.addFormDataPart("res_id", uploadObject.resId + "");
        // Review tags are sent as a single JSON string produced by Gson.
        builder.addFormDataPart("review_tags", new Gson().toJson(uploadObject.reviewTags));
        builder.addFormDataPart("experience", uploadObject.getExperience());

        Bitmap bitmap;
        String dataArr = "{\"data\":[";
        String photoIds = "";
        // Photos of type TYPE_DEVICE are decoded, uploaded as files and described in the data
        // JSON. Every other photo contributes only its id to photo_ids.
        for (int i = 0 ; i < enforceCount; i++)
        {
            if (photoList.get(i).getType().equals("TYPE_DEVICE"))
            {
                try
                {
                    bitmap = BitmapLoader.decodeBitmap(Uri.fromFile(new File(photoList.get(i).getPath())), this.context, 1500,null, false);

                    if(bitmap != null) {
                        // A non-zero EXIF angle is applied to the pixels, so the uploaded JPEG is
                        // drawn upright.
                        int angle = AppUtils.getExifRotation(photoList.get(i).getPath());

                        if(angle != 0)
                        {
                            android.graphics.Matrix matrix = new android.graphics.Matrix();
                            matrix.postRotate(angle);
                            bitmap = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
                        }
                        if(bitmap != null)
                        {
                            // Each file is named after its loop index, for example "0" and "1". A
                            // later call therefore reuses the same names.
                            String fileName= ""+i;
                            AppUtils.saveBitmap(fileName, bitmap, this.context, Bitmap.CompressFormat.JPEG);
                            // getFileStreamPath resolves the name to the file that saveBitmap
                            // wrote into the app's private storage. The EXIF attributes of the
                            // source are then copied onto that file.
                            File file = this.context.getFileStreamPath(fileName);
                            AppUtils.copyExifAttributes(photoList.get(i).getPath(), file.getPath());
                            builder.addFormDataPart("photo[]",file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                            bitmap.recycle();
                        }
                    }
                }
                catch (OutOfMemoryError error)
                {
                    ZCrashLogger.logExceptionAsync(error);
                }

                // A comma is added before every entry except the first, so data never has a
                // trailing comma.
                dataArr = dataArr.endsWith("[") ? CommonUtils.createBuilderWithString(dataArr).append(AnalyticsJsonHelper.toJson(photoList.get(i))).toString() :
                        CommonUtils.createBuilderWithString(dataArr).append(",").append(AnalyticsJsonHelper.toJson(photoList.get(i))).toString();
            }
            else
            {
                // Ids are joined with commas and no leading comma, so ids 12 then 34 give "12,34".
                photoIds = (photoIds.length() == 0) ? CommonUtils.createBuilderWithString(photoIds).append(photoList.get(i).getId()).toString() : CommonUtils.createBuilderWithString(photoIds).append(",").append(photoList.get(i).getId()).toString();
            }
        }

        // Closes the array. With no device photos the part is {"data":[]}, and photo_ids is an
        // empty string when there are no other photos.
        dataArr += "]}";
        builder.addFormDataPart("data", dataArr);
        builder.addFormDataPart("photo_ids", photoIds);
        // instagram_json is added only when it has non-whitespace content.
        if (instagramJSON != null && instagramJSON.trim().length() > 0) {
            builder.addFormDataPart("instagram_json", instagramJSON);
        }

        return builder;
    }

    /**
     * @return parsed response; index 0 holds the status, index 2 may hold the review
     */
    public final Object[] deleteReview(MultipartBody.Builder formBody, int reviewId) throws IOException
    {
        // The review id appears in both the path and the query string. The language query is
        // appended last.
        String url = ApiClient.ApiEndpoints.baseUrl + "delete_review.json/" + reviewId + "?review_id=" + reviewId + NetworkUtils.getLanguageQuery();
        Request.Builder builder = new Request.Builder().url(url).post(formBody.build());
        ApiClient.prepareRequest(builder);
        Response response = ApiClient.execute(builder.build());
        InputStream inpStr = NetworkUtils.getResponseStream(response);
        // "success".equals tolerates a null status. ret[2] is read only after a success status.
        Object[] ret =  PostWrapper.parseReviewResponse(inpStr, context);
        if("success".equals(ret[0]) && ret[2] instanceof Review){
            savedReview = (Review) ret[2];
        }
        return ret;
    }

    /**
     * @return parsed response; index 0 holds the status, index 2 may hold the review
     */
    public final Object[] postReview(MultipartBody.Builder formBody) throws IOException
    {
        // Posts a new review to the endpoint for uploadObject.resId. Unlike deleteReview, a
        // non-200 status is reported before the body is parsed.
        String url = ApiClient.ApiEndpoints.baseUrl + "reviews.json/" + uploadObject.resId + "?" + NetworkUtils.getLanguageQuery();
        Request.Builder builder = new Request.Builder().url(url).post(formBody.build());
        ApiClient.prepareRequest(builder);
        Response response = ApiClient.execute(builder.build());
        if (response.code() != 200){
            try {
                errorInfo.responseCode = "" + response.code();
                errorInfo.responseBody = response.toString();
                errorInfo.requestUrl = url;
                // Any exception from filling in or sending the report is swallowed, so the reply
                // is still parsed and returned.
                errorInfo.sendReport();
            } catch (Exception e) {

            }
        }
        InputStream inpStr = NetworkUtils.getResponseStream(response);
        // The body is parsed whatever the status code, so the caller tells success from failure
        // through ret[0].
        Object[] ret =  PostWrapper.parseReviewResponse(inpStr, context);
        if("success".equals(ret[0]) && ret[2] instanceof Review){
            savedReview = (Review) ret[2];
        }
        return ret;
    }

    /**
     * @return parsed response; index 0 holds the status, index 2 may hold the review
     */
    public final Object[] editReview(MultipartBody.Builder formBody, int reviewId) throws IOException
    {
        // The review id is put in both the path and the review_id query parameter.
        String url = ApiClient.ApiEndpoints.baseUrl + "editreview.json/" + reviewId
                   + "?&review_id=" + reviewId
                   + "&removed_photos=" + NetworkUtils.getLanguageQuery();
        Request.Builder builder = new Request.Builder().url(url).post(formBody.build());
        ApiClient.prepareRequest(builder);
        Response response = ApiClient.execute(builder.build());
        // Same reporting as postReview: fields are filled on errorInfo, then sendReport runs, and
        // a failure of the report does not stop the parse.
        if (response.code() != 200){
            try {
                errorInfo.responseCode = "" + response.code();
                errorInfo.responseBody = response.toString();
                errorInfo.requestUrl = url;
                errorInfo.sendReport();
            } catch (Exception e) {

            }
        }
        InputStream inpStr = NetworkUtils.getResponseStream(response);
        Object[] ret =  PostWrapper.parseReviewResponse(inpStr, context);
        if("success".equals(ret[0]) && ret[2] instanceof Review){
            savedReview = (Review) ret[2];
        }
        return ret;
    }

    /**
     * Serializable so it can be carried in the EXTRA_UPLOAD_DATA extra. The receiver reads
     * uploadObject, reviewDetails and status, and shows message as a toast when it is not blank.
     */
    public static class Result implements Serializable {

        public String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean status;
        public UploadObject uploadObject;
        public Review reviewDetails;
    }

    public interface ReviewUploadCallback {
    }
}
