/*
 * Pushes each text edit into EditProfileViewModel. It records whether the trimmed text is
 * non-empty and the raw length, notifying bound property ids 645 and 162 after each. Progress is
 * made visible only when the text differs from the view model's bio.
 */
package app.quatelin;

import android.text.Editable;
import android.text.TextWatcher;

public class ProfileNameWatcher implements TextWatcher {
    public final EditProfileViewModel editView;

    public ProfileNameWatcher(EditProfileViewModel editView2) {
        this.editView = editView2;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.editView.isUpdating = s.toString().trim().length() > 0;
        this.editView.notifyPropertyChanged(645);
        // The length counts untrimmed text: "  a " gives 4, while isUpdating looks at the trimmed
        // "a".
        this.editView.activeCount = s.length();
        this.editView.notifyPropertyChanged(162);
        this.editView.setProgressVisible(!s.toString().equals(this.editView.bio));
    }
}
