/*
 * Gson-mapped feed post carrying its post, review, restaurant and experience ids, a tracking
 * string, a total comment count and its child snippet items.
 */
package com.library.zomato.ordering.feed.snippet.model

import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * commentCount defaults to 0 in Kotlin construction. This class has no no-arg constructor, so when
 * Gson skips constructors a missing count also stays at the Int default of 0.
 */
data class FeedPostData(
    @c("post_id")
    @a val postId: String?,

    @c("review_id")
    @a val reviewId: String?,

    @c("res_id")
    @a val resId: String?,

    @c("experience_id")
    @a val experienceId: String?,

    @c("track_data")
    @a val trackData: String?,

    @c("total_comments_count")
    @a val commentCount: Int = 0,

    @c("items")
    @a val items: List<SnippetResponseData>?
) : BaseSnippetData()
