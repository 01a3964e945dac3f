package com.library.zomato.ordering.feed.model.clickaction

import com.zomato.ui.lib.data.action.ActionData

import d.k.e.z.a
import d.k.e.z.c

/**
 * Field is read by the follow toggle's id getter; a null userId yields a null id.
 */
data class FeedLikeFollowClickAction(
    @c("user_id")
    @a val userId: String?
) : ActionData
