package com.application.zomato.bookmarks.data

/**
 * Answer to creating a collection: the user's collections (the new one first) and a toast, as in
 * every collection response.
 */
class CreateUserCollectionResponse : UserCollectionResponse()
