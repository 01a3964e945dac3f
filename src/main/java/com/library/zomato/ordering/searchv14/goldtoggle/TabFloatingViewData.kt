/*
 * Holds a floating view's type string and an untyped payload; Gson builds it through
 * TabFloatingViewJsonDeserializer instead of by reflection.
 */
package com.library.zomato.ordering.searchv14.goldtoggle

import com.library.zomato.ordering.home.data.TabFloatingViewJsonDeserializer
import com.google.gson.annotations.JsonAdapter as b
import java.io.Serializable

@b(TabFloatingViewJsonDeserializer::class)
data class TabFloatingViewData(val floatingViewType: String? = null,val floatingViewData: Any? = null):Serializable {
    companion object{
        const val TYPE = "type"
    }
}
