/*
 * Empty marker interface; implementers gain the type and nothing else.
 */
package app.snippet.support

interface LayoutMarker
