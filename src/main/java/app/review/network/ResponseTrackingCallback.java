/*
 * Wraps a ResultCallback so that a completed request is also posted as a type-802
 * ReviewUpdateEvent with the parsed user id and the position as text. The delegate hears the
 * outcome first, and the event follows.
 */
package app.review.network;

import com.zomato.zdatakit.userModals.BaseResponse;

import app.resources3.SharedPrefs;
import app.binding.reviews.ResultCallback;
import app.data.events.ReviewUpdateEvent;
import app.data.events.ReviewEventHub;
import app.ui.util.CommonUtils;

public final class ResponseTrackingCallback implements ResultCallback {
    public final ResultCallback delegate;
    public final String userIdText;
    /**
     * Int position that sendEvent converts through CommonUtils.appendIntAndString, with a fresh
     * builder and an empty suffix, before adding it to the event.
     */
    public final int positionText;

    public ResponseTrackingCallback(ResultCallback delegate, String userIdText, int positionText) {
        this.delegate = delegate;
        this.userIdText = userIdText;
        this.positionText = positionText;
    }

    public final void sendEvent(Object reviewObj, boolean success) {
        StringBuilder builder = new StringBuilder();
        // userIdText must hold a decimal int, because Integer.parseInt throws
        // NumberFormatException otherwise, and by then the delegate has already been notified.
        ReviewUpdateEvent event = new ReviewUpdateEvent(802, SharedPrefs.getUid(), Integer.parseInt(userIdText), reviewObj, -1, success, CommonUtils.appendIntAndString(builder, positionText, ""));
        ReviewEventHub.instance.postEvent(event);
    }

    @Override
    public void onFailure(Throwable error) {
        delegate.onFailure(error);
        sendEvent(null, false);
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse.Container resp;
        BaseResponse baseResponse;
        // A null response leaves both the container and the payload null, so the event reports
        // failure while the delegate still receives onSuccess.
        if (response != null) {
            resp = (BaseResponse.Container) response;
        } else {
            resp = null;
        }
        if (resp != null) {
            baseResponse = resp.getResp();
        } else {
            baseResponse = null;
        }
        boolean success = baseResponse != null;
        sendEvent(baseResponse, success);

        delegate.onSuccess(response);
    }
}
