package app.camera.preview;

/**
 * Settings of the capture camera engine (a device stand-in: no camera hardware is reached).
 * useController picks the camera2 CameraController over the legacy one; isOnlyLandscape makes the
 * preview also feed the capture reader. The request settings have no device values to apply here.
 */
public final class CameraSettings {

    public static boolean useController = true;

    public static boolean isOnlyLandscape = false;

    private CameraSettings() {
    }

    /** Reads the device's camera settings before sizes are chosen; there are none to read here. */
    public static void prepare() {
    }

    /** Applies the chosen focus/exposure settings to CameraController.requestBuilder. */
    public static void applyRequestSettings() {
    }
}
