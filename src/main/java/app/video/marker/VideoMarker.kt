/*
 * Declares an empty marker interface; implementing it adds no members.
 */
package app.video.marker

interface VideoMarker
