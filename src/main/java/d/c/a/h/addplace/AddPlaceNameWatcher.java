/*
 * Text watcher that, after each edit, sets the right-hand action label of the form's location
 * field.
 */
package d.c.a.h.addplace;

import android.text.Editable;
import android.text.TextWatcher;

import app.resources3.ResourceUtils;

import com.application.zomato.R;
import com.application.zomato.activities.addplace.AddPlaceActivity;

public class AddPlaceNameWatcher implements TextWatcher {
  public final AddPlaceActivity activity;

  public AddPlaceNameWatcher(AddPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    // Any non-empty text shows the localized "change" label, and deleting all text clears it
    // again; the two earlier callbacks do nothing.
    if (s.toString().length() > 0) {
      activity.infoForm.locationEditText.setRightActionText(ResourceUtils.getString(R.string.change));
    } else {
      activity.infoForm.locationEditText.setRightActionText("");
    }
  }
}
