/*
 * Empty marker type with no members.
 */
package app.quatelin;

public interface FollowMarker {
}
