/*
 * Holds the two optional callbacks that the dialog button listeners run with a null value after
 * dismissing.
 */
package app.ui.color;

import app.callbacks3.ValueListener;

public final class DialogButtonsData implements DialogButtonsHolder {

  public final ValueListener firstAction;
  public final ValueListener secondAction;

  public DialogButtonsData(ValueListener firstAction, ValueListener secondAction) {
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }
}
