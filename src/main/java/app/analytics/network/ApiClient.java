/*
 * Builds the Retrofit instance that posts events. It uses a Gson that writes only @Expose fields
 * and a base URL read from JumboPrefs with a built-in fallback. Its OkHttp client has 60-second
 * timeouts and gzips request bodies unless a stored flag turns this off. The URL and flag are read
 * once, so changes saved later only apply to a newly constructed ApiClient.
 */
package app.analytics.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.analytics3.JumboFacade;
import app.analytics.config.ConfigSource;
import app.analytics.config.JumboPrefs;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String KEY_JUMBO_URL = "jumbo_url";
    private static final String KEY_EVENT_GZIP_STATE = "should_use_gzip";

    public Gson gson;
    public Retrofit retrofit;

    public ApiClient(ConfigSource config) {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Only @Expose fields are written, which is how AnalyticsEvent's fields go out under their
        // SerializedName keys.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setLenient();

        gson = gsonBuilder.create();
        Retrofit.Builder builder = new Retrofit.Builder();
        String defaultUrl = "https://events.example/";

        // Retrofit rejects a base URL that does not end in "/", so a URL stored under this key
        // must keep the trailing slash.
        String batchingUrl = JumboPrefs.getInstance().getPreferences().getString(KEY_JUMBO_URL, defaultUrl);
        builder.baseUrl(batchingUrl);

        // Retrofit tries converter factories in the order they were added, so this factory gets
        // the first chance before Gson.
        builder.addConverterFactory(
                Objects.requireNonNull(new NullOnEmptyConverterFactory(), "factory == null"));
        builder.addConverterFactory(
                Objects.requireNonNull(
                        GsonConverterFactory.create(gson), "factory == null"));

        // Defaults to true, so requests are gzipped unless false has been stored under this key.
        boolean useGzip = JumboPrefs.getInstance().getPreferences().getBoolean(KEY_EVENT_GZIP_STATE, true);
        if (useGzip) {
            builder.client(
                    newClientBuilder().addInterceptor(new GzipInterceptor()).build());
        } else {
            builder.client(newClientBuilder().build());
        }

        retrofit = builder.build();
    }

    /**
     * Each call returns a new builder, so the gzip and plain clients share no interceptors.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            builder.connectTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.writeTimeout(60, TimeUnit.SECONDS);
            return builder;
        } catch (Throwable e) {
            JumboFacade.reportError(e);
            return null;
        }
    }

    /**
     * Inner (non-static) class, so each interceptor keeps a reference to its ApiClient.
     */
    public class GzipInterceptor implements Interceptor {

        GzipInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // Requests without a body, such as GETs, pass through unchanged.
            if (originalRequest.body() == null) {
                return chain.proceed(originalRequest);
            }
            // A body that already declares an encoding is sent as is, so it is never compressed
            // twice.
            if (originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest);
            }

            // The header is replaced and the HTTP method kept; only the body changes.
            Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(originalRequest.method(), gzip(originalRequest.body()))
                    .build();

            return chain.proceed(compressedRequest);
        }

        /**
         * Compresses the whole body into memory up front, so the returned body has a known length
         * and can be written more than once, unlike the streaming GzipSinkBody.
         */
        private RequestBody gzip(final RequestBody body) throws IOException {
            RequestBody bodyWithSink = new GzipSinkBody(body);
            Buffer buffer = new Buffer();
            bodyWithSink.writeTo(buffer);
            return new GzipRequestBody(bodyWithSink, buffer);
        }
    }
}
