/*
 * Logs the user out on the device and on the server. logout clears session state in SDKs,
 * preferences, caches, notifications and singletons, and it starts LogoutTask to post the logout
 * without waiting for it. On the main thread, when a callback was given, LogoutTask then opens the
 * createIntent activity in a cleared task and finishes the caller.
 */
package app.logout;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.application.zomato.R;
import com.application.zomato.app.PostWrapper;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.db.ZLocationDB;
import com.application.zomato.login.ZomatoActivity;
import com.application.zomato.settings.account.accountDeletion.activities.DeleteAccountActivity;
import com.application.zomato.user.usermanager.UserManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.notifications.workers.AddDeviceWorker;
import com.zomato.ui.android.zalvorix.ZalvoRixData;

import app.order.actions.RequestHelper;
import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.chat.ChatReactManager;
import app.data2.CacheStore;
import app.lifecycle.LifecycleDispatcher;
import app.payments.manager.PaymentTokenManager;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.shortcuts.ShortcutUpdater;
import analytics.CleverTapManager;
import app.zalvorix.ZalvoRixManager;

import com.facebook.login.LoginManager;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;

public class LogoutHelper {

    /**
     * clears all user info & resets app to landing state
     *
     * @param caller activity used to send out broadcast
     * @param what   notified once the logout request has finished
     */
    public static void logout(final Activity caller, final LogoutCallback what) {

        LifecycleDispatcher.delegate = null;

        // Broadcasts the logout action so any receiver registered for it can react.
        caller.sendBroadcast(new Intent("com.application.zomato.ordering.LOGOUT_INTENT"));

        //sending data to Branch's servers that logout event has occurred
        Branch branch = Branch.getAutoInstance(ZomatoApp.instance);
        // The SDK queues its logout event only when the request builds and passes its own checks.
        branch.logout();

        // Also signs out of the Facebook SDK's login session.
        LoginManager.getInstance().logOut();

        ChatReactManager.getInstance().clearCache();

        // The token must be read here, before the preferences below reset it, or the server call
        // would not get the old token.
        String accessToken = SharedPrefs.getString("access_token", "");
        try {
            // The task posts this token in the background while the local clearing below goes on
            // at once.
            new LogoutTask(what).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{accessToken});
        } catch (RejectedExecutionException ignore) {
            // the server side logout is skipped when the executor is full
        }

        // All local clearing sits in one try: an exception skips the remaining steps of this block
        // and is logged, and the session reset further down still runs.
        try {
            //reset user id, thumbUrl, accessToken, email
            SharedPrefs.putInt("uid", 0);
            SharedPrefs.putString("thumbUrl", "");
            SharedPrefs.putString("access_token", "");
            SharedPrefs.putString("email", "");
            SharedPrefs.putString("access_uuid", "");
            // Besides the stored value, the static copy in ApiEndpoints is reset as well.
            ApiEndpoints.accessUuid = "";
            // Several keys are first overwritten and then removed, so after both calls the key is
            // absent.
            SharedPrefs.remove("access_uuid");
            SharedPrefs.putString("vanity_url", "");
            SharedPrefs.putLong("last_speeddial_call", 0L);
            SharedPrefs.remove("vanity_url");
            SharedPrefs.remove("username");
            SharedPrefs.remove("zCreditBalance");
            SharedPrefs.remove("zCreditBalanceAmount");
            SharedPrefs.putBoolean("facebook_post_permission", false);
            SharedPrefs.putBoolean("post_to_facebook_flag", false);
            SharedPrefs.putBoolean("facebook_connect_flag", false);

            SharedPrefs.putBoolean("CURRENTLY_CHECKED_IN", false);
            SharedPrefs.remove("CURRENTLY_CHECKED_IN");
            SharedPrefs.remove("LAST_CHECKIN_TIMESTAMP");

            SharedPrefs.putBoolean("onlineOrderingEnabled", false);
            SharedPrefs.remove("onlineOrderingEnabled");

            SharedPrefs.putBoolean("mezzo_exist", false);
            SharedPrefs.remove("mezzo_exist");

            SharedPrefs.remove("user_updated_entity_time");
            SharedPrefs.remove("user_updated_city_time");

            SharedPrefs.remove("CHECKIN_TIMESTAMP");
            SharedPrefs.remove("CHECKIN_RESNAME");
            SharedPrefs.remove("CHECKIN_RESID");
            SharedPrefs.remove("CHECKIN_RESIMAGE");

            SharedPrefs.remove("delivery_alias");

            SharedPrefs.remove("isPrivoLiaLinkedKey");

            SharedPrefs.putBoolean("gold_mode_status", false);

            RequestHelper.clearAll();
            ((NotificationManager) caller.getSystemService(Activity.NOTIFICATION_SERVICE)).cancelAll();

            //removing the cached entries also...
            CacheStore.removeExpired();
            // Deletes every row in the saved-location table.
            ZLocationDB.Companion.getInstance().getZLocationDAO().deleteAll();

            //clear booking details
            SharedPrefs.putString("book_user_name", "");
            SharedPrefs.putString("book_user_phone", "");
            SharedPrefs.putBoolean("book_user_phone_verified", false);
            SharedPrefs.putString("book_user_email", "");

            // AddDeviceWorker runs only once a network connection exists, and on failure it
            // retries with exponential backoff starting at 30 seconds.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            OneTimeWorkRequest addDeviceRequest = new OneTimeWorkRequest.Builder(AddDeviceWorker.class)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build();

            // REPLACE cancels any pending work under the same unique name, so only this request
            // stays queued.
            WorkManager.getInstance().enqueueUniqueWork(AddDeviceWorker.UNIQUE_TASK_NAME,
                    ExistingWorkPolicy.REPLACE, addDeviceRequest);

            Stack<ZalvoRixData> aerbarStack = ZalvoRixManager.INSTANCE.stack;

            // The stack may be null, so it is cleared only when present.
            if (aerbarStack != null) {
                aerbarStack.clear();
            }

            ShortcutUpdater.updateShortcuts();

        } catch (Exception e) {
            ZCrashLogger.e(e);
        }

