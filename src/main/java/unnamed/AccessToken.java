package unnamed;

/**
 * An access token granted to an app for a user (its directed id).
 */
public class AccessToken {
    public final String appId;
    public final String directedId;
    public final String token;

    public AccessToken(String appId, String directedId, String token) {
        this.appId = appId;
        this.directedId = directedId;
        this.token = token;
    }
}
