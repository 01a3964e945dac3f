package app.quatelin;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the handle (vanity URL) field of the edit profile form: saving is enabled once the text differs from
 * the stored handle.
 */
public class HandleTextWatcher implements TextWatcher {
    public final EditProfileViewModel editView;

    public HandleTextWatcher(EditProfileViewModel editView) {
        this.editView = editView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        editView.setProgressVisible(!s.toString().equals(editView.vanityUrl));
    }
}
