/*
 * Serializable payload with one optional id for an edit-comment action.
 */
package com.library.zomato.ordering.feed.model.action.payload

import java.io.Serializable

data class EditCommentPayload(val id: String?) : Serializable
