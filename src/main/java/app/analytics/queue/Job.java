/*
 * Base job whose run() does nothing unless a subclass overrides it.
 */
package app.analytics.queue;

public class Job {
    public void run() {
    }
}
