/*
 * Runs the change-password or set-password form by checking the old, new and confirm fields,
 * showing a result dialog in its loading state, and posting the new password to the password API.
 * ChangePasswordResponseCallback handles the reply. Social-login users see the set-password title
 * and get no old-password check or old_password form field, while other users must fill in all
 * three fields. The pending call is kept so onPause can cancel it and dismiss the dialog. A back
 * press pops a pushed fragment with a slide-out animation, or finishes when at most one back-stack
 * entry remains.
 */
package com.application.zomato.settings.account.changePassword.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.application.zomato.R;
import com.application.zomato.settings.generic.activities.ResultDialogZToolbarActivity;
import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.ui.android.utils.ViewUtils;

import app.analytics3.JumboFacade;
import app.settings.changepassword.callback.ChangePasswordResponseCallback;
import app.password.model.ChangePasswordApi;
import app.password.model.ChangePasswordResponse;
import app.password.view.ChangePasswordViews;
import app.base.main.settings.account.password.view.ConfirmPasswordWatcher;
import app.base.main.settings.account.password.view.NewPasswordWatcher;
import app.base.main.settings.account.password.view.OldPasswordWatcher;
import app.data2.AppUtils;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;

import retrofit2.Call;

import okhttp3.FormBody;

public class ChangePasswordActivity extends ResultDialogZToolbarActivity {

    /**
     * Defaults to empty and is replaced by the trigger_page extra when present; it is sent with
     * the analytics event at the end of onCreate.
     */
    public String triggerPage = "";

    /**
     * Result of one submit tap; the checks stop at the first failure, so only one case is recorded
     * per tap.
     */
    public enum Error {
        NO_ERROR,
        OLD_PASSWORD_EMPTY,
        NEW_PASSWORD_EMPTY,
        CONFIRM_PASSWORD_EMPTY,
        CONFIRM_PASSWORD_MISMATCH
    }

    /**
     * Read from the LOGIN_TYPE extra; it decides the title, whether the old password is shown and
     * checked, and whether a request is sent at all.
     */
    public String loginType;
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;
    /**
     * Kept so that onPause can cancel a call that is still in flight.
     */
    public Call<ChangePasswordResponse> passwordRequest;
    public ChangePasswordViews views;

    /**
     * Used for both the header and the button label, so the two always show the same text; a null
     * loginType gives an empty string.
     */
    public String resolveTitle() {
        if (loginType == null) return "";
        else {
            if (AppUtils.isSocialLogin(loginType)) {
                return getString(R.string.set_password);
            } else {
                return getString(R.string.change_password);
            }
        }
    }

