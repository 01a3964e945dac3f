/*
 * Lists four action kinds: bookmark, review, photo and share.
 */
package com.library.zomato.ordering.views.actionBar

enum class ACTION_TYPE {
    ACTION_ADD_BOOKMARK,
    ACTION_ADD_REVIEW,
    ACTION_ADD_PHOTO,
    ACTION_SHARE
}
