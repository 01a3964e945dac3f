/*
 * Declares a class with no members, state or behaviour of its own.
 */
package d.a.a.a.support

class EmptyMarker
