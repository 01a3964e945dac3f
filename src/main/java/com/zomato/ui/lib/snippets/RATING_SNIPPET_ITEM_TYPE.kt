/*
 * The four rating item kinds, spelled like the type strings that RatingItemJsonDeserializer
 * matches.
 */
package com.zomato.ui.lib.snippets

enum class RATING_SNIPPET_ITEM_TYPE {
    tag, stars, text, block
}
