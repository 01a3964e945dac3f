/*
 * Holds one person snippet's data and derives the person's id and a one-line subtitle from it.
 */
package app.feed.snippet.wrapper

import com.library.zomato.ordering.feed.snippet.model.FeedPersonSnippetData

class PersonSnippetWrapper {
	var personData: FeedPersonSnippetData? = null

	fun buildSubtitle(): String = buildString {
		val data = personData
		// Because buildString is inline, this return leaves buildSubtitle with the non-blank
		// subtitle text; otherwise the counts are joined, so two entries give "a, b".
		data?.subtitleData?.text?.takeIf { it.isNotBlank() }?.also { return it }
		data?.horizontalSubtitles?.forEachIndexed { i, socialCount ->
			if (i > 0) append(", ")
			append(socialCount.toString())
		}
	}

	val personId: String?
		get() = personData?.id
}
