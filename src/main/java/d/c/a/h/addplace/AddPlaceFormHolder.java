/*
 * Looks up the add-place form's name, phone and location inputs and the location container once
 * from a root view. Callers then use these fields instead of calling findViewById again; an id
 * that is not found leaves its field null.
 */
package d.c.a.h.addplace;

import android.view.View;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

public class AddPlaceFormHolder {
  public ZEditTextFinal nameEditText;
  public ZEditTextFinal phoneEditText;
  public View locationContainer;
  public ZEditTextFinal locationEditText;

  public AddPlaceFormHolder(View rootView) {
    this.nameEditText = (ZEditTextFinal) rootView.findViewById(R.id.suggest_name);
    this.phoneEditText = (ZEditTextFinal) rootView.findViewById(R.id.rest_phone);
    this.locationContainer = rootView.findViewById(R.id.location_container);
    this.locationEditText = (ZEditTextFinal) rootView.findViewById(R.id.location_et);
  }
}
