package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google sign-in options (no registry serves Play services): what a sign-in asks for.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false, false);

    /**
     * These request settings are public fields in this stub; the Play services class has no such
     * public fields.
     */
    public final String idTokenClientId;
    public final boolean email;
    public final boolean profile;

    private GoogleSignInOptions(String idTokenClientId, boolean email, boolean profile) {
        this.idTokenClientId = idTokenClientId;
        this.email = email;
        this.profile = profile;
    }

    public static final class Builder {
        private String idTokenClientId;
        private boolean email;
        private boolean profile;

        public Builder(GoogleSignInOptions options) {
            this.idTokenClientId = options.idTokenClientId;
            this.email = options.email;
            this.profile = options.profile;
        }

        public Builder requestIdToken(String serverClientId) {
            this.idTokenClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            this.email = true;
            return this;
        }

        public Builder requestProfile() {
            this.profile = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idTokenClientId, email, profile);
        }
    }
}
