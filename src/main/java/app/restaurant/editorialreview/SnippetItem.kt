/*
 * Contract for typed list items exposing optional title and subtitle text, their colors, and an
 * image.
 */
package app.restaurant.editorialreview

import app.recyclerview.core.TypedItem

interface SnippetItem : TypedItem {
    val titleText: String?
    val subtitleText: String?
    val titleColor: String?
    val subtitleColor: String?
    val image: String?
}