    @Override
    public void onBackPressed() {
        ViewUtils.hideKeyboard(ChangePasswordActivity.this);
        // An empty stack and a single entry both close the activity instead of popping.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0 || getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            int count = getSupportFragmentManager().getBackStackEntryCount();
            // The name of the top entry is used as a fragment tag, so fragments must be pushed
            // under a back-stack name equal to their tag for this lookup to find them.
            String tag = fm.getBackStackEntryAt(count - 1).getName();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            // The fragment is removed with a slide_out_right exit animation before popBackStack,
            // so the leaving fragment slides out.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, R.anim.slide_out_right);
            transaction.remove(fragment);
            transaction.commit();
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        if(getIntent()!=null && getIntent().getExtras()!=null) {
            Bundle extrasBundle = getIntent().getExtras();
            if (extrasBundle.containsKey("LOGIN_TYPE")) {
                loginType = extrasBundle.getString("LOGIN_TYPE");
            }
            if (extrasBundle.containsKey("trigger_page")) {
                triggerPage = getIntent().getStringExtra("trigger_page");
            }
        }

        setToolbarTitleAndIcon("", true, 0, null);

        // The views are editable only for non-social logins; when they are not, the old-password
        // input is hidden below, and the click handler then treats the old password as empty.
        views = new ChangePasswordViews(findViewById(R.id.main_container), !AppUtils.isSocialLogin(loginType));

        PageHeaderData headingData = new PageHeaderData(resolveTitle(), "");
        String buttonData = resolveTitle();

        View.OnClickListener onButtonClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Error error = Error.NO_ERROR;

                // A hidden old-password field counts as an empty old password.
                if (views.oldPasswordField.getVisibility() == View.VISIBLE) {
                    oldPassword = views.oldPasswordField.getText();
                } else {
                    oldPassword = "";
                }

                newPassword = views.newPasswordField.getText();
                confirmPassword = views.confirmPasswordField.getText();

                // Checks run in order and stop at the first failure. For example, a filled old
                // password with an empty new one gives NEW_PASSWORD_EMPTY even if the confirm
                // field is also empty. Social logins skip the old-password check.
                if (!AppUtils.isSocialLogin(loginType)) {
                    if (oldPassword == null || oldPassword.length() == 0) {
                        error = Error.OLD_PASSWORD_EMPTY;
                    } else if (newPassword == null || newPassword.length() == 0) {
                        error = Error.NEW_PASSWORD_EMPTY;
                    } else if (confirmPassword == null || confirmPassword.length() == 0) {
                        error = Error.CONFIRM_PASSWORD_EMPTY;
                    } else if (confirmPassword == null || !confirmPassword.equals(newPassword)) {
                        error = Error.CONFIRM_PASSWORD_MISMATCH;
                    }
                } else {
                    if (newPassword == null || newPassword.length() == 0) {
                        error = Error.NEW_PASSWORD_EMPTY;
                    } else if (confirmPassword == null || confirmPassword.length() == 0) {
                        error = Error.CONFIRM_PASSWORD_EMPTY;
                    } else if (confirmPassword == null || !confirmPassword.equals(newPassword)) {
                        error = Error.CONFIRM_PASSWORD_MISMATCH;
                    }
                }

                switch (error) {
                    case NO_ERROR:
                        //call api for trigger on click
                        resultDialog.successLayout.setVisibility(View.GONE);
                        resultDialog.loadingLayout.setVisibility(View.VISIBLE);
                        resultDialog.failureLayout.setVisibility(View.GONE);
                        resultDialog.show();
                        // Without a login type no request is sent, and showSuccessAndDismiss runs
                        // at once.
                        if (loginType != null && !loginType.isEmpty()) {
                            FormBody.Builder formBody = new FormBody.Builder();

                            formBody.add("new_password", newPassword);

                            formBody.add("repeat_password", confirmPassword);

                            if (!AppUtils.isSocialLogin(loginType)) {
                                // old_password is sent only for non-social logins, matching the
                                // checks above.
                                formBody.add("old_password", oldPassword);
                            }
                            ChangePasswordApi passApi = ApiClients.create(ChangePasswordApi.class);
                            passwordRequest = passApi.changePassword(formBody.build(), NetworkUtils.getLanguageParams());
                            // enqueue runs the call asynchronously and hands the reply to the
                            // callback, which holds this activity.
                            passwordRequest.enqueue(new ChangePasswordResponseCallback(ChangePasswordActivity.this));
                        } else {
                            showSuccessAndDismiss();
                        }
                        break;
                    case OLD_PASSWORD_EMPTY:
                        views.oldPasswordField.setError(ResourceUtils.getString2(R.string.current_password_error));
                        break;
                    case NEW_PASSWORD_EMPTY:
                        views.newPasswordField.setError(ResourceUtils.getString2(R.string.new_password_error));
                        break;
                    case CONFIRM_PASSWORD_EMPTY:
                        views.confirmPasswordField.setError(ResourceUtils.getString2(R.string.confirm_new_password_error));
                        break;
                    case CONFIRM_PASSWORD_MISMATCH:
                        views.confirmPasswordField.setError(ResourceUtils.getString2(R.string.passwords_dont_match));
                        // On a mismatch both fields are flagged: the confirm field gets the
                        // message and the new-password field gets an empty error text.
                        views.newPasswordField.setError("");
                        break;
                }
            }
        };

        // The old-password input is hidden by id on the root view, while the click handler reads
        // the visibility of views.oldPasswordField, so both must refer to the same view for a
        // hidden field to count as empty.
        if (!views.editable) {
            views.rootView.findViewById(R.id.et_old_password).setVisibility(View.GONE);
        }
        views.header.bindData(headingData);
        views.submitButton.setButtonPrimaryText(buttonData);
        views.submitButton.setOnClickListener(onButtonClick);
        // Each field gets its own watcher, and every watcher is given the same shared views
        // object.
        views.oldPasswordField.setTextWatcher(new OldPasswordWatcher(views));
        views.newPasswordField.setTextWatcher(new NewPasswordWatcher(views));
        views.confirmPasswordField.setTextWatcher(new ConfirmPasswordWatcher(views));
        JumboFacade.trackUserAction("Account settings change email", triggerPage, "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (passwordRequest != null) {
            passwordRequest.cancel();
        }
        // The dialog is dismissed on every pause, so after returning to the screen no loading or
        // result dialog is shown, even if a request was in progress.
        resultDialog.dismiss();
    }

}
