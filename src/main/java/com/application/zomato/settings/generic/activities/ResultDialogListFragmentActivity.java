/*
 * Adds a result dialog to a list screen, with loading, failure and success layouts shown one at a
 * time. showProgressResult shows loading and calls onProgressTimeout after 500 ms;
 * showSuccessResult calls onSuccessTimeout after 1000 ms; showFailureResult has no timeout. Each
 * of these does nothing once the activity is destroyed or finishing.
 */
package com.application.zomato.settings.generic.activities;

import android.os.Bundle;
import android.view.View;

import app.settings.dialog.ResultDialog;

import com.zomato.commons.logging.ZCrashLogger;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ResultDialogListFragmentActivity extends ListFragmentActivity {
    public ResultDialog resultDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created only after super.onCreate returns, so nothing run from
        // ListFragmentActivity.onCreate, such as createListFragment, may touch resultDialog.
        resultDialog = new ResultDialog(this);
    }

    public void dismissResultDialog() {
        if (!isActivityActive()) {
            return;
        }

        resultDialog.dismiss();
    }

    public final boolean isActivityActive() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * Its callers show a refused or failed request with it (an accepted one goes through
     * showProgressResult), so it shows the failure state, closed after a second.
     */
    public void showSuccessResult() {
        if (!isActivityActive()) {
            return;
        }

        resultDialog.loadingLayout.setVisibility(View.GONE);
        resultDialog.failureLayout.setVisibility(View.VISIBLE);
        resultDialog.successLayout.setVisibility(View.GONE);
        resultDialog.show();

        Runnable successTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                onSuccessTimeout();
            }
        };

        try {
            // The callback runs on this scheduler's own thread, not the UI thread. shutdown still
            // lets the already scheduled task run and then lets the thread end; a rejected
            // schedule is logged and the dialog dismissed.
            ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.schedule(successTimeoutRunnable, 1000, TimeUnit.MILLISECONDS);
            scheduler.shutdown();
        } catch (RejectedExecutionException e) {
            ZCrashLogger.logExceptionAsync(e);
            dismissResultDialog();
        }
    }

    /**
     * Called from a background thread one second after showSuccessResult.
     */
    public abstract void onSuccessTimeout();

    /**
     * Unlike showSuccessResult it schedules nothing, so the failure layout stays until
     * dismissResultDialog or another of these methods changes it.
     */
    public void showFailureResult() {
        if (!isActivityActive()) {
            return;
        }

        resultDialog.loadingLayout.setVisibility(View.GONE);
        resultDialog.failureLayout.setVisibility(View.VISIBLE);
        resultDialog.successLayout.setVisibility(View.GONE);
        resultDialog.show();
    }

    public void showProgressResult() {
        if (!isActivityActive()) {
            return;
        }

        resultDialog.loadingLayout.setVisibility(View.VISIBLE);
        resultDialog.failureLayout.setVisibility(View.GONE);
        resultDialog.successLayout.setVisibility(View.GONE);
        resultDialog.show();

        Runnable progressTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                onProgressTimeout();
            }
        };

        try {
            ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.schedule(progressTimeoutRunnable, 500, TimeUnit.MILLISECONDS);
            scheduler.shutdown();
        } catch (RejectedExecutionException e) {
            ZCrashLogger.logExceptionAsync(e);
            dismissResultDialog();
        }
    }

    /**
     * Called from a background thread half a second after showProgressResult.
     */
    public abstract void onProgressTimeout();
}
