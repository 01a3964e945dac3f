package app.upload;

import app.network.call.ApiCallback;
import app.resources3.SharedPrefs;
import app.restaurant.editorialreview.presenter.EditorialReviewPresenter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reports each upload result as an event first, then tells the optional listener.
 */
public final class UploadResponseCallback extends ApiCallback {
    public final int uploadId;
    public final EditorialReviewPresenter.View listener;

    public UploadResponseCallback(EditorialReviewPresenter.View listener, int nUploadId) {
        super();

        this.listener = listener;
        this.uploadId = nUploadId;
    }

    public final void reportResult(boolean result) {
        // The stored uid is 0 when unset. Success and failure send the same event id and differ
        // only in the flag.
        UploadManager.dispatchEvent(9003, SharedPrefs.getInt("uid", 0), uploadId, null, 0, result, "");
    }

    @Override
    public void onFailureImpl(Call call, Throwable t) {
        reportResult(false);
        // Notifies the listener of the failure.
        if (listener != null) {
            listener.showHeaderWidth(uploadId);
        }
    }

    @Override
    public void onResponseImpl(Call call, Response resp) {
        // Any response where resp.isSuccessful() is false is handled exactly like onFailureImpl.
        if (resp.isSuccessful()) {
            reportResult(true);
            // Notifies the listener of the success.
            if (listener != null) {
                listener.showHeaderHeight(uploadId);
            }
            
        } else {
            reportResult(false);
            // Notifies the listener of the failure.
            if (listener != null) {
                listener.showHeaderWidth(uploadId);
            }
        }
    }
}
