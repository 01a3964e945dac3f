/*
 * Empty marker interface with no members, implemented only to tag types.
 */
package app.collapse.event

interface EventMarker
