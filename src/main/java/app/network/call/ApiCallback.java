/*
 * Sorts each Retrofit response into success or failure before handing it to subclass hooks. A 401
 * goes only to the client's auth-failure report. Unsuccessful or empty-body responses go through
 * handleFailure, delayed 2.5 seconds on the main thread when the code is 500 or above. Every other
 * response goes to onResponseImpl. Transport errors and the failures built here both reach
 * onFailureImpl through onFailure.
 */
package app.network.call;

import android.os.Handler;
import android.os.Looper;

import app.callback3.ApiClient;
import app.ui.util.CommonUtils;

import okio.Buffer;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.Request;

public abstract class ApiCallback<T> implements Callback<T> {

    /**
     * Reads a request body as UTF-8 text by writing it into an okio buffer, and returns an empty
     * string on IOException. The request must have a body, since body() is dereferenced without a
     * check.
     */
    public static String bodyToString(final Request request) {

        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "";
        }
    }

    private String getCallName(Call<T> call) {
        String input = call.request().url().toString();
        // Matches the base URL, then letters, underscores, slashes and dashes, then one character
        // that is not a dot, digit or question mark. Example: with base B and URL
        // Borders/list?x=1, the greedy run stops before the ?, backtracks one letter so t can
        // close the match, and the result is orders/list.
        Pattern p = Pattern.compile(ApiClient.config.environment+"[a-zA-Z_/-]*[^.0-9?]");
        Matcher m = p.matcher(input);

        // Only a match that starts at index 0 counts; any other input gives back the full URL.
        if (m.find() && m.end() <= input.length() && m.start() == 0) {
            return input.substring(ApiClient.config.environment.length(), m.end());
        } else {
            return input;
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailureImpl(call, t);
    }

    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        // For a 401, neither subclass hook is called.
        if (response.code() == 401) {
            ApiClient.reportAuthFailure();
        } else if (!response.isSuccessful() || response.body() == null) {
            // Server errors are reported after a short delay
            if(response.code()>=500){
                // The runnable is posted to the main looper, so a delayed failure runs on the main
                // thread whichever thread delivered the response.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleFailure(call, response);
                    }
                }, 2500);
            }else{
                handleFailure(call, response);
            }
        } else {
            onResponseImpl(call, response);
        }
    }

    private void handleFailure(Call<T> call, Response<T> response) {
        // Wraps the HTTP code in a Throwable, so 503 becomes the message API Failure with code
        // 503, and sends it down the ordinary failure path.
        onFailure(call, new Throwable(CommonUtils.createBuilderWithString("API Failure with code ").append(response.code()).toString()));
    }

    public abstract void onFailureImpl(Call<T> call, Throwable t);

    public abstract void onResponseImpl(Call<T> call, Response<T> response);
}
