/*
 * Clears a ripple drawable's state with an empty state array, so its pressed or focused look ends
 * when the task runs.
 */
package app.ui.color;

import android.graphics.drawable.RippleDrawable;

public final class RippleResetTask implements Runnable {

  public final RippleDrawable rippleDrawable;

  public RippleResetTask(RippleDrawable rippleDrawable) {
    this.rippleDrawable = rippleDrawable;
  }

  @Override
  public void run() {
    rippleDrawable.setState(new int[0]);
  }
}
