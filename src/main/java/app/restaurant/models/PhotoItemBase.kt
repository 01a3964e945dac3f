/*
 * Closed family of three photo item kinds that share a type string, an optional title and an
 * untyped payload.
 */
package app.restaurant.models

/**
 * Sealed, so a when over the subclasses can be exhaustive; the subclasses add no members, so only
 * the class tells them apart.
 */
sealed class PhotoItemBase(
    val type: String,
    val title: String?,
    val payload: Any?
) {
    class TextItem(
        type: String,
        title: String?,
        payload: Any?
    ) : PhotoItemBase(type, title, payload)

    class LinkItem(
        type: String,
        title: String?,
        payload: Any?
    ) : PhotoItemBase(type, title, payload)

    class BasicItem(
        type: String,
        title: String?,
        payload: Any?
    ) : PhotoItemBase(type, title, payload)
}
