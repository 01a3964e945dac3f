/*
 * Handles the change-password reply on the activity's result dialog. A successful HTTP reply whose
 * status equals "success" (ignoring case) shows only the dialog's success layout and runs
 * DismissAndFinishRunnable 500 ms later. For a social login type it also refetches the user to
 * switch its login type to "EMAIL". A non-success status puts the server message in the failure
 * subtitle before showFailure. An unsuccessful or empty reply and a transport failure go straight
 * to showFailure.
 */
package app.settings.changepassword.callback;

import android.view.View;

import com.application.zomato.settings.account.changePassword.activities.ChangePasswordActivity;
import com.application.zomato.settings.generic.activities.ResultDialogZToolbarActivity;
import com.application.zomato.user.usermanager.UserManager;

import app.data2.AppUtils;
import app.network.call.ApiCallback;
import app.password.callback.DismissAndFinishRunnable;
import app.password.model.ChangePasswordResponse;
import app.settings.dialog.ResultDialog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordResponseCallback extends ApiCallback<ChangePasswordResponse> {

    public final ChangePasswordActivity activity;

    public ChangePasswordResponseCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponseImpl(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            ChangePasswordResponse changePasswordResponse = response.body();
            if (changePasswordResponse.status.equalsIgnoreCase("success")) {
                ResultDialogZToolbarActivity resultActivity = activity;
                ResultDialog resultDialog = resultActivity.resultDialog;
                resultDialog.successLayout.setVisibility(View.VISIBLE);
                resultDialog.failureLayout.setVisibility(View.GONE);
                resultDialog.loadingLayout.setVisibility(View.GONE);
                resultDialog.show();
                // A new single-thread scheduler is created for each success. Calling shutdown
                // right after scheduling still lets the queued delayed task run, after which the
                // thread ends.
                ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
                scheduler.schedule(new DismissAndFinishRunnable(resultActivity), 500, TimeUnit.MILLISECONDS);
                scheduler.shutdown();

                if (AppUtils.isSocialLogin(activity.loginType)){
                    // The login type changes only once the fetch returns, through
                    // ChangePasswordLoginTypeUpdater, which also caches the changed user.
                    UserManager.INSTANCE.fetchUser(new ChangePasswordLoginTypeUpdater(activity, "EMAIL"));
                }
            } else {
                ResultDialogZToolbarActivity resultActivity = activity;
                resultActivity.resultDialog.failureSubtitle.setText(changePasswordResponse.message);
                activity.showFailure();
            }
        } else {
            //failure
            activity.showFailure();
        }
    }

    @Override
    public void onFailureImpl(Call<ChangePasswordResponse> call, Throwable t) {
        //failure
        activity.showFailure();
    }
}