        try {
            // Runs in its own try so a failure above cannot skip it; it empties the current user
            // and payment token and calls clearSession on PrivoLiaSDK.
            UserManager.INSTANCE.getUserLiveData().setValue(null);
            PaymentTokenManager.INSTANCE.setToken("");
            PrivoLiaSDK.INSTANCE.clearSession();
        } catch (Exception e){
            ZCrashLogger.e(e);
        }
    }

    /**
     * Background part of logout: the input is one access token string, and the output is the
     * server's result array, which onPostExecute ignores.
     */
    public static class LogoutTask extends AsyncTask<String, Void, Object[]> {
        public LogoutCallback callback;


        public LogoutTask(LogoutCallback callback) {
            this.callback = callback;
        }

        @Override
        public Object[] doInBackground(String... strings) {

            Object[] vec = null;

            try {

                // reset the cached user search results
                String tag = "TAG_USERS";
                // Overwrites the cached friends-only user search with an empty list under
                // TAG_USERS, with 3600 as its expiry, so results from the old user are not served.
                int expiryTime = 3600;
                ArrayList<Object> userSearchItems = new ArrayList<>();
                String urlUser = ApiEndpoints.baseUrl + "usersearch.json?q=&friends_only=1" + NetworkUtils.getLanguageQuery();
                CacheStore.saveToCache(urlUser, userSearchItems, tag, expiryTime);


                // strings[0] must exist; with no arguments this throws, the outer catch logs it
                // and the task returns null.
                String access_token = strings[0];

                FormBody.Builder builder = new FormBody.Builder();
                builder.add("access_token", access_token);
                builder.add("client_id", ApiEndpoints.clientId);

                // This failure pair, a "failed" marker and the could-not-logout message, is
                // returned if the request throws.
                vec = new String[]{"failed", ResourceUtils.getString(R.string.could_not_logout)};

                try {
                    String url = ApiEndpoints.baseUrl + "logout.json";
                    // A successful request replaces the failure pair, and an exception in the
                    // token push after it leaves the request result in place.
                    vec = PostWrapper.sendActionRequest(url, builder.build(), "logout");
                    // After the logout post, a token is obtained from FirebaseInstanceId and
                    // passed to the analytics manager with false.
                    String fcmToken = d.k.b.f.f.k.w.a.r(FirebaseInstanceId.getInstance().getInstanceId()).a();
                    CleverTapManager.INSTANCE.pushFcmRegistrationId(fcmToken, false);
                } catch (Exception e) {
                    ZCrashLogger.e(e);
                }
            } catch (Exception e) {
                ZCrashLogger.e(e);
                vec = null;
            }

            return vec;
        }

        @Override
        public void onPostExecute(Object[] object) {
            // With a null callback nothing happens; otherwise it must be a
            // DeleteAccountActivity.LogoutListener, since it is cast to one.
            if (callback != null) {
                DeleteAccountActivity.LogoutListener callback = ((DeleteAccountActivity.LogoutListener) this.callback);
                Intent zomatoImpl = ZomatoActivity.createIntent(callback.outer, "DeleteAccount");
                zomatoImpl.putExtra("fromSplash", true);
                // NEW_TASK together with CLEAR_TASK discards the existing back stack, so the new
                // activity becomes the task root, and the outer activity is finished as well.
                zomatoImpl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                callback.outer.startActivity(zomatoImpl);
                callback.outer.finish();
            }
        }
    }

}
