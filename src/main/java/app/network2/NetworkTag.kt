package app.network2

/**
 * Marker interface with no members; implementers only declare the type.
 */
interface NetworkTag {
}
