package com.zomato.library.garsario.reviews.writereview.data

import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.library.garsario.reviews.api.model.TagQuestionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ReviewTagSelectionData(
    // type of question/ category
    val type: String?,
    // question/ title text
    val title: String?,
    // search hint text
    val hintText: String?,
    // search hint tags
    val hintTags: ArrayList<ReviewTagItemData>,
    // tag search Url
    val tagSearchApi: String?,
    // maximum number of lines to be displayed
    val maxLines: Int,
    // maximum number of selected tags
    val maxSelectedTagCount: Int,
    // minimum characters required to perform search
    val minCharacterForSearch: Int,
    // maximum length of tag
    val maxTagLength: Int,
    // selected tags
    var selectedTags: ArrayList<ReviewTagItemData>,): UniversalRvData {

    /**
     * Builds the item from a server question, filling unset limits with defaults (2 lines, no tag
     * cap as -1, 2 characters before search, 24-character tags). Selected tags always start empty.
     */
    constructor(data:TagQuestionItemData, hintTags: ArrayList<ReviewTagItemData>): this(
        type = data.questionType,
        title = data.question,
        hintText = data.searchPlaceholder,
        hintTags = hintTags,
        tagSearchApi = data.tagSearchApi,
        maxLines = data.maxLines ?: 2,
        maxSelectedTagCount = data.maxSelectedTagCount ?: -1,
        minCharacterForSearch = data.minCharacterForSearch?: 2,
        maxTagLength = data.maxTagLength ?: 24,
        selectedTags = ArrayList())

}
