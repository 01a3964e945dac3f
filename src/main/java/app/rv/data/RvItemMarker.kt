/*
 * An empty marker interface; implementing it adds no members or behaviour.
 */
package app.rv.data

interface RvItemMarker
