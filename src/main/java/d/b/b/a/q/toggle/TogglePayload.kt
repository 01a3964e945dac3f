/*
 * Immutable pair of an id and a boolean state, compared by value.
 */
package d.b.b.a.q.toggle

data class TogglePayload(val state: Boolean, val id: String)
