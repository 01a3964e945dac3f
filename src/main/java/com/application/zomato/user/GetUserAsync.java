package com.application.zomato.user;

import android.os.AsyncTask;

import com.application.zomato.data.User;
import com.zomato.commons.logging.ZCrashLogger;

import app.bootstrap.AppPrefs;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import retrofit2.Response;
import user.api.UserApi;

/**
 * Fetches the signed-in user's details off the main thread (the settings screen and its retry) and
 * hands the result to the listener: the user, or a failure when the request fails or returns no body.
 */
public class GetUserAsync extends AsyncTask<Void, Void, User> {

    public interface Listener {
        void onUserFetched(User user);

        void onUserFetchFailed();
    }

    private final Listener listener;

    public GetUserAsync(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected User doInBackground(Void... voids) {
        try {
            Response<User> response = ApiClients.create(UserApi.class)
                    .getUserDetails(AppPrefs.getUid2(), NetworkUtils.getVersionMap()).execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user == null) {
            listener.onUserFetchFailed();
        } else {
            listener.onUserFetched(user);
        }
    }
}
