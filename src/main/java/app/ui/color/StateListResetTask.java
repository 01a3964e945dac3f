/*
 * Clears a state list drawable's state with an empty state array, so it shows its default item
 * when the task runs.
 */
package app.ui.color;

import android.graphics.drawable.StateListDrawable;

public final class StateListResetTask implements Runnable {

  public final StateListDrawable stateListDrawable;

  public StateListResetTask(StateListDrawable stateListDrawable) {
    this.stateListDrawable = stateListDrawable;
  }

  @Override
  public void run() {
    stateListDrawable.setState(new int[0]);
  }
}
