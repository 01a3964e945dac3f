/*
 * Builds filter data and writes the given hour and minute into the first param labelled "Open at",
 * searching the categories in order. The superclass init has already run, and the params are the
 * same objects that filterCategories holds, so the change shows there too. If no param matches,
 * nothing changes.
 */
package com.library.zomato.ordering.nitro.tabbed.filter.data

import com.library.zomato.ordering.data.FilterCategory

class TempFilterData(list: ArrayList<FilterCategory>, var hour: Int, var min: Int) :
    FilterData(list) {
    init {
        hardCode(list, hour, min)
    }

    private fun hardCode(list: ArrayList<FilterCategory>, hour: Int, min: Int) {
        loop1@ for (category in list) {
            for (params in category.paramsList!!) {
                if (params.filterText == "Open at") {
                    params.hour = hour
                    params.min = min
                    break@loop1
                }
            }
        }
    }
}
