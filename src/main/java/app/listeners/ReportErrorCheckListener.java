/*
 * Keeps ReportError's five reason flags in step with its check labels: each check or uncheck sets
 * the flag that matches the label's id, then recomputes whether submit is enabled.
 */
package app.listeners;

import com.application.zomato.R;
import com.application.zomato.activities.ReportError;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public class ReportErrorCheckListener implements ZCheckLabel.CheckLabelListener {

    public final ReportError reportError;

    public ReportErrorCheckListener(ReportError reportError) {
        this.reportError = reportError;
    }

    @Override
    public void onUnchecked(ZCheckLabel checkLabel) {
        // A label with any other id changes no flag, but the submit state is still recomputed
        // below.
        switch (checkLabel.getId()) {
            case R.id.address_check:
                reportError.addressChecked = false;
                break;
            case R.id.phone_number_check:
                reportError.phoneNumberChecked = false;
                break;
            case R.id.closed_down_check:
                reportError.closedDownChecked = false;
                break;
            case R.id.menu_incorrect_check:
                reportError.menuIncorrectChecked = false;
                break;
            case R.id.others_check:
                reportError.othersChecked = false;
                break;
        }
        // Runs after the flag update, so the enabled state reflects this change; e.g. unchecking
        // the only checked label leaves all five flags false before the recompute.
        ReportError.updateSubmitEnabled(reportError);
    }

    @Override
    public void onChecked(ZCheckLabel checkLabel) {
        switch (checkLabel.getId()) {
            case R.id.address_check:
                reportError.addressChecked = true;
                break;
            case R.id.phone_number_check:
                reportError.phoneNumberChecked = true;
                break;
            case R.id.closed_down_check:
                reportError.closedDownChecked = true;
                break;
            case R.id.menu_incorrect_check:
                reportError.menuIncorrectChecked = true;
                break;
            case R.id.others_check:
                reportError.othersChecked = true;
                break;
        }
        ReportError.updateSubmitEnabled(reportError);
    }

    @Override
    public boolean interceptClick(ZCheckLabel checkLabel) {
        // Returns true for every label, whatever its id.
        return true;
    }
}
