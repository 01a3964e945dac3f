package com.application.zomato.bookmarks.data

import java.io.Serializable

/**
 * The "collection_private_snippet" part of a bookmark collection page's footer
 * (NextPageBookmarkCollectionFooterSection). No caller reads a member of it yet, so it holds none;
 * it is Serializable because the footer that holds it is.
 */
class CollectionPrivateSection : Serializable
