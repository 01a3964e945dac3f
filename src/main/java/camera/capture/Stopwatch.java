package camera.capture;

import android.util.Log;

import app.ui.util.CommonUtils;

/**
 * A simple stopwatch that logs elapsed time.
 */
public class Stopwatch {

  /** 1 -> milliseconds, 2 -> microseconds, 3 -> nanoseconds. */
  public int timeUnit = 1;
  public String unitLabel = "ms";

  public long startTime = 0L;

  public Stopwatch() {
    startTime = now();
  }

  /**
   * Returns the current time in the configured unit.
   */
  public long now() {
    // Any unknown unit falls back to milliseconds; unitLabel is not updated by this switch and
    // must be set to match.
    switch (timeUnit) {
      case 1:
        return System.currentTimeMillis();
      case 2:
        // Microseconds derived from nanoTime, so unit 2 and 3 are monotonic while unit 1 follows
        // wall-clock changes.
        return System.nanoTime() / 1000;
      case 3:
        return System.nanoTime();
      default:
        return System.currentTimeMillis();
    }

  }

  /**
   * Logs the elapsed time with the specified message as a prefix.
   *
   * @param tag Used in the log statement.
   * @param message Appended to the time diff.
   */
  public void logElapsed(String tag, String message) {
    Log.e(CommonUtils.concat(tag, "TIM"), CommonUtils.createBuilderTwoStrings(message,
        " ***** Time taken: ").append(now() - startTime + " " + unitLabel).toString());
    // Restarts timing so consecutive calls measure laps, not total time.
    startTime = now();
  }
}
