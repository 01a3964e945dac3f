package unnamed;

/**
 * Settings of one authorization call; the default one (AuthClient.DEFAULT_CONFIG) has none.
 */
public class RequestConfig {
}
