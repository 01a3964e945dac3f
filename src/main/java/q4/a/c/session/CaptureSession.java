/*
 * Holds one process-wide capture session, created lazily on first request: its active and finished
 * flags, the completion handler to call back, and a session id.
 */
package q4.a.c.session;

import co.belrabex.hypersnapsdk.listeners.FaceCaptureCompletionHandler;

public class CaptureSession {
    public static CaptureSession instance;
    public boolean active = true;
    public boolean finished = false;
    public FaceCaptureCompletionHandler completionHandler;
    public String sessionId;

    public static CaptureSession getInstance() {
        if (instance == null) {
            instance = new CaptureSession();
        }
        return instance;
    }
}
