/*
 * Click action data whose only field, userId, Gson maps from the JSON key user_id;
 * FeedPersonSnippetData's id getter reads it.
 */
package com.library.zomato.ordering.feed.model.clickaction

import com.zomato.ui.lib.data.action.ActionData

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class FeedLikeFollowClickAction(
    @c("user_id")
    @a val userId: String?
) : ActionData
