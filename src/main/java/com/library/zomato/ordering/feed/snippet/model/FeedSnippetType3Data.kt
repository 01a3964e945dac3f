/*
 * Adds nothing to FeedPersonSnippetData, only a distinct type.
 */
package com.library.zomato.ordering.feed.snippet.model

class FeedSnippetType3Data : FeedPersonSnippetData()
