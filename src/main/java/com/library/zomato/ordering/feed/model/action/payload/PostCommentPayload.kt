/*
 * Serializable payload pairing a posted comment's id with a dummy id and an integer status.
 */
package com.library.zomato.ordering.feed.model.action.payload

import java.io.Serializable

data class PostCommentPayload(val commentId: String, val dummyId: String, val status: Int) :
    Serializable
