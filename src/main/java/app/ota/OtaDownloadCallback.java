package app.ota;

import app.ChatUpdateManager;
import app.network.call.ApiCallback;

import m5.d_2;
import m5.z;

import okhttp3.ResponseBody;

public class OtaDownloadCallback extends ApiCallback<ResponseBody> {
    public final OtaBundleConfig config;

    public OtaDownloadCallback(OtaBundleConfig config) {
        this.config = config;
    }

    @Override
    public void onFailureImpl(d_2<ResponseBody> call, Throwable t) {
        ((ChatUpdateManager.OtaListener) config.listener).onUpdateFailed(t.getMessage());
    }

    @Override
    public void onResponseImpl(d_2<ResponseBody> call, z<ResponseBody> response) {
        if (response.c() && response.b != null) {
            config.saveFile(response.b.byteStream());
        } else {
            ((ChatUpdateManager.OtaListener) config.listener).onUpdateFailed("server contact failed");
        }
    }
}
