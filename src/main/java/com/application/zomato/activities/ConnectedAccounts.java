/*
 * Shows whether the signed-in user's account is linked to Facebook and lets them link or unlink
 * it. onCreate stops early when no uid is stored; otherwise it starts UserDataLoadTask, whose
 * onPostExecute either shows a retry screen or fills the linked or not-linked Facebook block from
 * the loaded User. Linking goes through connectFb, FacebookLoginHelper and the
 * FacebookLoginListener callbacks, which post the credentials to the connect API while a progress
 * dialog runs. Unlinking ends in showFacebookDisconnected, reached from onActivityResult or
 * FacebookDisconnectTask, which updates both the views and the stored facebook_connect_flag
 * preference.
 */
package com.application.zomato.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.app.PostWrapper;
import com.application.zomato.data.User;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.loginkit.model.FailureReason;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

import app.analytics3.JumboFacade;
import app.ui.dialog.PermissionDialog;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.login.auth.FacebookLoginHelper;
import app.login.auth.FacebookLoginListener;
import app.login.auth.FacebookCredentials;
import app.fbconnect.FbConnectRequest;
import app.fbconnect.FbConnectCallback;
import app.listeners.ConnectedAccountsClickListener;
import app.listeners.ConnectedAccountsErrorCallback;
import app.listeners.ConnectedAccountsDialogListener;
import app.listeners.RetryClickListener;
import app.data2.FacebookConnectApi;
import app.data2.CacheStore;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.ui.util.CommonUtils;
import app.pageheader.holder.PageHeaderViewHolder2;
import d.b.b.b.q0.header.view.SectionViewHolder;

import java.util.Map;

import okhttp3.FormBody;

