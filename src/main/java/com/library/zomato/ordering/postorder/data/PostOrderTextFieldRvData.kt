/*
 * Joins a required text field and optional tags into one list item, and carries no JSON key
 * annotations.
 */
package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class PostOrderTextFieldRvData(
    val textFieldData: PostOrderTexFieldData,
    val tagsData: PostOrderTagsData?): PostOrderBaseData(), UniversalRvData
