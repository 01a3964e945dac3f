/*
 * Empty open base class shared by the post-action parameter payloads.
 */
package com.library.zomato.ordering.feed.data.network.model

open class FeedPostActionParams
