/*
 * Click handler that dismisses the dialog first, then calls the secondAction of its
 * DialogButtonsData with null if one is set. The holder must be a DialogButtonsData or the cast
 * throws.
 */
package app.ui.color;

import android.content.DialogInterface;

import app.callbacks3.ValueListener;

public final class SecondButtonAltListener implements DialogInterface.OnClickListener {

  public final DialogButtonsHolder buttons;

  public SecondButtonAltListener(DialogButtonsHolder buttons) {
    this.buttons = buttons;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    ValueListener secondAction = ((DialogButtonsData) buttons).secondAction;
    if (secondAction != null) {
      secondAction.onValue(null);
    }
  }
}
