/*
 * It exposes a nullable string id for any type that implements it.
 */
package app.ui.models.contract

interface Identifiable {
    val id: String?
}
