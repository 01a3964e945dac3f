package unnamed;

/**
 * Service stage that the sign-in configuration runs against (AuthConfig.getStage).
 */
public enum Stage {
    PROD
}
