/*
 * Builds the shared Gson, two request interceptors and two lazily built Retrofit instances, and
 * chooses between them when creating API interfaces. Both Retrofit instances share the base URL,
 * Gson converter and LiveData call adapter. The primary one also turns empty bodies into null and
 * runs on the fallback OkHttp client with the header interceptor. The fallback one runs on the
 * main client with the fallback and URL-connection interceptors. create picks between the two
 * using ApiClient.usePrimaryClient.
 */
package app.network.call;

import app.callback3.ApiClient;
import app.callback.config.UrlConnectionInterceptor;
import app.network.util.NetworkUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zomato.commons.logging.ZCrashLogger;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiClients {

    public static Gson gson;
    /**
     * Read once when the class loads, so a later change to the environment does not move either
     * Retrofit instance.
     */
    public static String baseUrl = ApiClient.config.environment;

    static {
        GsonBuilder jsonEngineBuilder = new GsonBuilder();
        // Gson reads and writes only fields marked with @Expose, and serializeNulls makes it write
        // null fields explicitly.
        jsonEngineBuilder.excludeFieldsWithoutExposeAnnotation();
        jsonEngineBuilder.serializeNulls();
        gson = jsonEngineBuilder.create();
    }

    /**
     * Rebuilds each request with the client's headers added, keeping the original method and body.
     */
    public static final Interceptor headersInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();

            ApiClient.addHeaders(builder);

            Request request = builder.method(original.method(), original.body())
                    .build();
            return chain.proceed(request);
        }
    };

    public static final Interceptor fallbackInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();

            final Request.Builder builder = original.newBuilder();
            ApiClient.addHeaders(builder);

            final Request request = builder.method(original.method(), original.body())
                    .build();


            // Holds the response; it stays null when no branch below obtains one.
            final Response[] response = new Response[1];

            try {
                response[0] = chain.proceed(request);
            } catch (SSLHandshakeException e) {
                if (NetworkUtils.refreshClientFlag()) {
                    if (NetworkUtils.sendFbTokenHandshake()) {
                        response[0] = chain.proceed(request);
                    }
                } else {
                    response[0] = ApiClient.executeDirect(request);
                }
            }catch(ArrayIndexOutOfBoundsException e){
                ZCrashLogger.e(e);
            }

            // A local placeholder response stands in when no response was obtained
            if (response[0] == null) {
                // Code 0 with a short text body, so the caller gets an unsuccessful response
                // instead of an exception.
                response[0] = new Response.Builder()
                        .request(new Request.Builder().url("https://www.foodapp.example").build())
                        .protocol(Protocol.HTTP_1_0)
                        .code(0)
                        .message("local object")
                        .body(ResponseBody.create(MediaType.parse("text/plain"), "test"))
                        .build();
            }

            return response[0];
        }
    };


    /**
     * Each holder builds its Retrofit on first access, and class initialization makes that happen
     * once.
     */
    public static class PrimaryRetrofitHolder {
        public static final Retrofit retrofit;

        static {
            Retrofit.Builder builder = new Retrofit.Builder();

            builder.baseUrl(baseUrl);

            // Registered before Gson, so an empty body becomes null before Gson sees it.
            builder.addConverterFactory(new NullableBodyConverterFactory());
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());

            retrofit = builder.client(ApiClient.fallbackClient.newBuilder()
                    .addInterceptor(headersInterceptor)
                    .build())
                    .build();
        }
    }


    public static class FallbackRetrofitHolder {
        public static final Retrofit retrofit;

        static {
            Retrofit.Builder builder = new Retrofit.Builder();

            builder.baseUrl(baseUrl);


            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());

            // Interceptors run in the order added, so the URL-connection interceptor receives what
            // the fallback interceptor passes to chain.proceed.
            retrofit = builder.client(ApiClient.client.newBuilder()
                    .addInterceptor(fallbackInterceptor)
                    .addInterceptor(new UrlConnectionInterceptor())
                    .build())
                    .build();
        }
    }

    /**
     * Always uses the primary holder, whatever the flag says.
     */
    public static <S> S createDefault(Class<S> apiClass) {
        return PrimaryRetrofitHolder.retrofit.create(apiClass);
    }

    public static <S> S create(Class<S> apiClass) {
        // A set flag selects the fallback holder; otherwise the primary one is used.
        if (ApiClient.usePrimaryClient) {
            return FallbackRetrofitHolder.retrofit.create(apiClass);
        } else {
            return createDefault(apiClass);
        }
    }
}
