/*
 * Maps the delete-account reply onto the activity's result views and records the outcome. Only an
 * HTTP success with a body whose status equals "success" (ignoring case) calls showProgressResult
 * and counts as success. A blank status, any other status, or a failed or empty reply calls
 * showSuccessResult; for another status with a non-blank message, that message is first put in the
 * failure subtitle. Every reply then reaches startTrackedDelete; a transport failure skips
 * tracking.
 */
package app.settings.deleteaccount.callback;

import com.application.zomato.settings.account.accountDeletion.activities.DeleteAccountActivity;
import com.application.zomato.settings.generic.activities.ResultDialogListFragmentActivity;
import com.zomato.commons.helpers.Strings;

import app.network.call.ApiCallback;
import app.settings.deleteaccount.network.DeleteAccountResponse;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteAccountResponseCallback extends ApiCallback<DeleteAccountResponse> {

    public final DeleteAccountActivity activity;

    public DeleteAccountResponseCallback(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponseImpl(Call<DeleteAccountResponse> call, Response<DeleteAccountResponse> response) {
        boolean isSuccessful = false;
        if (response.isSuccessful() && response.body() != null) {
            DeleteAccountResponse accountResponse = response.body();

            if (Strings.isBlank(accountResponse.status)){
                activity.showSuccessResult();
            } else if ("success".equalsIgnoreCase(accountResponse.status)){
                isSuccessful = true;
                activity.showProgressResult();
            } else {
                if (!Strings.isBlank(accountResponse.message)){
                    ResultDialogListFragmentActivity resultActivity = activity;
                    resultActivity.resultDialog.failureSubtitle.setText(accountResponse.message);
                }
                activity.showSuccessResult();
            }

        } else {
            //failure
            activity.showSuccessResult();
        }
        // For example, status "SUCCESS" yields "Delete|Success", while a blank status or a 500
        // reply yields "Delete|Failure".
        String successFailureTrackingString = isSuccessful ? "Delete|Success" : "Delete|Failure";
        DeleteAccountActivity.startTrackedDelete(activity, "Delete_page_tap", "Delete_final_page", successFailureTrackingString, 0);
    }

    @Override
    public void onFailureImpl(Call<DeleteAccountResponse> call, Throwable t) {
        //failure
        activity.showSuccessResult();
    }
}
