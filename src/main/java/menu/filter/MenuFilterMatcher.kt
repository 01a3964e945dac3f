/*
 * Decides whether a menu item's tag slugs satisfy a MenuFilter made of AND and OR groups, and
 * supplies the default keyword-search matchers. Each AND group is checked on its own. All OR
 * groups are merged into one combined group, and the item passes only if every group has at least
 * one matching tag.
 */
package menu.filter

import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.MenuFilter

object MenuFilterMatcher : MenuItemFilter {
    /**
     * The matchers are listed in this order: prefix, contains, word order, then all words.
     */
    val DEFAULT_MATCHERS: List<TextMatcher> = listOf(
        TextMatcher.PrefixTextMatcher,
        TextMatcher.ContainsTextMatcher,
        TextMatcher.WordOrderMatcher,
        TextMatcher.AllWordsMatcher
    )

    override fun getSearchMatchers(): List<TextMatcher> = DEFAULT_MATCHERS

    /**
     * Gives results separated by AND and OR
     * */
    override fun isItemAllowed(item: ZMenuItem, filter: MenuFilter?, matchValues: Boolean): Boolean {
        // An empty filter set allows every item. A null filter or null set also ends at the final
        // `return true`, because no groups are built.
        if (filter?.filterSet?.isEmpty() == true) {
            return true
        }

        val itemTags = item.tagSlugs.toHashSet()

        // Despite the name, this set holds the AND groups, and each one must match independently.
        val additionalOrFilters = hashSetOf<MenuFilter.FilterDTO>()
        additionalOrFilters.addAll(
            filter?.filterSet?.filter { it.getOptions() == MenuFilter.FilterOptions.AND }
                ?: emptyList<MenuFilter.FilterDTO>().toHashSet()
        )

        // With putAll, a code that appears in more than one OR group keeps the list from the group
        // processed last.
        val recommendedFiltersMap = hashMapOf<String, ArrayList<String>>()
        filter?.filterSet
            ?.filter {
                it.getOptions() == MenuFilter.FilterOptions.OR
            }
            ?.forEach {
                recommendedFiltersMap.putAll(it.getCodeAndRecommendedFiltersMap())
            }

        // The merged OR codes count as one group, so a match on any of them is enough. For
        // example, OR groups {veg} and {egg} merge into one group that an item tagged "egg"
        // passes.
        if (recommendedFiltersMap.isNotEmpty()) {
            additionalOrFilters.add(
                MenuFilter.FilterDTO(
                    MenuFilter.FilterOptions.AND, recommendedFiltersMap
                )
            )
        }

        additionalOrFilters
            .forEach {
                val filterDto = it.getCodeAndRecommendedFiltersMap()
                val filterValues = filterDto
                    .run {
                        // With a map {"veg": ["pure-veg", "jain"]}, matchValues true tests the
                        // tags against "pure-veg" and "jain", while false tests them against
                        // "veg".
                        if (matchValues) {
                            this?.values?.flatten()?.toHashSet()
                        } else {
                            it.getCodeAndRecommendedFiltersMap().keys.toHashSet()
                        }
                    }

                // A group with no values counts as passed. The first group with no matching tag
                // rejects the item.
                val hasFilter = filterValues.isNullOrEmpty()
                        || filterValues.any { filter -> itemTags.contains(filter) }
                if (!hasFilter) {
                    return false
                }
            }

        return true
    }
}
