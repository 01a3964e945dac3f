/*
 * Click handler that dismisses the dialog first, then calls the firstAction of its
 * DialogButtonsData with null if one is set. The holder must be a DialogButtonsData or the cast
 * throws.
 */
package app.ui.color;

import android.content.DialogInterface;

import app.callbacks3.ValueListener;

public final class FirstButtonAltListener implements DialogInterface.OnClickListener {

  public final DialogButtonsHolder buttons;

  public FirstButtonAltListener(DialogButtonsHolder buttons) {
    this.buttons = buttons;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    ValueListener firstAction = ((DialogButtonsData) buttons).firstAction;
    if (firstAction != null) {
      firstAction.onValue(null);
    }
  }
}
