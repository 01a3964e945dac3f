/*
 * Holds the filter categories, each with its list of params, and turns the selected params into a
 * request map, a tracking string and a debug string. The constructor copies the given list's
 * entries into filterCategories, so adding to or removing from the caller's list later does not
 * change it, though both lists point to the same category objects. selectedString is built from
 * selectedMap, which starts from hardcodedParams and adds tableBooking last. isAnyFilterApplied,
 * equals and the tracking string all walk the same category-then-params nesting, and each requires
 * every paramsList to be non-null.
 */
package com.library.zomato.ordering.nitro.tabbed.filter.data

import app.analytics2.OrderUtils
import app.ui.util.CommonUtils
import com.library.zomato.ordering.data.FilterCategory
import java.io.Serializable

open class FilterData(list: ArrayList<FilterCategory>) : Serializable, Cloneable {
    /**
     * Fixed key/value pairs put into selectedMap before any selected param, so a selected param
     * with the same key has its value appended after the fixed one.
     */
    var hardcodedParams = HashMap<String, String>()

    var isPickup = false

    var isFromOrder = false

    /**
     * When true, selectedMap sets "table_booking" to "1", replacing any value set earlier for that
     * key.
     */
    var tableBooking = false

    /**
     * Object.clone copies the fields by reference, so the copy shares hardcodedParams with the
     * original. filterCategories is then replaced with the list from OrderUtils.cloneList, so the
     * copy does not hold the original list object. If CloneNotSupportedException is thrown,
     * whatever CommonUtils.logCloneFailure returns is returned instead.
     */
    public override fun clone(): Any {
        var filterData: Any
        try {
            filterData = super.clone() as FilterData
            filterData.filterCategories = OrderUtils.cloneList(filterCategories)
        } catch (e: CloneNotSupportedException) {
            filterData = CommonUtils.logCloneFailure(e)
        }
        return filterData
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this must stay above
     * the init block that fills it.
     */
    var filterCategories = ArrayList<FilterCategory>()

    init {
        filterCategories.addAll(list)
    }

    /**
     * Returns true at the first param that is both selected and not a default, so a selected
     * default option alone does not count. If there are no categories or no params, it returns
     * false.
     */
    fun isAnyFilterApplied(): Boolean {
        var selected = false
        var categoryIterator = filterCategories.iterator()
        while (categoryIterator.hasNext()) {
            val category = categoryIterator.next()

            var paramsIterator = category.paramsList!!.iterator()

            while (paramsIterator != null && paramsIterator.hasNext()) {
                val params = paramsIterator.next()
                if (params.isSelected && !params.isDefault) {
                    return true
                }
            }
        }
        return selected
    }

    /**
     * For each param here, every param in obj with the same filterText must have the same
     * isSelected value. Params whose text has no match on the other side are ignored, so [A
     * selected] equals [A selected, B selected]. The cast requires obj to be a non-null
     * FilterData, and the nested scan costs one full pass over obj for each param here.
     */
    override fun equals(obj: Any?): Boolean {
        obj as FilterData

        var categoryIterator = filterCategories.iterator()

        while (categoryIterator.hasNext()) {
            var category = categoryIterator.next()
            var paramsIterator = category.paramsList!!.iterator()

            while (paramsIterator?.hasNext() == true) {
                val filterText = paramsIterator.next()
                var categoryIterator2 = obj.filterCategories.iterator()
                while (categoryIterator2.hasNext()) {
                    var category2 = categoryIterator2.next()
                    var paramsIterator2 = category2.paramsList!!.iterator()
                    while (paramsIterator2?.hasNext() == true) {
                        val filterText2 = paramsIterator2.next()

                        if (filterText.filterText == filterText2.filterText) {
                            if (filterText.isSelected != filterText2.isSelected) {
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Joins the filterText of every selected param, defaults included, in category order and skips
     * null texts. For example, "Rating 4+" and "Pure Veg" give "Rating 4+, Pure Veg"; with nothing
     * selected the result is "".
     */
    val selectedFiltersStringForTracking: String
        get() {
            val filters = StringBuilder()
            var categoryIterator = filterCategories.iterator()

            while (categoryIterator.hasNext()) {
                var category = categoryIterator.next()

                var paramsIterator = category.paramsList!!.iterator()

                while (paramsIterator != null && paramsIterator.hasNext()) {
                    val params = paramsIterator.next()
                    var sFilter: String?
                    if (params.isSelected) {
                        sFilter = params.filterText
                        if (sFilter != null) {
                            // The separator is added only before the second and later texts, so
                            // the result has no leading comma.
                            if (filters.isNotEmpty()) {
                                filters.append(", ")
                            }
                            filters.append(sFilter)
                        }
                    }
                }
            }
            return filters.toString()
        }

    /**
     * For example, if two selected params carry {cuisines=1} and {cuisines=5}, the result has
     * cuisines="1,5". Unselected params, and selected ones with null filterParams, add nothing.
     */
    val selectedMap: Map<String, String>
        get() {
            val map = HashMap<String, String>()
            // Copied first so the hardcoded value comes first when a selected param repeats its
            // key.
            map.putAll(hardcodedParams)
            for (category in filterCategories) {
                for (params in category?.paramsList!!) {
                    if (params.isSelected) {
                        if (params.filterParams != null) {
                            for (entrySet in params.filterParams?.entries!!) {
                                if (map.containsKey(entrySet.key)) {
                                    var value = map.get(entrySet.key)!!
                                    var builder = StringBuilder()
                                    builder.append(value).append(",").append(entrySet.value)
                                    map.put(entrySet.key, builder.toString())

                                } else {
                                    map.put(entrySet.key, entrySet.value)
                                }
                            }
                        }
                    }
                }
            }
            if (tableBooking) {
                map["table_booking"] = "1"
            }
            return map
        }

    /**
     * Writes one "key = value" line per entry. The order follows HashMap iteration, so it is not
     * fixed.
     */
    val selectedString: String
        get() {
            val sb = StringBuilder()
            for ((key, value) in selectedMap) {
                sb.append(key)
                sb.append(" = ")
                sb.append(value)
                sb.append("\n")
            }
            return sb.toString()
        }
}
