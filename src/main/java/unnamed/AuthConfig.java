/*
 * Static authorization settings: a region read under the class lock, a fixed production stage, an
 * enabled flag that is always true, and a reset that does nothing.
 */
package unnamed;

import com.amazon.identity.auth.device.api.authorization.Region;

public abstract class AuthConfig {
    public static Region sRegion = Region.AUTO;

    public static synchronized Region getRegion() {
        Region region;
        synchronized (AuthConfig.class) {
            region = sRegion;
        }
        return region;
    }

    public static Stage getStage() {
        return Stage.PROD;
    }

    public static void reset() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
