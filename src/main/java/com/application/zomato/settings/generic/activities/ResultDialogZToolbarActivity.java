/*
 * Gives a toolbar activity a result dialog, created in onCreate, that shows either a success state
 * closed after two seconds or a failure state. The delayed close runs on a single-thread
 * scheduler, whose shutdown after scheduling still lets that one task run.
 */
package com.application.zomato.settings.generic.activities;

import android.os.Bundle;
import android.view.View;

import app.settings.dialog.ResultDialog;

import com.application.zomato.settings.account.changePassword.activities.ChangePasswordActivity;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ResultDialogZToolbarActivity extends ZToolBarActivity {
    public ResultDialog resultDialog;

    public void showSuccessAndDismiss() {
        ResultDialog resultDialog = this.resultDialog;
        resultDialog.loadingLayout.setVisibility(View.GONE);
        resultDialog.failureLayout.setVisibility(View.GONE);
        resultDialog.successLayout.setVisibility(View.VISIBLE);
        resultDialog.show();

        Runnable successTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                ((ChangePasswordActivity) ResultDialogZToolbarActivity.this).resultDialog.dismiss();
            }
        };

        // The dismiss runs on the scheduler's thread, not the UI thread, two seconds after the
        // success layout is shown.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(successTimeoutRunnable, 2000, TimeUnit.MILLISECONDS);
        scheduler.shutdown();
    }

    /** Shows the dialog's failure state; it stays until something dismisses it. */
    public void showFailure() {
        resultDialog.loadingLayout.setVisibility(View.GONE);
        resultDialog.successLayout.setVisibility(View.GONE);
        resultDialog.failureLayout.setVisibility(View.VISIBLE);
        resultDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // resultDialog is null until this line, so neither showSuccessAndDismiss nor showFailure
        // may be called before super.onCreate has returned.
        resultDialog = new ResultDialog(this);
    }
}
