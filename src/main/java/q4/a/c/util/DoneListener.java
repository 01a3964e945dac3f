/*
 * A single no-argument callback signalling that some work has completed.
 */
package q4.a.c.util;

public interface DoneListener {

  public void onDone();
}
