/*
 * Handles each status-poll response. A failure or an empty response object asks the fragment to
 * schedule another poll. A response while the fragment is still added either reports success to
 * the host activity or polls again.
 */
package com.zomato.ui.android.activities.phoneverification;

import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsActivity;

import app.network.call.ApiCallback;
import d.b.b.b.phone.listeners.StatusResponse;

import retrofit2.Call;
import retrofit2.Response;

public class OtpRequestCallback extends ApiCallback<StatusResponse> {

    public final OtpRequestRunnable runnable;

    public OtpRequestCallback(OtpRequestRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onFailureImpl(Call<StatusResponse> call, Throwable t) {
        // Polling resumes after any failure, within the time window scheduleNextPoll enforces.
        BasePhoneVerificationFragment.retryPolling(runnable.fragment);
    }

    @Override
    public void onResponseImpl(Call<StatusResponse> call, Response<StatusResponse> response) {
        StatusResponse.Status2 body = response.body().getResponse();
        if (body == null) {
            onFailureImpl(call, null);
            return;
        }
        // If the fragment is no longer added, nothing is scheduled and polling ends.
        if (runnable.fragment.isAdded()) {
            // The status must equal "success" exactly; any other value, such as "pending", polls
            // again. On success the host activity is cast to BasePersonalDetailsActivity and given
            // the phone and country id this runnable was built with.
            if ("success".equals(body.getStatus())) {
                ((BasePersonalDetailsActivity) runnable.fragment.activity).onPhoneVerified(runnable.phone, runnable.countryId);
            } else {
                BasePhoneVerificationFragment.retryPolling(runnable.fragment);
            }
        }
    }
}
