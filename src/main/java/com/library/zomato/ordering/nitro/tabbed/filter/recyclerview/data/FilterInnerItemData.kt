/*
 * Represents one selectable filter option as a list row, built either directly or from a
 * FilterParams plus its category string. getType chooses the inner view type from categoryType,
 * getId and getContent both return text, and paramString prints the option's own request params.
 */
package com.library.zomato.ordering.nitro.tabbed.filter.recyclerview.data

import android.text.TextUtils
import com.library.zomato.ordering.data.FilterParams
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData

open class FilterInnerItemData(
        var text: String = "",
        var icon: String? = null,
        var isSelected: Boolean = false,
        var isDefault: Boolean = false,
        var isPick: Boolean = false,
        var isFromOrder: Boolean = false,
        var categoryType: String = "",
        var imageUrl: String= "",
        var hour: Int = 0,
        var min: Int = 0,
        var params: HashMap<String, String>) : CustomRecyclerViewData(), FilterData, Cloneable {

    public override fun clone(): Any {
        return super.clone()
    }

    var isTracked = false

    /**
     * Several categories share a type: "restaurant_offers", "cuisines" and "other_filters" map to
     * the cuisine type, and "establishment_type" and "cft" map to the CFT type. For example,
     * "sort" gives 50. Any other string throws, so each categoryType used in a list must be one of
     * the seven shown.
     */
    public override fun getType(): Int {
        val type: Int
        when (categoryType) {
            "restaurant_offers" -> type = FilterData.CUISINE_INNER_ITEM_TYPE_CUISINE

            "establishment_type" -> type = FilterData.CUISINE_INNER_ITEM_TYPE_CFT

            "cft" -> type = FilterData.CUISINE_INNER_ITEM_TYPE_CFT

            "sort" -> type = FilterData.CUISINE_INNER_ITEM_TYPE_SORT

            "cuisines" -> type = FilterData.CUISINE_INNER_ITEM_TYPE_CUISINE

            "other_filters" -> type = FilterData.CUISINE_INNER_ITEM_TYPE_CUISINE

            "other" -> type = FilterData.FILTER_INNER_ITEM_TYPE_QUICK_FILTERS

            else -> throw Exception("Illegal view type")
        }
        return type
    }

    /**
     * The id is the text, so two options with the same text in one list have the same id.
     */
    override fun getId(): String {
        return text
    }

    override fun getContent(): String {
        return text
    }

    /**
     * filterIcon is read as a hex code point and becomes one character; for example, "41" gives
     * "A". An empty or null icon gives "", and text that is not hex throws NumberFormatException.
     * A null image becomes "", while a null hour, min or filterParams throws at the !! operator.
     */
    constructor(filterParams: FilterParams, type: String, isPick: Boolean, isFromOrder: Boolean) : this(
            filterParams.filterText,
            if (!TextUtils.isEmpty(filterParams.filterIcon)) filterParams.filterIcon.toInt(16).toChar().toString() else "",
            filterParams.isSelected(),
            filterParams.getIsDefault(),
            isPick,
            isFromOrder,
            type,
            filterParams.image ?: "",
            filterParams.hour!!,
            filterParams.min!!,
        filterParams.filterParams!!)


    /**
     * Uses the same "key = value" line format as FilterData.selectedString, but covers only this
     * option's params. The order follows HashMap iteration.
     */
    val paramString : String
        get() {
            val sb = StringBuilder()

            for ((key, value) in params) {
                sb.append(key)
                sb.append(" = ")
                sb.append(value)
                sb.append("\n")
            }

            return sb.toString()
        }
}
