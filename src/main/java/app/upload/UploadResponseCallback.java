package app.upload;

import app.network.call.ApiCallback;
import app.resources3.SharedPrefs;
import app.restaurant.editorialreview.presenter.EditorialReviewPresenter;

import m5.d_2;
import m5.z;

/**
 * Reports each upload result as an event first, then tells the optional listener.
 */
public final class UploadResponseCallback extends ApiCallback {
    public final int uploadId;
    public final EditorialReviewPresenter.View2 listener;

    public UploadResponseCallback(EditorialReviewPresenter.View2 listener, int nUploadId) {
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
    public void onFailureImpl(d_2 call, Throwable t) {
        reportResult(false);
        // Notifies the listener of the failure.
        if (listener != null) {
            listener.showHeaderWidth(uploadId);
        }
    }

    @Override
    public void onResponseImpl(d_2 call, z resp) {
        // Any response where resp.c() is false is handled exactly like onFailureImpl.
        if (resp.c()) {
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
