/*
 * Mutable pair of nullable Boolean flags for enabled and visible state.
 */
package unnamed;

public final class BooleanPair {
    public Boolean enabled;
    public Boolean visible;
}
