package app.platform.support;

/**
 * Default feature gate. Always returns true.
 */
public class DefaultFeatureGate extends FeatureGate {
}
