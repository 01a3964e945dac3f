/*
 * Runnable that asks the input method manager to show the soft keyboard for one edit text; as a
 * Runnable it can be posted to run after the field is ready.
 */
package d.c.a.h.addplace;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.application.zomato.activities.addplace.AddPlaceActivity;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

public class ShowKeyboardRunnable implements Runnable {
  public final AddPlaceActivity activity;
  public final ZEditTextFinal editText;

  public ShowKeyboardRunnable(AddPlaceActivity activity, ZEditTextFinal editText) {
    this.activity = activity;
    this.editText = editText;
  }

  @Override
  public void run() {
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flag 0 asks for a plain show, with neither the implicit nor the forced mode.
    imm.showSoftInput(editText, 0);
  }
}
