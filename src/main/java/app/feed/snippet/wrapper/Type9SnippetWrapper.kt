/*
 * Holds one mutable, nullable reference to type-9 feed snippet data and nothing else.
 */
package app.feed.snippet.wrapper

import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType9Data

class Type9SnippetWrapper {

    var snippetData: FeedSnippetType9Data? = null
}
