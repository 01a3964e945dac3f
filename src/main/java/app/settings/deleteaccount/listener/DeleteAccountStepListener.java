/*
 * Callback set with paired shown/hidden, started/finished and selected/cleared hooks, plus outcome
 * hooks for cancel, confirm, success and failure.
 */
package app.settings.deleteaccount.listener;

public interface DeleteAccountStepListener {
    void onDeleteCancelled();
    void onDeleteConfirmed();
    void onDeleteStepShown();
    void onDeleteStepHidden();
    void onPasswordPromptShown();
    void onPasswordPromptHidden();
    void onReasonSelected();
    void onReasonCleared();
    void onFinalConfirmShown();
    void onFinalConfirmHidden();
    void onDeleteSucceeded();
    void onDeleteFailed();
    void onLoadingStarted();
    void onLoadingFinished();
}
