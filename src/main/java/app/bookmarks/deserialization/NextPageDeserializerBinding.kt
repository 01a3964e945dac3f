/*
 * Interface carrying a Gson @JsonAdapter annotation that names
 * NextPageBookmarkCollectionItemDeserializer as its type adapter.
 */
package app.bookmarks.deserialization

import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionItemDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(NextPageBookmarkCollectionItemDeserializer::class)
interface NextPageDeserializerBinding
