/*
 * Performs one status poll. When the fragment's handler runs it, it starts an isPhoneVerified call
 * for the stored phone and country, keeps the call on the fragment so it can be cancelled, and
 * enqueues it with a callback back to this runnable.
 */
package com.zomato.ui.android.activities.phoneverification;

import app.network.util.NetworkUtils;

public class OtpRequestRunnable implements Runnable {

    public final BasePhoneVerificationFragment fragment;
    public final String phone;
    public final String countryId;

    public OtpRequestRunnable(BasePhoneVerificationFragment fragment, String phone, String countryId) {
        this.fragment = fragment;
        this.phone = phone;
        this.countryId = countryId;
    }

    @Override
    public void run() {
        // Relies on fragment.service, which startPolling creates before any post.
        fragment.pendingCall = fragment.service.isPhoneVerified(phone, countryId, NetworkUtils.getLanguageParams());
        fragment.pendingCall.enqueue(new OtpRequestCallback(this));
    }
}
