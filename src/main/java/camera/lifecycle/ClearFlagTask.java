/*
 * Runnable that clears the owning session's busy flag when it runs.
 */
package camera.lifecycle;

public class ClearFlagTask implements Runnable {
  public final CameraSession owner;

  public ClearFlagTask(CameraSession owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.busy = false;
  }
}
