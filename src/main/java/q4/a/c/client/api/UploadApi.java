/*
 * Retrofit interface for two multipart POST uploads whose target URL and headers are supplied on
 * each call rather than fixed by annotations. Each call sends one file part and a map of named
 * form fields. uploadImageWithCameraFlag also adds a part named isBackCamera. Both return the raw
 * ResponseBody, which the caller reads and parses itself.
 */
package q4.a.c.client.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface UploadApi {

    @Multipart
    @POST
    Call<ResponseBody> uploadImage(@Url String url,
                                   @HeaderMap Map<String, String> headers,
                                   @Part MultipartBody.Part file,
                                   @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST
    Call<ResponseBody> uploadImageWithCameraFlag(@Url String url,
                                                 @HeaderMap Map<String, String> headers,
                                                 @Part MultipartBody.Part file,
                                                 @PartMap Map<String, RequestBody> params,
                                                 @Part("isBackCamera") RequestBody is_back_camera);

}
