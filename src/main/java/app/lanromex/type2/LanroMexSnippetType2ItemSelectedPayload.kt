/*
 * Partial-rebind payload carrying the id of the item that became selected.
 */
package app.lanromex.type2

data class LanroMexSnippetType2ItemSelectedPayload(
    val id: String,
)
