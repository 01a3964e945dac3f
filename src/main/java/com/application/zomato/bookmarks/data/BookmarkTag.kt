package com.application.zomato.bookmarks.data

import java.io.Serializable

/**
 * One tag chip of a bookmark page's tags item (NextPageBookmarkTagsItem.items). No caller reads a
 * member of it yet, so it holds none; it is Serializable because the item that lists it is.
 */
class BookmarkTag : Serializable
