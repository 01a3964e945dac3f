/*
 * Contract for recording an impression at a position, with a separate boolean query, shouldTrack.
 */
package app.tracking4;

public interface ImpressionTracker {
  void trackImpression(int position);

  boolean shouldTrack();
}
