/*
 * Groups menu filter items with a mutable set of FilterDTO rules. Each rule pairs an AND or OR
 * option with a map from codes to lists of recommended filters. The constructor copies the
 * optional initial set in through addFilter.
 */
package com.library.zomato.ordering.menucart.models

import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import java.io.Serializable

class MenuFilter(filterItems: List<FilterObject.FilterItem>, filterDTOSet: Set<FilterDTO>?, isExclusive: Boolean) {
    val filterItems: List<FilterObject.FilterItem>
    /**
     * This is a HashSet, and FilterDTO does not override equals or hashCode, so two DTOs with
     * equal contents are both kept.
     */
    val filterSet: MutableSet<FilterDTO>
    val isExclusive: Boolean
    fun addFilter(filterDTO: FilterDTO) {
        filterSet.add(filterDTO)
    }

    enum class FilterOptions {
        AND, OR
    }

    class FilterDTO constructor(
        options: FilterOptions,
        codeAndRecommendedFiltersMap: HashMap<String, ArrayList<String>>
    ) : Serializable {
        fun getCodeAndRecommendedFiltersMap(): HashMap<String, ArrayList<String>> {
            return codeAndRecommendedFiltersMap
        }

        fun getOptions(): FilterOptions {
            return options
        }

        private val options: FilterOptions
        private val codeAndRecommendedFiltersMap: HashMap<String, ArrayList<String>>

        init {
            this.options = options
            this.codeAndRecommendedFiltersMap = codeAndRecommendedFiltersMap
        }
    }

    init {
        // This must be assigned before the loop below, because addFilter writes into filterSet; a
        // null filterDTOSet leaves the set empty.
        filterSet = HashSet()
        this.filterItems = filterItems
        if (filterDTOSet != null) {
            for (filterDTO: FilterDTO in filterDTOSet) {
                addFilter(filterDTO)
            }
        }
        this.isExclusive = isExclusive
    }
}
