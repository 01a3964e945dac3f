/*
 * Describes one tag question: its prompt, search placeholder and search endpoint, plus limits on
 * lines, selected tags, tag length and search input.
 */
package com.zomato.library.garsario.reviews.api.model

import reviews.model.ReviewItemData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

/**
 * questionType is filled from either type or question_id; if both keys appear, Gson keeps the last
 * one it reads. Absent limits come out as null, not 0.
 */
data class TagQuestionItemData(
    @c("question") @a val question: String? = null,
    @c("type", alternate = arrayOf("question_id")) @a val questionType: String? = null,
    @c("placeholder_text") @a val searchPlaceholder: String? = null,
    @c("tag_search_api") @a val tagSearchApi: String? = null,
    @c("max_lines") @a val maxLines: Int? = null,
    @c("max_selected_tag_count") @a val maxSelectedTagCount: Int? = null,
    @c("max_tag_length") @a val maxTagLength: Int? = null,
    @c("min_character_for_search") @a val minCharacterForSearch: Int? = null,
) : ReviewItemData, Serializable
