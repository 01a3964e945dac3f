/*
 * Pairs an optional payload with an integer state, -1 when unset.
 */
package app.rating.interaction

data class InteractionModel(
    val model: Any? = null,
    val state: Int = -1
)
