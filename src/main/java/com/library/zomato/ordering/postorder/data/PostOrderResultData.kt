/*
 * Pairs a layout type string with its parsed list item, and Gson hands parsing of this class to
 * PostOrderDeserializer instead of matching fields by name.
 */
package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.JsonAdapter as b

@b(PostOrderDeserializer::class)
data class PostOrderResultData(val layoutType: String?,
                               val layoutData: UniversalRvData?)
