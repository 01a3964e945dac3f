package app.ui.color;

/**
 * The button listeners cast this to DialogButtonsData, so other implementations would throw on
 * click.
 */
public interface DialogButtonsHolder {
  // implemented by DialogButtonsData
}
