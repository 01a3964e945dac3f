package com.facebook;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's access token. No Facebook sign-in happens here (see
 * login/LoginManager), so there is never a current token: nobody is signed in.
 */
public final class AccessToken {
    private static final AccessToken current = null;

    private final String token;
    private final Set<String> permissions;

    private AccessToken(String token, Set<String> permissions) {
        this.token = token;
        this.permissions = Collections.unmodifiableSet(permissions);
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static boolean isCurrentAccessTokenActive() {
        return current != null;
    }

    public String getToken() {
        return token;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