public class ConnectedAccounts extends ZToolBarActivity
        implements ZImageLoader.ImageLoadingListener, View.OnClickListener, FacebookLoginListener{

    /**
     * Set only when UserDataLoadTask gets a valid User and null before that;
     * showFacebookDisconnected checks for null, while showFacebookConnected needs it to be set.
     */
    public User user;
    /**
     * Created near the end of onCreate, after the uid check, so it is not created when no uid is
     * stored.
     */
    public FacebookLoginHelper facebookConnector;
    /**
     * Created by onRequestStart, so it is null until the first login request.
     */
    public ProgressDialog progressDialog;
    /**
     * Taken from the "trigger_page" extra when present and sent with the load tracking event;
     * stays empty otherwise.
     */
    public String triggerPage = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 9977 shows the disconnected state only with RESULT_OK; other result codes
        // for it are ignored. Every other request goes to the Facebook helper, and any exception
        // from it is logged rather than thrown.
        if(requestCode == 9977){
            if(resultCode== Activity.RESULT_OK){
                showFacebookDisconnected();
            }
        }else {
            try {
                facebookConnector.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                ZCrashLogger.e(e);
            }
        }
    }

    /**
     * Builds a yes/no confirmation; the answer is handled by ConnectedAccountsDialogListener,
     * which is given the activity.
     */
    public static void showDisconnectDialog(ConnectedAccounts context){
        PermissionDialog.Builder builder = new PermissionDialog.Builder(context);
        builder.setTitle(R.string.disconnect_fb);
        builder.setMessage(R.string.disconnect_message);
        builder.setPositiveButton(R.string.alternate_phone_dialog_yes);
        builder.setNegativeButton(R.string.alternate_phone_dialog_no);
        builder.clickListener = new ConnectedAccountsDialogListener(context);
        builder.show();
    }

    @Override
    public void onLoadingStarted(View view) {

    }

    @Override
    public void onLoadingFailed(View view) {
        // Falls back to the default avatar when the image fails to load.
        if(view instanceof ImageView){
            ((ImageView) view).setImageResource(R.drawable.zavatar);
        }
    }

    /**
     * The bitmap is scaled using the view's current width as its target size before it is shown;
     * the view must be an ImageView for the cast below.
     */
    @Override
    public void onLoadingComplete(View view, Bitmap loadedImage) {
        //Resize it
        int fixedHeightWidth = view.getWidth();
        Bitmap bmp = ViewUtils.resizeBitmap(loadedImage, fixedHeightWidth);
        ((ImageView) view).setImageBitmap(bmp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connected_accounts);

        // Checking the extras first means a missing extra leaves triggerPage as "".
        if(getIntent()!=null && getIntent().getExtras()!=null && getIntent().getExtras().containsKey("trigger_page")){
            triggerPage = getIntent().getStringExtra("trigger_page");
        }

        // With no stored uid, onCreate returns right after setting the layout, so the toolbar,
        // header, disconnect listener, Facebook helper and tracking call below are all skipped.
        if (0 == SharedPrefs.getInt("uid", 0)){
            //No user, bail out
            return;
        }else {
            // The progress view stays visible until UserDataLoadTask's onPostExecute hides it.
            findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
            UserDataLoadTask userDataLoadTask = new UserDataLoadTask();
            userDataLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        setToolbarTitleAndIcon("", true, 0, null);

        PageHeaderViewHolder2 pheader =new PageHeaderViewHolder2(findViewById(R.id.page_header));
        pheader.bind(new PageHeaderItem(ResourceUtils.getString(R.string.app_connected_accounts)));

        SectionViewHolder facebookSectionHeaderViewHolder = new SectionViewHolder(findViewById(R.id.facebook_section_header));
        facebookSectionHeaderViewHolder.bindTexts(ResourceUtils.getString(R.string.app_facebook_non_caps), "");

        ZListItem zListItem = (ZListItem) findViewById(R.id.connect_fb);
        zListItem.setImageUrl("drawable://2131231159");
        // Unlinking starts from this view through ConnectedAccountsClickListener, which is given
        // the activity.
        findViewById(R.id.disconnect_fb).setOnClickListener(new ConnectedAccountsClickListener(this));

        facebookConnector = new FacebookLoginHelper(this);

        // Records a passive "Connected Accounts load" event tagged with triggerPage.
        JumboFacade.trackUserAction("Connected Accounts load", triggerPage, "", "", "passive");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRequestStart() {
        // Indeterminate and cancellable; onSuccess leaves it showing, while the failure, cancel
        // and email callbacks close it through dismissProgressDialog.
        progressDialog = ProgressDialog.show(this, null
                , ResourceUtils.getString(R.string.verifying_creds), true);
        progressDialog.setCancelable(true);
    }

    @Override
    public void onSuccess(FacebookCredentials result) {
        // The error callback receives this activity; the response itself is handled by
        // FbConnectCallback, which receives the request.
        FbConnectRequest request = new FbConnectRequest(new ConnectedAccountsErrorCallback(this));
        FacebookConnectApi api = request.getApi();
        Map<String, String> versionMap = NetworkUtils.getVersionMap();
        // Sends the Facebook id, profile data, token and permissions together with the app's
        // version map; the fifth argument is passed as null.
        api.connectFacebook(result.getFbId(), result.getFbData(), result.getFbToken(), result.getFbPermissions(), null, versionMap)
                .enqueue(new FbConnectCallback(request));
    }

    @Override
    public void onEmailExists(String overrideEmailMessage) {
        dismissProgressDialog();
        // The overrideEmailMessage argument is not shown; a fixed permission-denied string is used
        // instead.
        Toast.makeText(this, getString(R.string.fb_email_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(FailureReason failureReason) {
        dismissProgressDialog();
        Toast.makeText(this, ResourceUtils.getString(R.string.err_occurred), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Exception exception) {
        dismissProgressDialog();
        Toast.makeText(this, ResourceUtils.getString(R.string.err_occurred), Toast.LENGTH_SHORT).show();
    }

    /**
     * When the email permission is already granted only the profile is fetched; otherwise a full
     * login starts. Both paths report back through this activity's FacebookLoginListener methods.
     */
    public void connectFb(View v) {
        if (facebookConnector.hasPermissions(facebookConnector.getEmailPermission())) {
            facebookConnector.requestUserProfile(this);
        } else {
            facebookConnector.startLogin(false, this);
        }
    }

    public void goBack(View view) {
        onBackPressed();
    }

    public final void dismissProgressDialog() {
        // Covers the cases where onRequestStart never ran or the dialog was already closed.
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Loads the user's profile off the main thread, then switches the screen between its loading,
     * error and content states.
     */
    public class UserDataLoadTask extends AsyncTask<Void, Void, Object> {
        /**
         * Gives code holding the task a reference to the enclosing activity.
         */
        public final ConnectedAccounts outer = ConnectedAccounts.this;

        @Override
        protected Object doInBackground(Void... params) {
            // E.g. uid 42 gives baseUrl + "userdetails.json/42?type=info" followed by the language
            // query.
            String url = ApiClient.ApiEndpoints.baseUrl + "userdetails.json/" + SharedPrefs.getInt("uid", 0) + "?type=info"
                    + NetworkUtils.getLanguageQuery();

            // onPostExecute casts the result to User, so this fetch must yield a User or null.
            return CacheStore.fetchFromNetwork(url, "UserData");
        }

        @Override
        protected void onPostExecute(Object responseObject) {

            User user = (User) responseObject;
            // A null user, an id of zero or less, or no network each lead to the retry screen,
            // even when data was loaded.
            if(user == null || user.getId() <= 0 || !NetworkUtils.isNetworkAvailableIn(getBaseContext())) {
                findViewById(R.id.content_container).setVisibility(View.GONE);
                findViewById(R.id.progress_container).setVisibility(View.GONE);
                final NoContentView errorScreen = (NoContentView) findViewById(R.id.connected_accounts_retry_container);
                errorScreen.setVisibility(View.VISIBLE);
                // The empty-state type follows connectivity: 1 when online, 0 when offline.
                if (NetworkUtils.isNetworkAvailableIn(ConnectedAccounts.this)) {
                    errorScreen.setNoContentViewType(1);
                } else {
                    errorScreen.setNoContentViewType(0);
                }
                // The retry listener is given this task.
                errorScreen.setOnRefreshClickListener(new RetryClickListener(this));
            } else {
                ConnectedAccounts.this.user = user;
                findViewById(R.id.progress_container).setVisibility(View.GONE);
                findViewById(R.id.content_container).setVisibility(View.VISIBLE);
                findViewById(R.id.connected_accounts_retry_container).setVisibility(View.GONE);

                // Only the exact string "1" counts as linked; the flag must be non-null here,
                // since equals is called on it.
                if (user.getFacebookConnectFlag().equals("1")) {
                    findViewById(R.id.facebook_connected).setVisibility(View.VISIBLE);
                    TextView tv = (TextView) findViewById(R.id.fb_name);
                    tv.setText(user.getFacebookName());

                    ImageView fbImage = (ImageView) findViewById(R.id.fb_image);
                    // The picture address is the Graph API base, then the user's Facebook id, then
                    // a 100 by 100 picture path.
                    String fbImageUrl = CommonUtils.createBuilderWithString("https://graph.facebook.com/")
                            .append(user.getFacebookId())
                            .append("/picture?width=100&height=100")
                            .toString();
                    loadFacebookImage(fbImage, fbImageUrl);
                    findViewById(R.id.fb_connected_separator_top).setVisibility(View.VISIBLE);
                    findViewById(R.id.fb_connected_separator_bottom).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.connect_fb).setVisibility(View.VISIBLE);
                    findViewById(R.id.fb_connected_separator_top).setVisibility(View.GONE);
                    findViewById(R.id.fb_connected_separator_bottom).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Posts an empty form to the disconnect endpoint and maps the server's status code onto the
     * Facebook section.
     */
    public class FacebookDisconnectTask extends AsyncTask<Void, Void, String> {

        /**
         * -1 and the generic error text remain as the result when the response is missing or
         * malformed.
         */
        public int resultCode = -1;
        public String errorMessage = ResourceUtils.getString(R.string.err_occurred);

        @Override
        protected String doInBackground(Void... params) {

            try {
                FormBody.Builder builder = new FormBody.Builder();

                String url = ApiClient.ApiEndpoints.baseUrl + "facebookdisconnect.json?" + NetworkUtils.getLanguageQuery();

                Object[] list = PostWrapper.sendActionRequest(url, builder.build(), "social preference");
                // Both fields change only when the response has at least three entries and entries
                // 1 and 2 are Strings; e.g. entry 1 "Done" and entry 2 "1" give resultCode 1 and
                // message "Done".
                if(list!=null && list.length>2 && list[1] instanceof String && list[2] instanceof String){
                    resultCode = Integer.parseInt((String) list[2]);
                    errorMessage = (String) list[1];
                }
                return errorMessage;
            } catch(Exception e){
                ZCrashLogger.e(e);
                resultCode = -1;
                errorMessage = ResourceUtils.getString(R.string.err_occurred);
                return errorMessage;
            }

        }

        @Override
        protected void onPostExecute(String message) {
            // Codes 1 and 3 both show the disconnected state; 2 restores the section and shows the
            // server message if it is non-empty; -1 does the same, with the no-internet text when
            // offline; any other code changes nothing.
            if(resultCode == 1){
                showFacebookDisconnected();
            } else if(resultCode == 2){
                setFacebookSectionAlphaFor(ConnectedAccounts.this, 1.0f);
                if (!TextUtils.isEmpty(errorMessage)) {
                    Toast.makeText(ConnectedAccounts.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            } else if(resultCode == 3 ){
                showFacebookDisconnected();
            } else if(resultCode == -1){
                if (!NetworkUtils.isNetworkAvailableIn(ConnectedAccounts.this)) {
                    errorMessage = ResourceUtils.getString(R.string.no_internet_message);
                }
                setFacebookSectionAlphaFor(ConnectedAccounts.this, 1.0f);
                Toast.makeText(ConnectedAccounts.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static forms of the instance methods, for callers that hold the activity as a
     * ConnectedAccounts reference.
     */
    public static void dismissProgressFor(ConnectedAccounts context){
        context.dismissProgressDialog();
    }

    public static void setFacebookSectionAlphaFor(ConnectedAccounts context, float alpha){
        context.setFacebookSectionAlpha(alpha);
    }

    /**
     * Restoring full alpha also makes the disconnect view clickable again. The stored flag becomes
     * false, but the in-memory user flag becomes "0" only when a user was loaded.
     */
    public void showFacebookDisconnected(){
        findViewById(R.id.fb_connected_separator_top).setVisibility(View.GONE);
        findViewById(R.id.fb_connected_separator_bottom).setVisibility(View.GONE);
        findViewById(R.id.facebook_connected).setVisibility(View.GONE);
        setFacebookSectionAlpha(1.0f);
        findViewById(R.id.connect_fb).setVisibility(View.VISIBLE);
        SharedPrefs.putBoolean("facebook_connect_flag", false);
        if(user!=null) {
            user.setFacebookConnectFlag("0");
        }
    }

    /**
     * Dims or restores the linked block; the disconnect view is clickable only at exactly 1.0f, so
     * any other value, e.g. 0.5f, also blocks further taps.
     */
    public final void setFacebookSectionAlpha(float alpha) {
        findViewById(R.id.facebook_connected).setAlpha(alpha);
        findViewById(R.id.fb_connected_separator_top).setAlpha(alpha);
        findViewById(R.id.fb_connected_separator_bottom).setAlpha(alpha);
        findViewById(R.id.disconnect_fb).setClickable(alpha == 1.0f);
    }

    /**
     * Needs user to be loaded. The stored flag is computed from the field just set to "1", so it
     * is always stored as true.
     */
    public final void showFacebookConnected() {
        user.setFacebookConnectFlag("1");
        SharedPrefs.putBoolean("facebook_connect_flag",
                user.getFacebookConnectFlag()!=null && user.getFacebookConnectFlag().equals("1"));
        findViewById(R.id.facebook_connected).setVisibility(View.VISIBLE);
        TextView tv = (TextView) findViewById(R.id.fb_name);
        tv.setText(user.getFacebookName());

        ImageView fbImage = (ImageView) findViewById(R.id.fb_image);
        String fbImageUrl = CommonUtils.createBuilderWithString("https://graph.facebook.com/")
                .append(user.getFacebookId())
                .append("/picture?width=100&height=100")
                .toString();
        loadFacebookImage(fbImage, fbImageUrl);
        findViewById(R.id.fb_connected_separator_top).setVisibility(View.VISIBLE);
        findViewById(R.id.fb_connected_separator_bottom).setVisibility(View.VISIBLE);
        findViewById(R.id.connect_fb).setVisibility(View.GONE);
    }

    public final void loadFacebookImage(ImageView imageView, String url){
        // A non-empty URL is loaded with a grey placeholder and this activity as listener, so
        // onLoadingComplete or onLoadingFailed completes the image; an empty or null URL shows the
        // default avatar at once.
        if(!TextUtils.isEmpty(url)){
            ZImageLoader.loadImage(imageView, null, url, 5, this, R.drawable.user_img_bg_grey, R.drawable.user_img_bg_grey, null);
        }else{
            imageView.setImageResource(R.drawable.zavatar);
        }
    }


}
