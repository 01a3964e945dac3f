/*
 * Routes the bundle download into OtaBundleConfig: a successful response with a body is streamed
 * into saveFile. Transport failures, error statuses and empty bodies are reported through the
 * config listener's onUpdateFailed.
 */
package app.ota;

import app.ChatUpdateManager;
import app.network.call.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class OtaDownloadCallback extends ApiCallback<ResponseBody> {
    public final OtaBundleConfig config;

    public OtaDownloadCallback(OtaBundleConfig config) {
        this.config = config;
    }

    @Override
    public void onFailureImpl(Call<ResponseBody> call, Throwable t) {
        ((ChatUpdateManager.OtaListener) config.listener).onUpdateFailed(t.getMessage());
    }

    @Override
    public void onResponseImpl(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Non-2xx statuses and a null body both count as failure.
        if (response.isSuccessful() && response.body() != null) {
            config.saveFile(response.body().byteStream());
        } else {
            ((ChatUpdateManager.OtaListener) config.listener).onUpdateFailed("server contact failed");
        }
    }
}
