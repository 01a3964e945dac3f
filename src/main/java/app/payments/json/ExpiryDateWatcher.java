/*
 * Formats and checks a card expiry field as MM/YY while the user types. beforeTextChanged and
 * onTextChanged save the text before and after each edit, and afterTextChanged does the rest. It
 * detaches the watcher, pads or checks the month, and checks the year against the current
 * calendar. It rewrites the field as month/year and sets the activity's expiryValid flag, moving
 * focus to the CVV field once both parts are complete and valid. hasError is shared with
 * showInvalidExpiry and reset at the start of every pass.
 */
package app.payments.json;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.payment.R;
import app.resources3.ResourceUtils;

import com.library.zomato.zcardkit.views.activities.ZomatoAddCardActivity;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

import java.util.Calendar;

public class ExpiryDateWatcher implements TextWatcher {

    public ZEditTextFinal editText;
    /**
     * Snapshots taken by the two earlier callbacks; afterTextChanged compares them to detect that
     * the auto-inserted slash was deleted.
     */
    public String currentText;
    public String previousText;
    public ExpiryListener listener;
    /**
     * Set by showInvalidExpiry during a pass; it keeps the field from being marked valid even when
     * month and year have two digits each.
     */
    public boolean hasError = false;

    public ExpiryDateWatcher(ZEditTextFinal editText, ExpiryListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    /**
     * Returns everything before the first '/', or the whole text when there is none, e.g. "12/2"
     * gives "12" and "1" gives "1".
     */
    public final String getMonthText() {
        String text = editText.getText();
        if (text.contains("/")) {
            int index = text.indexOf("/");
            return text.substring(0, index);
        }
        return text;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.clearTextWatcher();
        editText.setError("");
        hasError = false;

        // Text went from "12/" to two characters because the slash was deleted, so the field keeps
        // only the first digit "1". One backspace therefore removes the slash and the second month
        // digit together.
        if (previousText.length() == 3 && previousText.charAt(2) == '/' && currentText.length() == 2) {
            //correcting the automatic '/' insertion in case user deletes the month values
            editText.setText(currentText.charAt(0) + "");
            editText.setSelection(1);
        }
        ((ZomatoAddCardActivity.ExpiryListenerImpl)listener).activity.expiryValid = false;
        ((ZomatoAddCardActivity.ExpiryListenerImpl)listener).activity.updatePayButton();
        CharSequence month = getMonthText();
        if (TextUtils.isEmpty(month)) {
            month = "";
        } else {
            // First digit of the field, which the month checks below test.
            int integer = Integer.parseInt(editText.getText().subSequence(0, 1).toString());
            if (month.length() == 1) {
                if (integer > 1) {
                    month = "0" + integer;
                }
            } else if (month.length() == 2) {
                int i = Integer.parseInt(editText.getText().subSequence(1, 2).toString());
                // Rejects "00", anything from "13" to "19" (first 1, second above 2) and anything
                // starting with 2 to 9. showInvalidExpiry keeps the typed text and only raises the
                // error.
                if ((integer > 1) || ((integer == 1) && (i > 2)) || ((integer == 0) && (i == 0))) {
                    month = showInvalidExpiry(month.toString());
                }
            }
        }

        CharSequence year;
        String text = editText.getText();
        // A year exists only when at least one character follows the slash; "05/" yields an empty
        // year.
        if (text.contains("/") && (text.indexOf("/") + 1 < editText.getText().length())) {
            int index = text.indexOf("/");
            year = text.substring(index + 1);
        } else {
            year = "";
        }

        if (year.length() == 1) {
            // A single year digit is compared with the third digit of the four-digit calendar year
            // (the decade digit). A lower first digit can only mean a past decade.
            int currentYear = Integer.parseInt((Calendar.getInstance().get(Calendar.YEAR) + "").substring(2, 3));
            if (Integer.parseInt(year.subSequence(0, 1).toString()) < currentYear) {
                year = showInvalidExpiry(year.toString());
            }
        } else if (year.length() == 2) {

            // Calendar.MONTH is zero-based, hence the +1; the two-digit year is compared with the
            // calendar year minus 2000.
            int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            int currentYear = Calendar.getInstance().get(Calendar.YEAR) - 2000;
            int i = Integer.parseInt(year.toString());
            if (!TextUtils.isEmpty(getMonthText())) {
                int i1 = Integer.parseInt(getMonthText());
                // Expired when the year is earlier, or when it is the current year and the month
                // is earlier. A card expiring in the current month passes.
                if ((i < currentYear) || ((i1 < currentMonth) && (i == currentYear))) {
                    year = showInvalidExpiry(year.toString());
                }
            } else if (i < currentYear) {
                year = showInvalidExpiry(year.toString());
            }

        }
        // The complete and valid case leaves the text as typed, clears the error, hands focus to
        // the CVV field and refreshes the pay button.
        if (month.length() == 2 && year.length() == 2 && !hasError) {
            ((ZomatoAddCardActivity.ExpiryListenerImpl)listener).activity.expiryValid = true;
            ((ZomatoAddCardActivity.ExpiryListenerImpl)listener).activity.expiryDateField.setError("");
            ((ZomatoAddCardActivity.ExpiryListenerImpl)listener).activity.cvvField.requestFocus();
            ((ZomatoAddCardActivity.ExpiryListenerImpl)listener).activity.updatePayButton();

        } else if ((month.length() == 2) || (!TextUtils.isEmpty(year))) {
            CharSequence newText = month + "/" + year;
            InputFilter[] oldFilters = s.getFilters();
            // we need to remove the filters so the bottom replace method can work
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), newText);
            s.setFilters(oldFilters);
        } else {
            InputFilter[] oldFilters = s.getFilters();
            // we need to remove the filters so the bottom replace method can work
            s.setFilters(new InputFilter[0]);
            // Month empty or a single 0 or 1: only that month text is kept.
            s.replace(0, s.length(), month);
            s.setFilters(oldFilters);
        }
        // Moves the cursor to the end once the month is complete, so typing continues into the
        // year.
        if (month.length() == 2) {
            editText.setSelection(s.length());
        }
        editText.setTextWatcher(this);
    }

    /**
     * Shows the invalid-expiry message and sets hasError, then returns the same characters it was
     * given ("" for null or empty). Callers keep what the user typed while the field is blocked
     * from being marked valid.
     */
    public final CharSequence showInvalidExpiry(String toBeAltered) {
        editText.setError(ResourceUtils.getString(R.string.payments_invalid_expiry_date));
        hasError = true;

        CharSequence result;
        if (toBeAltered != null && toBeAltered.length() > 0) {
            result = toBeAltered.subSequence(0, toBeAltered.length());
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Has no methods; afterTextChanged casts it to ZomatoAddCardActivity.ExpiryListenerImpl to
     * reach its activity, so the listener passed in must be of that type.
     */
    public interface ExpiryListener {
    }
}
