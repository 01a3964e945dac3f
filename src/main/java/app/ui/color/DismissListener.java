/*
 * Click handler that only dismisses the dialog; the stored buttons holder and the clicked button
 * index are never read.
 */
package app.ui.color;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

  public final DialogButtonsHolder buttons;

  public DismissListener(DialogButtonsHolder buttons) {
    this.buttons = buttons;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
